/*
 * Shows the user's purchased transport tickets in a swipe-to-refresh list and lets each ticket
 * turn automatic re-purchase on or off or open the code scanner. onResume and the pull-to-refresh
 * gesture both call loadTickets. loadTickets hides the info and empty views, shows loading, and
 * observes the activity-scoped view model's purchased-products result. That result fills the
 * adapter, shows a no-tickets label, or goes to handleServerError. purchaseTicket and
 * launchScanner go through the same view model. The scanner launcher must be registered in
 * onCreate before launchScanner can use it.
 */
package hu.meldalio.shopping.fragments.transport

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.d_2
import app.databinding.SwipeRefreshListBinding
import dialogs.TransportIntroDialog
import utils.addMenuItem
import hu.meldalio.shopping.R
import hu.meldalio.shopping.activities.ScannerActivity
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ContentDescription
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import app.shopping.state.PurchasedProducts
import app.transport.tickets.ScannedCodeCallback
import hu.meldalio.shopping.models.transport.Purchase
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel
import app.support.AppPrefs
import purchases.PurchaseItemViewCallback

/**
 * My tickets fragment class
 */
class MyTransportTicketsFragment : BaseFragment<PublicTransportViewModel, SwipeRefreshListBinding>() {
    /**
     * activityViewModels scopes this instance to the activity, so other fragments of that activity
     * share it and it outlives this fragment's view. launchScanner leaves the chosen purchase on
     * it.
     */
    val viewModel : PublicTransportViewModel by activityViewModels()
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * AndroidX requires a result launcher to be registered before the fragment is started, so it
     * is done here. Reading the lateinit launcher before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ScannedCodeCallback(this))
    }

    /**
     * This runs on every resume and on every pull, and each call attaches a new observer tied to
     * the view lifecycle. handleServerError receives every failure.
     */
    fun loadTickets() {
        if (binding != null) {
            binding.apply {
                infoView.scrollView.visibility = View.GONE
                emptyLayout.visibility = View.GONE
                loadingView.setLoading(true)
                // A load started by a pull keeps the gesture enabled. Any other load disables it
                // while the request runs.
                if (!refreshLayout.isRefreshing) {
                    refreshLayout.isEnabled = false
                }
            }
            with (viewModel) {
                getPurchasedProducts(requireContext()).observe(viewLifecycleOwner) { result: ApiResult<PurchasedProducts> ->
                    binding?.apply {
                        // The refresh spinner stops on any result, success or failure.
                        refreshLayout.isRefreshing = false
                        result.ifSuccess { list ->
                            if (list.isEmpty() && parentActivity.intent?.data == null) {
                                loadingView.setLoading(false)
                                loadingView.setText(R.string.ui_text_transport_my_transport_tickets_no_tickets_label)
                                refreshLayout.isEnabled = false
                            } else {
                                adapter.loadData(list)
                            }
                        }.ifFailure { error ->
                            loadingView.setLoading(false)
                            refreshLayout.isEnabled = false
                            handleServerError(error)
                        }
                    }
                }
            }
        }
    }

    /**
     * The purchase is stored before launching, since the scanner intent carries nothing about it.
     * The scan result is handled by ScannedCodeCallback.
     */
    fun launchScanner(purchase: Purchase) {
        viewModel.purchase = purchase
        activityResultLauncher.launch(Intent(context, ScannerActivity::class.java))
    }

    fun purchaseTicket(callback: PurchaseItemViewCallback, purchase: Purchase) {
        binding.apply {
            emptyLayout.visibility = View.GONE
            loadingView.setLoading(true)
        }
        // Captured before the call, with null counted as false; the opposite is sent, and a success
        // flips the ticket to it: null or false becomes true.
        val autoRePurchase = purchase.autoRePurchase ?: false
        viewModel.updateAutoRePurchase(requireContext(), purchase.purchaseId, !autoRePurchase).observe(viewLifecycleOwner) { result: ApiResult<Any> ->
            binding?.loadingView?.setLoading(false)
            // The list hidden for the request comes back with the answer, whatever it is.
            binding?.emptyLayout?.visibility = View.VISIBLE
            // rePurchaseResult(true) runs before the flag on the purchase is flipped, so during
            // that call the purchase still holds its old value.
            result.ifSuccess {
                callback.rePurchaseResult(true)
                purchase.autoRePurchase = !autoRePurchase
            }.ifFailure { error ->
                if (error.responseStatus == ApiResult.Status.PRECONDITION_FAILED) {
                    callback.rePurchaseResult(false)
                } else {
                    handleServerError(error)
                }
            }
        }
    }

    /**
     * Any code other than 164 shows a non-fatal error screen whose back navigation returns to the
     * tickets. Only 164 shows the fatal screen, with a different message.
     */
    override fun handleServerError(error: ApiResult.ServerError) {
        if (error.code != 164) {
            showErrorScreen(
                message = getString(2131951841),
                isFatal = false,
                backNavigationBehaviour = ErrorBackNavigationBehaviour.BACK_TO_TICKETS
            )
            return
        }
        showErrorScreen(message = getString(2131951852), isFatal = true)
    }

    override fun onResume() {
        super.onResume()
        loadTickets()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The info icon added to the activity's actions opens the same information screen that the
        // intro dialog's secondary button opens.
        parentActivity.actions?.addMenuItem(R.drawable.ic_info, ContentDescription.INFORMATION) {
            findNavController().navigate(R.id.action_my_transport_tickets_to_information)
        }

        binding.refreshLayout.setOnRefreshListener {
            loadTickets()
        }

        // Touch the shared view model so it gets created
        viewModel

        run {
            // The intro dialog appears on every view creation while this preference reads false,
            // and nothing in this fragment writes it. Its primary button leads to buying a ticket
            // and its secondary button to the information screen.
            if (!AppPrefs.getBoolean("transport-intro-dialog")) {
                TransportIntroDialog(requireContext()).apply {
                    setOnPrimaryClickListener {
                        findNavController().navigate(R.id.action_my_transport_tickets_to_buy_transport_ticket)
                    }
                    setOnSecondaryClickListener {
                        findNavController().navigate(R.id.action_my_transport_tickets_to_information)
                    }
                    setDialogCancelable(false)
                    show()
                }
            }
        }

        d_2.a(binding.contentLayout, binding.bottomControl)
    }

    /**
     * With attachToRoot false, the container only supplies layout parameters and the fragment
     * attaches the returned view itself.
     */
    override fun createBinding(container: ViewGroup?): SwipeRefreshListBinding {
        return SwipeRefreshListBinding.inflate(layoutInflater, container, false)
    }
}
