/*
 * Pairs a service string with a Long orderNumber value.
 */
package hu.meldalio.shopping.models

data class Service(val service: String, val orderNumber: Long)
