package app.transport.tickets;

import android.content.Intent;

import hu.meldalio.shopping.fragments.transport.MyTransportTicketDetailsFragment;
import hu.meldalio.shopping.models.transport.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buy again from a ticket's details (ScreenFactory case 12, moved here; the merged case delegates):
 * the new-ticket screen gets the ticket's purchase under the "purchaseId" extra. That screen is
 * not in the build yet, so it is named by its class name.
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
        Intent intent = new Intent().setClassName(fragment.requireContext(), "hu.meldalio.shopping.activities.PublicTransportNewTicketActivity");
        intent.putExtra("purchaseId", purchase.getPurchaseId());
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
