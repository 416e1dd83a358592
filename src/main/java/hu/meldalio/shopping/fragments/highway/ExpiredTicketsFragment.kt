/*
 * Lists the expired highway tickets handed over in the navigation arguments, with one
 * VignetteTransactionView per ticket and its own click handler. Further tickets are paged in as
 * the user scrolls. The scroll handling is registered on the scroll view's tree observer in
 * onStart and removed in onStop. Whether a further load is pending starts from the arguments'
 * countReached flag.
 */
package hu.meldalio.shopping.fragments.highway

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ExpiredTicketsBinding
import app.highway.ticket.ExpiredTicketClick
import app.highway.ticket.ExpiredTicketsResultCallback
import app.highway.ticket.ExpiredTicketsFragmentArgs
import app.highway.ticket.ScrollToBottomListener
import app.ui.VignetteTransactionView
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.HighwayTicketViewModel
import java.util.concurrent.atomic.AtomicBoolean

class ExpiredTicketsFragment: BaseFragment<HighwayTicketViewModel, ExpiredTicketsBinding>() {
    val viewModel: HighwayTicketViewModel by viewModels()
    private var scrollIndex = 0

    // Set from the navigation arguments and consumed once by the scroll listener.
    val scrollPending = AtomicBoolean(false)

    /** The last page of 10 asked for; the start page's first 20 were pages 0 and 1. */
    @JvmField var page = 1

    /**
     * Supplies both the initial tickets and the countReached flag.
     */
    private val navArgs: ExpiredTicketsFragmentArgs by navArgs()

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        val c = binding.scrollView.y.toInt()
        val y = binding.scrollView.scrollY
        if ((scrollIndex == 0 && y > 0) || (scrollIndex == 1 && y > c)) {
            ++scrollIndex
            // Load only once per pending request.
            if (scrollIndex >= 2 && scrollPending.getAndSet(false)) {
                binding.bottomProgressBar.visibility = View.VISIBLE
                viewModel.loadExpiredTickets(10, ++page).observe(viewLifecycleOwner, ExpiredTicketsResultCallback(this)::invoke)
            }
        }
    }

    /** The list's end loads the next page, each time (the stages above reach 2 only once). */
    private val scrollToBottom = ScrollToBottomListener(this, 0)

    /**
     * Registered on every start and paired with the removal in onStop, so start/stop cycles do not
     * stack listeners.
     */
    override fun onStart() {
        super.onStart()
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollToBottom)
    }

    override fun onStop() {
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollToBottom)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on each view creation, so a recreated view arms the pending load again from the same
        // arguments.
        scrollPending.set(navArgs.countReached)

        // Tickets appear in argument order, and each click handler is built with its own
        // transaction.
        for (transaction in navArgs.expiredTickets) {
            val transactionView = VignetteTransactionView(context)
            transactionView.setTransaction(transaction)
            transactionView.setClickListener(ExpiredTicketClick(this, transaction, 0))
            binding.ticketsGroup.addView(transactionView)
        }
    }

    /**
     * The root is not attached here; the fragment's container attaches the returned view.
     */
    override fun createBinding(container: ViewGroup?): ExpiredTicketsBinding
    = ExpiredTicketsBinding.inflate(layoutInflater, container, false)
}
