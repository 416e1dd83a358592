package hu.meldalio.shopping.fragments.insurance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import hu.meldalio.shopping.R

/**
 * The order graph's global actions (missing from the tree; written from its caller, the customer
 * data page, whose Next goes on to the summary).
 */
object InsuranceNavigationDirections {
    fun insurancePayment(): NavDirections = ActionOnlyNavDirections(R.id.insurancePayment)
}

/** Back to the order graph's first page (the package selector), as the pages' secondary button. */
fun NavController.popToRoot() = popBackStack(graph.startDestination, false)
