/*
 * Shows the user's purchased tickets and reloads them every time the page resumes. The view model
 * comes from viewModels, so it belongs to this fragment rather than the activity, and
 * WidgetTicketsLoadedCallback turns each result into the visible content.
 */
package hu.meldalio.shopping.fragments.transport

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.transport.tickets.WidgetTicketsLoadedCallback
import databinding.FTransportTicketWidgetImplBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.viewmodels.TicketWidgetViewModel

class TicketWidgetFragment : BaseFragment<TicketWidgetViewModel, FTransportTicketWidgetImplBinding>() {

    val viewModel by viewModels<TicketWidgetViewModel>()

    override fun onResume() {
        super.onResume()
        // Content stays hidden until WidgetTicketsLoadedCallback (its updateView) handles the purchased products, which reload on
        // every resume.
        binding.contentLayout.visibility = View.GONE
        binding.loadingView.setLoading(true)
        // Every resume adds another observer on the newly returned result, tied to the view
        // lifecycle, and every delivery creates a new WidgetTicketsLoadedCallback for this
        // fragment.
        viewModel.getPurchasedProducts(requireContext())
            .observe(viewLifecycleOwner) { WidgetTicketsLoadedCallback(this).invoke(it) }
    }

    override fun createBinding(container: ViewGroup) =
        FTransportTicketWidgetImplBinding.bind(
            layoutInflater.inflate(R.layout.f_transport_ticket_widget_impl, container, false)
        )
}
