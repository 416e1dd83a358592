package hu.meldalio.shopping.fragments.highway

import app.highway.ticket.HighwayStartClick
import app.highway.ticket.HighwayStartObserver
import hu.meldalio.shopping.models.HighwayVignetteTransaction

/**
 * The vignette start page's ways on (members missing from the tree, under the names the page
 * calls): the toolbar's vehicle button opens the vehicle settings (HighwayStartObserver kind 0),
 * and the purchase rows open the vehicle selector of a purchase (HighwayStartClick kind 1), which
 * hands the vehicle on to the vignette's options.
 */
fun HighwayStartFragment.updateDotVisibility() {
    HighwayStartObserver(this, 0).invoke(null)
}

fun HighwayStartFragment.showPaymentFragment() {
    HighwayStartClick(this, 1).onClick(null)
}

/**
 * The start page's vignettes (HighwayStartFragment.getTicketLists, missing from the tree): active,
 * expired and upcoming ones, and whether the server has more (count-reached).
 */
class TicketLists(
    @JvmField val activeTickets: List<HighwayVignetteTransaction>,
    @JvmField val expiredTickets: List<HighwayVignetteTransaction>,
    @JvmField val upcomingTickets: List<HighwayVignetteTransaction>,
    @JvmField val countReached: Boolean,
)
