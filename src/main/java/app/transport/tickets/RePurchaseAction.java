package app.transport.tickets;

import android.content.Intent;

import hu.meldalio.shopping.fragments.transport.MyTransportTicketDetailsFragment;
import hu.meldalio.shopping.models.transport.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buy again from a ticket's details (ScreenFactory case 12, moved here; the merged case delegates):
 * the new-ticket screen gets the ticket's purchase under the "purchaseId" extra and opens its form
 * with that purchase's product.
 */
public final class RePurchaseAction implements Function0<Unit> {
    public final MyTransportTicketDetailsFragment fragment;
    public final Purchase purchase;

    public RePurchaseAction(MyTransportTicketDetailsFragment fragment, Purchase purchase) {
        this.fragment = fragment;
        this.purchase = purchase;
    }

    @Override
    public final Unit invoke() {
        Intent intent = newTicketIntent(fragment.requireContext());
        intent.putExtra("purchaseId", purchase.getPurchaseId());
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    /** The new-ticket screen. */
    public static Intent newTicketIntent(android.content.Context context) {
        return new Intent(context, hu.meldalio.shopping.activities.PublicTransportNewTicketActivity.class);
    }
}
