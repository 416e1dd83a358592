/*
 * Receives the ApiResult of a request started from MyTransportTicketsFragment and updates that
 * fragment. It first restores the list layout and stops the loading view, then branches on the
 * result type. A success navigates to a message destination. A server error shows either an error
 * dialog or, for code 804, a non-cancellable message dialog after resetting the switch. A network
 * error shows the default error dialog.
 */
package app.transport.tickets;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.databinding.SwipeRefreshListBinding;
import app.ui.dialogs.MessageDialogClosedAction;
import app.purchase.ui.PurchaseItemView;
import app.ui.dialogs.MessageDialogView;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import V4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

public final class RePurchaseResultHandler implements ResultCallback {
    public final MyTransportTicketsFragment fragment;
    /**
     * Chooses between paired string resources in the success and network-error branches; the
     * server-error branch uses fixed resources and ignores it.
     */
    public final boolean flag;
    public final Purchase purchase;
    public final PurchaseItemView autoRePurchaseSwitch;

    public RePurchaseResultHandler(MyTransportTicketsFragment fragment, boolean flag, Purchase purchase, PurchaseItemView autoRePurchaseSwitch) {
        this.fragment = fragment;
        this.flag = flag;
        this.purchase = purchase;
        this.autoRePurchaseSwitch = autoRePurchaseSwitch;
    }

    @Override
    public final Object onResult(Object value) {
        ApiResult result = (ApiResult) value;
        MyTransportTicketsFragment fragment = this.fragment;
        // These three steps run for every result type and undo the busy state. The layout becomes
        // clickable again, after TransportFragmentCallback mode 0 made it unclickable before
        // purchasing. The loading view stops, and the layout is shown, since 0 is View.VISIBLE.
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((SwipeRefreshListBinding) binding).emptyLayout.setClickable(true);
        ViewBinding binding1 = fragment.binding;
        Intrinsics.checkNotNull(binding1);
        ((SwipeRefreshListBinding) binding1).loadingView.setLoading(false);
        ViewBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((SwipeRefreshListBinding) binding2).emptyLayout.setVisibility(0);
        boolean isSuccess = result instanceof ApiResult.Success;
        boolean flag = this.flag;
        if (isSuccess) {
            // true and false each select their own title and message resource, so one handler
            // class serves both settings of the flag.
            String title = fragment.getString(flag ? 2131952805 : 2131952806);
            Intrinsics.checkNotNull(title);
            String message = fragment.getString(flag ? 2131952709 : 2131952710);
            Intrinsics.checkNotNull(message);
            // The title and message are copied from the map into the Bundle under the same keys;
            // both keys were just put, so both checks pass and the destination always receives
            // both strings.
            HashMap map = new HashMap<>();
            map.put("title", title);
            map.put("message", message);
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.getClass();
            Bundle bundle = new Bundle();
            if (map.containsKey("title")) {
                bundle.putString("title", (String) map.get("title"));
            }
            if (map.containsKey("message")) {
                bundle.putString("message", (String) map.get("message"));
            }
            // Navigation goes through the fragment's NavController to a fixed destination id and
            // carries that bundle.
            navController.navigate(2131361906, bundle);
        } else if (result instanceof ApiResult.ServerError) {
            ApiResult.ServerError serverError = (ApiResult.ServerError) result;
            String title = fragment.getString(2131952796);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            Integer code = serverError.getCode();
            String message;
            // Code 804 picks a dedicated message; any other code, or a null one, falls back to the
            // generic message. The code is read again below to choose which dialog to show.
            if (code == null || code.intValue() != 804) {
                message = fragment.getString(2131951900);
            } else {
                message = fragment.getString(2131951831);
            }
            Intrinsics.checkNotNull(message);
            Integer retryCode = serverError.getCode();
            if (retryCode == null || retryCode.intValue() != 804) {
                // Any code other than 804 uses the fragment's error dialog, with BACK_TO_TICKETS
                // as the back-navigation behaviour.
                fragment.showErrorDialog(title, message, false, ErrorBackNavigationBehaviour.BACK_TO_TICKETS);
            } else {
                // Error 804: the switch is reverted and a message dialog is shown.
                Boolean autoRePurchase = purchase.getAutoRePurchase();
                // As in RePurchaseDialogCallback, the switch is set to the negation of the stored
                // flag, and a null flag throws here.
                Intrinsics.checkNotNull(autoRePurchase);
                boolean newState = !autoRePurchase;
                autoRePurchaseSwitch.setAutoRePurchaseSwitchState(newState);
                MessageDialogView dialog = new MessageDialogView(fragment.requireContext(), title, message);
                String buttonText = fragment.getString(2131952516);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                dialog.setActionButton(buttonText, new MessageDialogClosedAction());
                // The dialog cannot be dismissed by cancelling, so it closes only through its
                // action button, which carries MessageDialogClosedAction.
                dialog.dialog.setCancelable(false);
                dialog.showDialog();
            }
        } else {
            // Success, ServerError and NetworkError are the handled subtypes; any other result
            // throws NoWhenBranchMatchedException.
            if (!(result instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only the title is supplied here, chosen by flag, and the message argument is null.
            BaseFragment.showErrorDialogWithDefaults$default(fragment, flag ? fragment.getString(2131952796) : fragment.getString(2131952797), null, false, null, 10);
        }
        return Unit.INSTANCE;
    }
}
