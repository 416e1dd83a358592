/*
 * Summarises one numbered ticket: its event selections, plus a separate list of extra match
 * events.
 */
package hu.meldalio.shopping.models.gambling

data class TotoTicketSummaryItem(val ticketNumber: Int, val items: List<TotoSummaryItem>, val extraMatches: List<Toto.TotoEvent>)
