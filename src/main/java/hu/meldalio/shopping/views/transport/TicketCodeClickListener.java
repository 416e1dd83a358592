package hu.meldalio.shopping.views.transport;

import android.view.View;

import functions.ResultCallback;

import hu.meldalio.shopping.models.transport.Purchase;

/**
 * A tap on a ticket's code in its details (DispatchClickListener case 18, moved here; the merged
 * case delegates): the ticket goes to the view's code listener, when one is set.
 */
public final class TicketCodeClickListener implements View.OnClickListener {
    public final TransportTicketDetailsView view;
    public final Purchase purchase;

    public TicketCodeClickListener(TransportTicketDetailsView view, Purchase purchase) {
        this.view = view;
        this.purchase = purchase;
    }

    @Override
    public final void onClick(View clicked) {
        ResultCallback listener = view.qrCodeClickedListener;
        if (listener != null) {
            listener.invoke(purchase);
        }
    }
}
