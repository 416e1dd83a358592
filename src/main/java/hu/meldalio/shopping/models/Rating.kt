/*
 * Holds a rating value with a mutable flag marking whether it is selected.
 */
package hu.meldalio.shopping.models

data class Rating(val rating: Int, var selected: Boolean)
