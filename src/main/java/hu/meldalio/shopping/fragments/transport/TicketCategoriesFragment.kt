/*
 * Shows the ticket category menu after clearing the form data in the activity-scoped view model.
 * If no city is set, it hides the tips view, wires the menu's selection listener, loads the last
 * selected city and observes the city list through TicketCategoriesCallback. If a city id is
 * already present, it skips the menu and navigates to the options screen.
 */
package hu.meldalio.shopping.fragments.transport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.base.DelegatingCallback
import app.databinding.TicketCategoriesBinding
import app.transport.tickets.TicketCategoriesCallback
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel
import navigation.navigateTo

class TicketCategoriesFragment : BaseFragment<NewTransportTicketViewModel, TicketCategoriesBinding>() {

    val viewModel: NewTransportTicketViewModel by activityViewModels()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs on every view creation and before the cityId check, so that check sees the state
        // after the reset.
        viewModel.resetFormData()
        if (viewModel.cityId == null) {
            // With the ?. call, a menu without a tv_tips view is left unchanged.
            binding.cardMenu.findViewById<View>(R.id.tv_tips)?.visibility = View.GONE
            binding.cardMenu.itemSelectedListener = TicketCategoriesCallback(this, 0)
            viewModel.loadLastSelectedCity()
            viewModel.citiesResult.observe(viewLifecycleOwner, DelegatingCallback(TicketCategoriesCallback(this, 1), 27))
        } else {
            findNavController().navigateTo(R.id.action_ticketCategoriesFragment_to_optionsFragmentt)
        }
    }

    override fun createBinding(container: ViewGroup) =
        TicketCategoriesBinding.bind(
            layoutInflater.inflate(R.layout.f_select_subway_ticket_category, container, false)
        )

    override fun handleServerError(error: ApiResult.ServerError) {
        // Code 164 shows a positive dialog with a fixed string. Any other or missing code shows a
        // negative dialog whose back navigation closes the activity.
        if (error.code?.toInt() == 164) {
            showErrorDialog(text = getString(R.string.u00135), isPositive = true)
        } else {
            showErrorDialog(
                isPositive = false,
                backNavigationBehaviour = ErrorBackNavigationBehaviour.CLOSE_ACTIVITY
            )
        }
    }
}
