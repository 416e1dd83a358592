package app.transport.tickets;

import android.content.Intent;

import functions.Function0;

import app.purchase.ui.PurchaseItemView;

import hu.meldalio.shopping.activities.PublicTransportNewTicketActivity;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;

import core.Unit;

/**
 * The type value picks the behaviour. Type 0 builds a fully wired purchase item view. Any other
 * value opens the new-ticket screen and returns Unit.a.
 */
public final class TicketsViewFactory implements Function0 {

    public final int type;
    public final MyTransportTicketsFragment fragment;

    public TicketsViewFactory(MyTransportTicketsFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (type) {
            case 0: {
                MyTransportTicketsFragment fragment = this.fragment;

                // All listeners are attached before the view is returned, so the caller never sees
                // a partly wired item.
                PurchaseItemView purchaseItemView = new PurchaseItemView(fragment.X(), null, 0);

                purchaseItemView.setItemSelectedListener(new CardMenuListener(fragment, 9));

                purchaseItemView.setSubwayBoardingClickedListener(new CardMenuListener(fragment, 1));

                purchaseItemView.setReplaceClickedListener(new CardMenuListener(fragment, 2));

                // The auto-repurchase listener also receives the view itself, unlike the other
                // listeners.
                purchaseItemView.setAutoRePurchaseChangedListener(new LanguageMappings(fragment, 0, purchaseItemView));

                purchaseItemView.setCodeValidationClickedListener(new CardMenuListener(fragment, 3));

                purchaseItemView.setUpdateRequiredListener(new CardMenuListener(fragment, 4));

                return purchaseItemView;
            }

            // Every type other than 0 lands here.
            default:
                // My tickets' purchase button, moved into NewTicketOpener.
                return new NewTicketOpener(this.fragment).invoke();
            }
    }
}
