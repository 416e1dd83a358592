/*
 * Holds a type string and an expiration Date that may be null.
 */
package hu.meldalio.shopping.models

import java.util.Date

data class Restriction(val type: String, val expiration: Date?)
