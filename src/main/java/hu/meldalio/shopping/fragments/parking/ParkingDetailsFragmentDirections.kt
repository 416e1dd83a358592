/*
 * Turns each of the details page's three destinations into a NavDirections: every companion
 * function pairs an R.id action with a Bundle of its arguments under fixed keys, and the private
 * Action class carries both to NavController.navigate, which reads them back through getActionId
 * and getArguments.
 */
package hu.meldalio.shopping.fragments.parking

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import hu.meldalio.shopping.R
import hu.meldalio.shopping.models.ParkingTransaction

/** The details page's actions (missing from the tree, written from ParkingDetailsFragment's calls). */
class ParkingDetailsFragmentDirections private constructor() {
    /**
     * Hands back the id and the Bundle exactly as they were passed in, with no check of either.
     */
    private class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override fun getActionId() = id
        override fun getArguments() = args
    }

    companion object {
        fun actionParkingDetailsFragmentToParkingEndDialogFragment(parkingTransaction: ParkingTransaction): NavDirections =
            Action(R.id.actionParkingDetailsFragmentToParkingEndDialogFragment, bundleOf("parkingTransaction" to parkingTransaction))

        /**
         * Both coordinates travel as strings under the keys latitude and longitude, which the
         * target destination has to read by those names.
         */
        fun actionParkingDetailsFragmentToParkingCarLocationFragment(latitude: String, longitude: String): NavDirections =
            Action(R.id.actionParkingDetailsFragmentToParkingCarLocationFragment, bundleOf("latitude" to latitude, "longitude" to longitude))

        fun actionParkingDetailsFragmentToParkingStopSuccessWithTransaction(parkingTransaction: ParkingTransaction): NavDirections =
            Action(R.id.actionParkingDetailsFragmentToParkingStopSuccessWithTransaction, bundleOf("parkingTransaction" to parkingTransaction))
    }
}
