/*
 * Holds one earlier Toto ticket: the request it belongs to, its ticket number and its bets.
 */
package hu.meldalio.shopping.models.gambling

import hu.meldalio.shopping.models.gambling.request.TotoGeneralRequest

data class TotoLastBetTicketItem(val toto: TotoGeneralRequest, val ticketNumber: Int, val bets: List<TotoBetItem>)
