/*
 * Runs the parking start screen: each resume shows the loading view, hides both scroll sections
 * and fetches all parking transactions into a ParkingStartCallback through DelegatingCallback.
 * View creation reads the activity's intent data once and matches its path against the
 * ParkingDeepLink patterns, either to navigate or to keep a stop-parking parameter. It then wires
 * the texts and cards to ParkingStartActionListener instances told apart by index. Stopping or
 * cancelling a parking goes through the view model to ParkingStopCallback.
 */
package hu.meldalio.shopping.fragments.parking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.DelegatingCallback
import app.parking.ParkingStopCallback
import com.bumptech.glide.d_2
import app.databinding.RelativeDetailBinding
import hu.meldalio.shopping.fragments.common.RatingFragment
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.ParkingDeepLink
import hu.meldalio.shopping.models.ParkingTransaction
import hu.meldalio.shopping.viewmodels.ParkingViewModel
import navigation.NavigationHelper
import app.parking.ParkingStartActionListener
import parking.ParkingStartCallback
import utils.showNavigationTitleImagesRedDot

class ParkingStartFragment : RatingFragment<ParkingViewModel, RelativeDetailBinding>() {

    val viewModel by viewModels<ParkingViewModel>()

    override fun createBinding(parent: ViewGroup) = RelativeDetailBinding.inflate(layoutInflater, parent, false)

    var deepLinkPathParam: String? = null

    /**
     * Runs on every resume, so each return to the screen hides both sections, shows loading and
     * fetches the full list again.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingView.setLoading(true)
        binding.scrollFirst.isVisible = false
        binding.scrollSecond.isVisible = false
        viewModel.getParkingTransactionsAll(requireContext())
            .observe(viewLifecycleOwner, DelegatingCallback(ParkingStartCallback(this, 1), 22))
    }

    /**
     * True for an empty list, so with no transactions isNewParkingEnabled returns true; a null
     * isDaily counts as not daily.
     */
    fun hasOnlyDailyTransactions() = transactions.all { it.isDaily == true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().intent?.data?.let { uri ->
            uri.path?.let { path ->
                ParkingDeepLink.entries.firstOrNull {
                    // Entries are tried in declaration order, and the first whose pattern occurs
                    // anywhere in the path wins, since containsMatchIn needs no whole-path match;
                    // with no match nothing happens here.
                    it.getPathRegex().containsMatchIn(path)
                }?.let {
                    when (it) {
                        ParkingDeepLink.FIND_CAR -> NavigationHelper.navigate(2131361937, findNavController())
                        ParkingDeepLink.START_PARKING -> NavigationHelper.navigate(2131361940, findNavController())
                        // Only the extracted parameter is kept here; no navigation happens for
                        // this case.
                        ParkingDeepLink.STOP_PARKING -> {
                            deepLinkPathParam = d_2.o(it.getPathRegex(), path).firstOrNull()
                        }
                    }
                }
            }
        }
        // Clearing the data makes the deep link one-shot, so a later onViewCreated on the same
        // activity does not replay it.
        requireActivity().intent?.data = null
        parentActivity.rootView?.let {
            // Skipped when the host activity has no toolbar.
            showNavigationTitleImagesRedDot(it, 2131231105, ContentDescription.SELECT_VEHICLE, ParkingStartCallback(this, 0))
        }

        binding.textFirst.setOnClickListener(ParkingStartActionListener(this, 0))
        binding.textSecond.setOnClickListener(ParkingStartActionListener(this, 1))
        d_2.T(binding.textThird)
        binding.textThird.setOnClickListener(ParkingStartActionListener(this, 2))
        binding.cardSecond.setOnClickListener(ParkingStartActionListener(this, 3))
        binding.cardFirst.setOnClickListener(ParkingStartActionListener(this, 4))
        binding.textFourth.setOnClickListener(ParkingStartActionListener(this, 5))
    }

    override fun initViews() {
        NavigationHelper.navigate(2131361941, findNavController())
    }

    fun loadTransactionDetails(transaction: ParkingTransaction) {
        // The id goes to the view model as a string, and the result is observed for the view's
        // lifetime, with the transaction passed along to ParkingStopCallback.
        viewModel.stopOrCancelParking(transaction.corsisId.toString(), requireContext())
            .observe(viewLifecycleOwner, DelegatingCallback(ParkingStopCallback(this, transaction), 22))
    }

    val pendingTransactions = ArrayList<ParkingTransaction>()

    val transactions = ArrayList<ParkingTransaction>()

    @JvmField
    val expiredTransactions = ArrayList<ParkingTransaction>()

    /** Whether the server holds more parkings than the list it gave (its count-reached header). */
    class ParkingState(@JvmField var countReached: Boolean = false)

    /**
     * One instance per fragment; countReached starts false and is not set in this class.
     */
    val parkingState = ParkingState()

    /** Stops the parking, or cancels it while it has not started (its card's button, the stop link). */
    fun processTransaction(transaction: ParkingTransaction) = loadTransactionDetails(transaction)

    /** A new parking can be started while no parking other than a daily ticket runs. */
    fun isNewParkingEnabled() = hasOnlyDailyTransactions()
}
