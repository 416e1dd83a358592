/*
 * Click handler for the ticket quantity buttons. Type 0 lowers the view model's quantity and any
 * other type raises it, keeping the value within 1 to 10, and both then call refreshCanPurchase.
 */
package app.transport.tickets;

import android.view.View;

import hu.meldalio.shopping.fragments.transport.NewTransportTicketFragment;

public final class PurchaseQuantityClickListener implements View.OnClickListener {
    public final NewTransportTicketFragment fragment;
    public final int type;

    public PurchaseQuantityClickListener(NewTransportTicketFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                NewTransportTicketFragment fragment = this.fragment;

                Integer quantity = (Integer) fragment.getViewModel().quantity.getValue();
                // An unset quantity counts as 0, which fails the value > 1 test, so decrementing
                // from unset leaves the quantity unset.
                int value = quantity != null ? quantity : 0;

                if (value > 1) {
                    fragment.getViewModel().quantity.setValue(value - 1);
                }

                // Called even when the value did not change.
                fragment.getViewModel().refreshCanPurchase();
                break;
            }
            default: {
                NewTransportTicketFragment fragment = this.fragment;

                Integer quantity = (Integer) fragment.getViewModel().quantity.getValue();
                int value = quantity != null ? quantity : 0;

                // Raising from unset gives 1; at 10 the value stays 10.
                if (value < 10) {
                    fragment.getViewModel().quantity.setValue(value + 1);
                }

                fragment.getViewModel().refreshCanPurchase();
                break;
            }
        }
    }
}
