/*
 * Shows the failure screen after a new transport ticket purchase. The title and message come from
 * the navigation arguments, with a default string used for either one when it is null. The two
 * buttons get FailureScreenClickListener instances that differ only by the index 0 or 1. The view
 * model is scoped to the activity, so it is the instance shared with the other new-ticket screens.
 */
package hu.meldalio.shopping.fragments.transport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.d_2
import databinding.NewTransportTicketFailureBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel
import app.transport.tickets.NewTransportTicketFailureFragmentArgs
import app.transport.tickets.FailureScreenClickListener

class NewTransportTicketFailureFragment : BaseFragment<NewTransportTicketViewModel, NewTransportTicketFailureBinding>() {
    private val viewModel : NewTransportTicketViewModel by activityViewModels()
    /**
     * Read lazily from the fragment's arguments, and it throws if the fragment was opened without
     * an arguments bundle.
     */
    private val navArgs : NewTransportTicketFailureFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Only a null argument falls back to the default text; any other value is shown as
            // given.
            titleText.text = navArgs.title ?: getString(R.string.ui_text_transport_new_ticket_failed_title)
            messageText.text = navArgs.message ?: getString(R.string.ui_text_transport_new_ticket_failed_message)
            // Primary goes back to the form (its PIN again), secondary leaves the purchase.
            primaryButton.setOnClickListener(FailureScreenClickListener(this@NewTransportTicketFailureFragment, 0))
            d_2.T(secondaryButton)
            secondaryButton.setOnClickListener(FailureScreenClickListener(this@NewTransportTicketFailureFragment, 1))
        }
    }

    /**
     * The container only supplies layout parameters here; the fragment attaches the view itself.
     */
    override fun createBinding(container: ViewGroup?): NewTransportTicketFailureBinding {
        return NewTransportTicketFailureBinding.inflate(layoutInflater, container, false)
    }
}
