/*
 * Function0 whose invoke behaviour is chosen by the type given at construction. Type 0 builds a
 * PurchaseItemViewFactory and any other value builds a NewTicketOpener, each for the same
 * MyTransportTicketsFragment, and invoke returns that delegate's result. A new delegate is created
 * on every call, so nothing is kept between calls.
 */
package app.transport.tickets;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import app.purchase.ui.PurchaseItemView;

import hu.meldalio.shopping.activities.PublicTransportNewTicketActivity;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;

import kotlin.Unit;

public final class TicketsViewFactory implements Function0 {

    public final int type;
    public final MyTransportTicketsFragment fragment;

    public TicketsViewFactory(MyTransportTicketsFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // My tickets' row, moved into PurchaseItemViewFactory.
                return new PurchaseItemViewFactory(this.fragment).invoke();

            default:
                // My tickets' purchase button, moved into NewTicketOpener.
                return new NewTicketOpener(this.fragment).invoke();
            }
    }
}
