package app.transport.tickets;

import app.purchase.ui.PurchaseItemView;

import hu.meldalio.shopping.fragments.transport.MyTransportTicketsFragment;
import hu.meldalio.shopping.models.transport.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A ticket's row for My tickets' list (TicketsViewFactory type 0, moved here; the merged case
 * delegates), wired before it is handed out: the card opens the ticket's details, the
 * validation summary scans a gate's code for it, the subway button opens its boarding, the move
 * button brings it to this device, the auto-repurchase switch changes it at the backend (a
 * refused change puts the switch back), a delayed ticket's start loads the list again.
 */
public final class PurchaseItemViewFactory implements Function0<PurchaseItemView> {
    public final MyTransportTicketsFragment fragment;

    public PurchaseItemViewFactory(MyTransportTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final PurchaseItemView invoke() {
        PurchaseItemView purchaseItemView = new PurchaseItemView(fragment.requireContext(), null, 0);
        purchaseItemView.setItemSelectedListener(new TicketDetailsAction(fragment));
        purchaseItemView.setCodeValidationClickedListener(purchase -> {
            fragment.launchScanner((Purchase) purchase);
            return Unit.INSTANCE;
        });
        purchaseItemView.setReplaceClickedListener(new TicketMoveAction(fragment));
        purchaseItemView.setSubwayBoardingClickedListener(new SubwayBoardingOpener(fragment));
        purchaseItemView.setAutoRePurchaseChangedListener(purchase -> {
            fragment.purchaseTicket(purchaseItemView, (Purchase) purchase);
            return Unit.INSTANCE;
        });
        purchaseItemView.setUpdateRequiredListener(purchase -> {
            fragment.loadTickets();
            return Unit.INSTANCE;
        });
        return purchaseItemView;
    }
}
