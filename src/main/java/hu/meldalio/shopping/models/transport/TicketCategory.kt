/*
 * Names a ticket category and flags whether it is distance based.
 */
package hu.meldalio.shopping.models.transport

data class TicketCategory(
        val name: String,
        val distanceBased: Boolean
)
