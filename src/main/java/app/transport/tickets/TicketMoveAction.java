/*
 * Asks the server to move a purchase to this device and shows how that went. invoke hides the
 * empty layout, starts the loading indicator, reads the device's ANDROID_ID and calls the view
 * model's replacePurchase. The LiveData it returns is observed by this same object, tied to the
 * fragment's view lifecycle. onChanged then stops the loading indicator and either navigates to
 * the info dialog on success or shows an error dialog.
 */
package app.transport.tickets;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.SwipeRefreshListBinding;

import functions.ResultCallback;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.Unit;

/**
 * Moves a ticket of another device to this one (TicketsFragmentCallback kinds 2 and 5, moved here;
 * the merged cases delegate): the request sends the device's ANDROID_ID (empty when there is
 * none); a success shows the result with its title and message, a server error the message of
 * its code on the error screen that returns to the tickets.
 */
public final class TicketMoveAction implements ResultCallback, Observer<ApiResult<?>> {
    /**
     * Provides the binding, the view model, the strings and the navigation for both invoke and
     * onChanged.
     */
    public final MyTransportTicketsFragment fragment;

    public TicketMoveAction(MyTransportTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SwipeRefreshListBinding binding = fragment.binding;
        // The empty layout is hidden so that only the loading indicator shows while the request
        // runs.
        binding.emptyLayout.setVisibility(View.GONE);
        binding.loadingView.setLoading(true);
        // Settings.Secure.getString can return null, for example when the value is not set, so a
        // null is replaced before the call.
        String androidId = Settings.Secure.getString(fragment.requireContext().getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = "";
        }
        // The observation is bound to the view's lifecycle owner, so results stop arriving once
        // the fragment's view is destroyed.
        fragment.getViewModel().replacePurchase(fragment.requireContext(), ((Purchase) obj).getPurchaseId(), androidId)
                .observe(fragment.getViewLifecycleOwner(), this);
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(ApiResult<?> result) {
        // Loading is cleared before the result type is checked, so every outcome ends the spinner.
        fragment.binding.loadingView.setLoading(false);
        if (result instanceof ApiResult.Success) {
            Bundle bundle = new Bundle();
            bundle.putString("title", fragment.getString(R.string.transport_purchase_abort_success_title));
            bundle.putString("message", fragment.getString(R.string.transport_purchase_abort_success_description));
            NavHostFragment.findNavController(fragment).navigate(R.id.action_myTransportTicketsFragment_to_publicTransportAbortInfoDialogFragment, bundle);
        } else if (result instanceof ApiResult.ServerError) {
            // The code may be null, which is why each comparison below checks for null first.
            Integer code = ((ApiResult.ServerError) result).getCode();
            // Each listed code swaps in its own string, and a null or unlisted code keeps this
            // default. For example, code 7024 shows transport_purchase_abort_com_error, and code
            // 7000 keeps abort_error_message.
            int message = R.string.abort_error_message;
            if (code != null && code == 7019) {
                message = R.string.transport_purchase_abort_not_abortable;
            } else if (code != null && code == 7024) {
                message = R.string.transport_purchase_abort_com_error;
            } else if (code != null && code == 7055) {
                message = R.string.transport_purchase_abort_customer_service_error;
            } else if (code != null && code == 7091) {
                message = R.string.transport_purchase_abort_system_error;
            } else if (code != null && code == 7092) {
                message = R.string.transport_purchase_abort_no_owner;
            } else if (code != null && code == 7100) {
                message = R.string.transport_purchase_abort_service_error;
            } else if (code != null && code == 7119) {
                message = R.string.transport_purchase_abort_validation_prohibit;
            }
            // The title is the same for every code, and only the message string changes; the
            // dialog's back behaviour is BACK_TO_TICKETS.
            fragment.showErrorDialog(fragment.getString(R.string.transport_purchase_abort_error_title), fragment.getString(message), false, ErrorBackNavigationBehaviour.BACK_TO_TICKETS);
        } else {
            // Any other result, including a network error, gets the default error dialog with only
            // the title. Unlike the categories callback, nothing throws here.
            BaseFragment.showErrorDialogWithDefaults$default(fragment, fragment.getString(R.string.transport_purchase_abort_error_title), null, false, null, 10);
        }
    }
}
