package app.transport.tickets;

import actions.ParkingAction;

import app.support.AppPrefs;

import extensions.ContextUtils;

import hu.meldalio.shopping.fragments.transport.TicketWidgetFragment;
import hu.meldalio.shopping.models.transport.Purchase;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * A ticket chosen on the widget page (TransportFragmentCallback mode 7, moved here; the merged
 * case delegates): its product is stored as the widget's preferred ticket, the widget is
 * refreshed (TicketWorker) and the page closes.
 */
public final class WidgetTicketSelectedListener implements Function1<Integer, Unit> {
    public final List purchases;
    public final TicketWidgetFragment fragment;

    public WidgetTicketSelectedListener(List purchases, TicketWidgetFragment fragment) {
        this.purchases = purchases;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer value) {
        Purchase purchase = (Purchase) CollectionsKt.getOrNull(purchases, value);
        if (purchase != null) {
            AppPrefs.putString("ticket-widget-preferred-product", purchase.getProductId());
            ContextUtils.dispatch(fragment.requireContext(), new ParkingAction(2));
            fragment.getParentActivity().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
