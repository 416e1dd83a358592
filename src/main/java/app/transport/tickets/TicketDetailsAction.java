package app.transport.tickets;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import functions.ResultCallback;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.models.transport.Purchase;

import kotlin.Unit;

/**
 * A ticket's row opens its details (TicketsFragmentCallback's default kind, moved here; the merged
 * case delegates): the ticket is kept on the shared view model and its purchase id goes as the
 * details' argument; a ticket without an id is refused before any navigation.
 */
public final class TicketDetailsAction implements ResultCallback {
    public final MyTransportTicketsFragment fragment;

    public TicketDetailsAction(MyTransportTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Purchase purchase = (Purchase) obj;
        fragment.getViewModel().purchase = purchase;
        String purchaseId = purchase.getPurchaseId();
        if (purchaseId == null) {
            throw new IllegalArgumentException("Argument \"purchaseId\" is marked as non-null but was passed a null value.");
        }
        Bundle bundle = new Bundle();
        bundle.putString("purchaseId", purchaseId);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_myTransportTicketsFragment_to_publicTransportTicketDetailFragment, bundle);
        return Unit.INSTANCE;
    }
}
