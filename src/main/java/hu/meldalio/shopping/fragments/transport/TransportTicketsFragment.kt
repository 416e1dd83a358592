/*
 * Lists purchasable transport tickets alongside city announcements, using a view model shared with
 * the activity. Each time the view is created, the purchase selection is reset to a quantity of
 * one with no identifier, start date or confirmation, and the purchase state is recomputed. The
 * loading view is then shown, and the products and announcements LiveData are observed through
 * DelegatingCallback wrappers around TransportTicketsCallback. Server errors with one specific
 * code get a dismissable dialog; all other server errors get a dialog that closes the activity.
 */
package hu.meldalio.shopping.fragments.transport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.DelegatingCallback
import app.databinding.TransportTicketsBinding
import app.transport.tickets.TransportTicketsCallback
import hu.meldalio.shopping.R
import hu.meldalio.shopping.fragments.BaseFragment
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.viewmodels.NewTransportTicketViewModel
import hu.meldalio.shopping.views.LoadingView
import androidx.viewbinding.ViewBindings

class TransportTicketsFragment : BaseFragment<NewTransportTicketViewModel, TransportTicketsBinding>() {
    val viewModel by activityViewModels<NewTransportTicketViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset the ticket selection state.
        with(viewModel) {
            // The view model outlives this view, so values from an earlier visit would otherwise
            // remain. refreshCanPurchase is called last so that it sees the cleared fields.
            quantity.value = 1;
            requiredIdentifier = null
            requiredIdentifierValue = null
            validFrom = null
            confirmed = null
            refreshCanPurchase()
        }

        with(binding) {
            // This is set before the observers are registered, so it is already on when the first
            // data arrives. This class itself never turns it off.
            loading.setLoading(true)
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered fresh on the next onViewCreated instead of piling up.
        viewModel.getProducts().observe(viewLifecycleOwner,
            DelegatingCallback(
                TransportTicketsCallback(
                    this,
                    1
                ), 0
            )
        )
        viewModel.cityAnnouncements.observe(viewLifecycleOwner,
            DelegatingCallback(
                TransportTicketsCallback(
                    this,
                    0
                ), 0
            )
        )
    }

    /**
     * Four required views are looked up in a chain, with missingId set before each lookup so the
     * exception names the first one missing. All four are passed into the binding.
     */
    override fun createBinding(container: ViewGroup?): TransportTicketsBinding {
        val view = layoutInflater.inflate(2131558561, container, false)
        // Id of the required child view checked last, reported if it is missing
        var missingId = 2131362166
        val content = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362166)
        if (content != null) {
            missingId = 2131362533
            val loading = ViewBindings.findChildViewById<LoadingView>(view, 2131362533)
            if (loading != null) {
                missingId = 2131363233
                val list = ViewBindings.findChildViewById<RecyclerView>(view, 2131363233)
                if (list != null) {
                    missingId = 2131363362
                    val container1 = ViewBindings.findChildViewById<LinearLayout>(view, 2131363362)
                    if (container1 != null) {
                        return TransportTicketsBinding(view as FrameLayout, content, loading, list, container1)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun handleServerError(error: ApiResult.ServerError) {
        // A null code makes the comparison false and goes on to the generic dialog. Code 164 shows
        // the error_bkk_not_active message in a dialog that can be dismissed.
        if (error.code?.toInt() == 164) {
            showErrorDialogWithDefaults(
                message = getString(R.string.error_bkk_not_active),
                cancelable = true
            )
            return
        }

        // Any other code, including a missing one, gets the default message in a dialog that can't
        // be dismissed and whose back behaviour closes the activity.
        showErrorDialogWithDefaults(
            cancelable = false,
            backNavigationBehaviour = ErrorBackNavigationBehaviour.CLOSE_ACTIVITY
        )
    }
}
