/*
 * Carries an integer rating together with optional, mutable feedback text.
 */
package hu.meldalio.shopping.models

data class RatingRequest(val rating: Int, var feedback: String?)
