/*
 * Carries Toto bet data as BetContent: nested bet maps, draw timing, ticket count and round.
 */
package hu.meldalio.shopping.models.gambling.request

import java.util.Date

data class TotoGeneralRequest(
    var bets: Map<Int,Map<Long, TotoBet>>,
    var nextDraw: Date?,
    var weekOfYear: Int?,
    var ticketCount: Int,
    var round: Int
): BetContent {

}
