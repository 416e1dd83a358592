package dispatch;

import app.purchase.ui.PurchaseItemView;

import hu.meldalio.shopping.models.transport.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The auto-repurchase switch of a ticket's row (written from PurchaseItemView's call, index 4): a
 * tap hands the ticket to the row's auto-repurchase listener.
 */
public final class CallbackDispatcher implements Function1<Object, Unit> {
    public final Purchase purchase;
    public final int index;
    public final PurchaseItemView view;

    public CallbackDispatcher(Purchase purchase, int index, PurchaseItemView view) {
        this.purchase = purchase;
        this.index = index;
        this.view = view;
    }

    @Override
    public final Unit invoke(Object checked) {
        view.autoRePurchaseChangedListener.invoke(purchase);
        return Unit.INSTANCE;
    }
}
