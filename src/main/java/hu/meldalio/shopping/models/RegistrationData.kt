/*
 * Pairs a required ui string with an integer loginId value.
 */
package hu.meldalio.shopping.models

data class RegistrationData(val ui: String, val loginId: Int)
