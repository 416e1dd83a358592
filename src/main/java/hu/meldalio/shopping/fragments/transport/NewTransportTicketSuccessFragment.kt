/*
 * Shows the success screen after a new transport ticket purchase, filled from the navigation
 * arguments. The title falls back to a default string and the message is set as given. The price,
 * ID number and transaction ID rows are each shown only when their argument is present. The system
 * back press and the button both navigate to the ticket tabs, so neither returns to the purchase
 * form.
 */
package hu.meldalio.shopping.fragments.transport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import databinding.NewTransportTicketSuccessBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel
import app.transport.tickets.NewTransportTicketSuccessFragmentArgs

class NewTransportTicketSuccessFragment : BaseFragment<NewTransportTicketViewModel, NewTransportTicketSuccessBinding>() {
    private val viewModel: NewTransportTicketViewModel by activityViewModels()
    private val navArgs: NewTransportTicketSuccessFragmentArgs by navArgs()

    /**
     * Every read in onViewCreated goes through here to the lazily resolved arguments.
     */
    fun getArgs() : NewTransportTicketSuccessFragmentArgs {
        return navArgs
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            title.text = getArgs().title ?: getString(R.string.ui_text_transport_new_ticket_success_success_title)
            // Unlike the title, the message has no fallback, so a null argument is assigned as
            // null.
            message.text = getArgs().message
            // Each optional row sets its value and its visibility together. For example, with
            // price null, let is skipped and run hides the row and assigns null. With a price
            // present, let shows the row and returns the price as the value.
            price.value = getArgs().price?.let {
                price.visibility = View.VISIBLE
                return@let it
            } ?: run {
                price.visibility = View.GONE
                return@run null
            }
            idNumber.value = getArgs().idNumber?.let {
                idNumber.visibility = View.VISIBLE
                return@let it
            } ?: run {
                idNumber.visibility = View.GONE
                return@run null
            }
            transactionId.value = getArgs().transactionId?.let {
                transactionId.visibility = View.VISIBLE
                return@let it
            } ?: run {
                transactionId.visibility = View.GONE
                return@run null
            }
        }

        // The callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed. While it is active, back goes to the tabs instead of popping to the previous
        // screen.
        parentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_new_transport_ticket_success_to_transport_ticket_tabs)
        }

        binding.button.setOnClickListener {
            findNavController().navigate(R.id.action_new_transport_ticket_success_to_transport_ticket_tabs)
        }
    }

    /**
     * The container only supplies layout parameters; the fragment attaches the inflated view.
     */
    override fun createBinding(container: ViewGroup?): NewTransportTicketSuccessBinding {
        return NewTransportTicketSuccessBinding.inflate(layoutInflater, container, false)
    }
}
