/*
 * Turns a products response into the tickets offered on the widget page. It keeps only the
 * purchases that are neither invalid nor suspended and are valid for this device.
 * TicketWidgetUpdater picks the widget's ticket from those, and that ticket's product id becomes
 * the view model's selection. The result holds one purchase per product id.
 */
package app.transport.tickets;

import android.content.Context;

import hu.meldalio.shopping.models.TicketWidgetData;
import hu.meldalio.shopping.models.transport.ProductsResponse;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.viewmodels.TicketWidgetViewModel;
import hu.meldalio.shopping.widgets.TicketWidgetUpdater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The tickets the widget can show, one per product, and the widget's pick as the view model's
 * selection (TransportFragmentCallback's default mode, moved here).
 */
public final class WidgetTicketsMapper implements Function1<Object, Object> {
    public final TicketWidgetViewModel viewModel;
    public final Context context;

    public WidgetTicketsMapper(TicketWidgetViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        ProductsResponse response = (ProductsResponse) value;
        List<Purchase> purchased = response != null ? response.getPurchased() : null;
        // A null response or a null purchased list counts as empty. The filter and pickTicket
        // still run, and an empty list is returned.
        if (purchased == null) {
            purchased = Collections.emptyList();
        }
        ArrayList<Purchase> validPurchases = new ArrayList<>();
        for (Purchase purchase : purchased) {
            if (!purchase.isInvalidOrSuspended() && purchase.isDeviceIdValid(context)) {
                validPurchases.add(purchase);
            }
        }
        // pickTicket sees every valid purchase, including several of the same product, because it
        // runs before the de-duplication below.
        TicketWidgetData data = TicketWidgetUpdater.INSTANCE.pickTicket(context, validPurchases);
        // The selection is written as a side effect of mapping, and any result other than a
        // PurchasedTicket clears it to null. WidgetTicketsLoadedCallback falls back to this value
        // when no preferred product is stored.
        viewModel.selectedPurchaseId = data instanceof TicketWidgetData.PurchasedTicket
                ? ((TicketWidgetData.PurchasedTicket) data).getPurchase().getProductId() : null;
        HashSet<String> seenProductIds = new HashSet<>();
        ArrayList<Purchase> uniquePurchases = new ArrayList<>();
        for (Purchase purchase : validPurchases) {
            // The first valid purchase of each product is kept, in response order. For example, P1
            // and P2 of product X and P3 of product Y give [P1, P3].
            if (seenProductIds.add(purchase.getProductId())) {
                uniquePurchases.add(purchase);
            }
        }
        return uniquePurchases;
    }
}
