/*
 * Shows one purchased transport ticket, picked by the purchaseId navigation argument, and marks
 * the window secure while the screen is resumed. After the view is created, it registers a
 * permission-request launcher, turns on loading and observes the purchase from the
 * PublicTransportViewModel that the activity shares. Each result goes to TicketDetailsHandler.
 * Server errors are split in handleServerError the same way as in the expired tickets list.
 */
package hu.meldalio.shopping.fragments.transport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.MyTransportTicketDetailsBinding
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel
import app.transport.tickets.TicketDetailsFragmentArgs
import app.transport.tickets.TicketDetailsHandler

class MyTransportTicketDetailsFragment : BaseFragment<PublicTransportViewModel, MyTransportTicketDetailsBinding>() {
	/**
	 * The launcher is assigned in onViewCreated, so reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var resultLauncher: ActivityResultLauncher<String>

	val viewModel: PublicTransportViewModel by activityViewModels()
	val navArgs: TicketDetailsFragmentArgs by navArgs()

	override fun onResume() {
		super.onResume()
		// FLAG_SECURE blocks screenshots and display on non-secure outputs while the ticket is
		// visible. Passing it as both value and mask sets only that bit.
		requireActivity().window.setFlags(
			WindowManager.LayoutParams.FLAG_SECURE,
			WindowManager.LayoutParams.FLAG_SECURE
		)
	}

	override fun onPause() {
		// The flag is cleared before super.onPause so that it does not outlive this screen on the
		// activity's shared window.
		requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
		super.onPause()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Registering here happens before the fragment reaches STARTED, as the Activity Result API
		// requires. A denied permission is ignored.
		resultLauncher =
			registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
				if (result)
					onAskAgainPermissionGranted()
			}

		binding.loadingView.setLoading(true)
		viewModel.getPurchase(navArgs.purchaseId, requireContext())
			.observe(viewLifecycleOwner, ::onPurchaseLoaded)

		com.bumptech.glide.d_2.a(binding.contentView, binding.buttons)
	}

	override fun createBinding(parent: ViewGroup?): MyTransportTicketDetailsBinding =
		MyTransportTicketDetailsBinding.inflate(layoutInflater, parent, false)

	private fun onPurchaseLoaded(result: ApiResult<*>) {
		TicketDetailsHandler(this, 0).invoke(result)
	}

	override fun handleServerError(error: ApiResult.ServerError) {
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
