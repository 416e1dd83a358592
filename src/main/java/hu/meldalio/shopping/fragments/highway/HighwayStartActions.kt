package hu.meldalio.shopping.fragments.highway

import androidx.navigation.fragment.findNavController
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.HighwayVignetteTransaction
import navigation.NavigationHelper

/**
 * The vignette start page's ways on (members missing from the tree, under the names the page
 * calls): the toolbar's vehicle button opens the vehicle selector, and the purchase rows open the
 * payment page. Neither page is in this graph yet, so NavigationHelper leaves the page as it is.
 */
fun HighwayStartFragment.updateDotVisibility() {
    NavigationHelper.navigate(R.id.action_highwayTicket_to_vehicleSelector, findNavController())
}

fun HighwayStartFragment.showPaymentFragment() {
    NavigationHelper.navigate(R.id.action_highwayTicket_to_ticketPurchase, findNavController())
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
