package hu.meldalio.shopping.fragments.highway

import androidx.navigation.fragment.findNavController
import hu.meldalio.shopping.R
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
