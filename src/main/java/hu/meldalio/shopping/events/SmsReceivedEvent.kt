/*
 * Immutable event carrying a single non-null code string.
 */
package hu.meldalio.shopping.events

data class SmsReceivedEvent(val code: String)
