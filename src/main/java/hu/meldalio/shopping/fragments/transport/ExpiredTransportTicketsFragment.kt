/*
 * Lists the user's expired transport tickets from the PublicTransportViewModel that the activity
 * shares. When the view is created, it adds an information action, hides the content behind the
 * loading view and observes expiredProducts. Both an info tap and each loaded result go to
 * ExpiredTicketsHandler, which tells them apart by its second argument.
 */
package hu.meldalio.shopping.fragments.transport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import databinding.ExpiredTicketsBinding
import app.transport.tickets.ExpiredTicketsHandler
import utils.addMenuItem
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel

class ExpiredTransportTicketsFragment : BaseFragment<PublicTransportViewModel, ExpiredTicketsBinding>() {
	val viewModel: PublicTransportViewModel by activityViewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// actions may be null, and then no menu item is added.
		parentActivity.actions?.apply {
			addMenuItem(
				R.drawable.ic_information,
				ContentDescription.INFORMATION,
				{ onInfoClick() }
			)
		}
		binding.loadingView.setLoading(true)
		binding.constraintContainer.setVisibility(View.GONE)
		// Observing with viewLifecycleOwner stops delivery when the view is destroyed. When the
		// view is recreated, LiveData sends its latest value to it again.
		viewModel.expiredProducts
			.observe(viewLifecycleOwner, ::onExpiredTicketsLoaded)
	}

	override fun createBinding(parent: ViewGroup?): ExpiredTicketsBinding =
		ExpiredTicketsBinding.inflate(layoutInflater, parent, false)

	private fun onInfoClick() {
		ExpiredTicketsHandler(this, 0).invoke(null)
	}

	private fun onExpiredTicketsLoaded(expired: ApiResult<*>) {
		ExpiredTicketsHandler(this, 1).invoke(expired)
	}

	override fun handleServerError(error: ApiResult.ServerError) {
		// Code 164 gets a message-only dialog with the empty-list text. Any other code shows the
		// read-error text and leads back to the tickets.
		when (error.code) {
			164 -> {
				showErrorDialogWithDefaults(
					message = getString(R.string.my_transport_tickets_expired_empty),
					isMessageOnly = true
				)
			}
			else -> {
				showErrorDialogWithDefaults(
					message = getString(R.string.my_ticket_read_error),
					isMessageOnly = false,
					backNavigationBehaviour = ErrorBackNavigationBehaviour.BACK_TO_TICKETS
				)
			}
		}
	}
}
