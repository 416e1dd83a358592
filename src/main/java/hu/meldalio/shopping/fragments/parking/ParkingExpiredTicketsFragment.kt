/*
 * Shows the expired parking tickets handed over in the navigation arguments as a column of
 * transaction views, each with a click listener built from this fragment and its ticket. The
 * arguments' count-reached flag is copied into an atomic boolean when the view is created. A
 * scroll listener built on this fragment is attached to the scroll view's tree observer only
 * between onStart and onStop.
 */
package hu.meldalio.shopping.fragments.parking

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ParkingExpiredTicketsBinding
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.ParkingViewModel
import java.util.concurrent.atomic.AtomicBoolean
import app.parking.ParkingExpiredScrollListener
import app.parking.ExpiredParkingTicketsFragmentArgs
import app.parking.ParkingExpiredTicketsClickListener
import app.ui.TransactionView

class ParkingExpiredTicketsFragment : BaseFragment<ParkingViewModel, ParkingExpiredTicketsBinding>() {

    val viewModel by viewModels<ParkingViewModel>()

    override fun createBinding(parent: ViewGroup) = ParkingExpiredTicketsBinding.inflate(layoutInflater, parent, false)

    var pageIndex: Int = 0

    val navArgs by navArgs<ExpiredParkingTicketsFragmentArgs>()

    /**
     * Starts false and takes countReached from the arguments in onViewCreated, before any ticket
     * view is added.
     */
    val isExpired: AtomicBoolean = AtomicBoolean(false)

    private val scrollListener = ParkingExpiredScrollListener(this)

    override fun onStart() {
        super.onStart()
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onStop() {
        // Mirrors the add in onStart, so repeated start and stop cycles do not stack registrations
        // of the same listener.
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isExpired.set(navArgs.countReached)
        // An empty ticket list adds no views, leaving the group empty.
        navArgs.expiredParkingTickets.forEach { transaction ->
            val radioButton = TransactionView(requireContext()).apply {
                setTransaction(transaction)
                setClickListener(ParkingExpiredTicketsClickListener(this@ParkingExpiredTicketsFragment, transaction, 0))
            }
            binding.radioGroupControl.addView(radioButton)
        }
    }


}
