/*
 * Handles the two buttons of the auto re-purchase confirmation dialog. One instance continues the
 * purchase through the fragment, and the other resets the item view's switch and re-enables the
 * list's empty layout. Both receive the closed ConfirmDialog and return Unit.
 */
package app.transport.tickets;

import app.databinding.SwipeRefreshListBinding;
import app.purchase.ui.PurchaseItemView;
import app.ui.dialogs.ConfirmDialog;

import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import V4.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.models.transport.Purchase;

// Mode 0 goes on with the purchase; mode 1 reverts the switch and re-enables the layout.
public final class RePurchaseDialogCallback implements ResultCallback {
    public final int mode;
    public final PurchaseItemView autoRePurchaseSwitch;
    public final Purchase purchase;
    public final MyTransportTicketsFragment fragment;

    /**
     * Passing the item view first selects mode 1, the path used for the dialog's negative button;
     * only the parameter order tells the two constructors apart.
     */
    public RePurchaseDialogCallback(PurchaseItemView autoRePurchaseSwitch, Purchase purchase, MyTransportTicketsFragment fragment) {
        mode = 1;
        this.autoRePurchaseSwitch = autoRePurchaseSwitch;
        this.purchase = purchase;
        this.fragment = fragment;
    }

    /**
     * Passing the fragment first selects mode 0, the positive button's path, which hands the same
     * item view and purchase to purchaseTicket.
     */
    public RePurchaseDialogCallback(MyTransportTicketsFragment fragment, PurchaseItemView autoRePurchaseSwitch, Purchase purchase) {
        mode = 0;
        this.fragment = fragment;
        this.autoRePurchaseSwitch = autoRePurchaseSwitch;
        this.purchase = purchase;
    }

    @Override
    public final Object onResult(Object value) {
        int mode = this.mode;
        ConfirmDialog dialog = (ConfirmDialog) value;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "it");
                fragment.purchaseTicket(autoRePurchaseSwitch, purchase);
                return Unit.INSTANCE;
            // Only mode 1 reaches this branch, because the two constructors set no other value.
            default:
                {
                    Intrinsics.checkNotNullParameter(dialog, "it");
                    // The switch is set to the negation of the purchase's stored flag, so a stored
                    // false gives true; a null flag fails checkNotNull before the switch changes.
                    Boolean autoRePurchase = purchase.getAutoRePurchase();
                    Intrinsics.checkNotNull(autoRePurchase);
                    boolean newState = !autoRePurchase;
                    autoRePurchaseSwitch.setAutoRePurchaseSwitchState(newState);
                    // The fragment's binding is cast to SwipeRefreshListBinding and must be
                    // non-null, or checkNotNull throws.
                    ViewBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SwipeRefreshListBinding) binding).emptyLayout.setEnabled(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
