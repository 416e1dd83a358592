package app.purchase.ui;

import android.view.View;

import hu.meldalio.shopping.models.transport.Purchase;

/**
 * A tap on a part of a ticket's row, handed to the row's listener for it (written from
 * PurchaseItemView's calls): 0 subway boarding, 1 the card (the ticket's details), 2 the
 * validation summary (scan the gate's code), 3 the move-to-this-device button.
 */
public final class DispatchCallback implements View.OnClickListener {
    public final PurchaseItemView view;
    public final Purchase purchase;
    public final int index;

    public DispatchCallback(PurchaseItemView view, Purchase purchase, int index) {
        this.view = view;
        this.purchase = purchase;
        this.index = index;
    }

    @Override
    public final void onClick(View clicked) {
        switch (index) {
            case 0:
                view.subwayBoardingClickedListener.invoke(purchase);
                return;
            case 1:
                view.itemSelectedListener.invoke(purchase);
                return;
            case 2:
                view.codeValidationClickedListener.invoke(purchase);
                return;
            default:
                view.replaceClickedListener.invoke(purchase);
        }
    }
}
