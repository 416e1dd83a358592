package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static hu.meldalio.shopping.fragments.transport.TicketPurchaseTest.openPurchase;
import static hu.meldalio.shopping.fragments.transport.TicketPurchaseTest.page;
import static hu.meldalio.shopping.fragments.transport.TicketPurchaseTest.sheet;
import static hu.meldalio.shopping.fragments.transport.TicketPurchaseTest.tapRow;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.transport.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The distance tickets from the start: a distance category leads to the route page, where a line,
 * then the departure and the arrival (each from the station sheet) are chosen; the products of
 * that distance follow, priced by the stand-in for the stops between, and a product's card picks
 * it for the form.
 */
@RunWith(RobolectricTestRunner.class)
public class DistanceTicketTest extends StandInTest {

    /** The purchase for Szeged, on the route page of its distance category. */
    static RouteSelectorFragment routePage(String msisdn) throws Exception {
        FragmentActivity purchase = openPurchase(msisdn);
        waitFor(() -> sheet(purchase) instanceof CitySelectorDialogFragment);
        CitySelectorDialogFragment cities = (CitySelectorDialogFragment) sheet(purchase);
        waitFor(() -> cities.binding.recyclerView.getChildCount() == 2);
        tapRow(cities.binding.recyclerView, "Szeged");
        waitFor(() -> sheet(purchase) == null);
        TicketCategoriesFragment categories = (TicketCategoriesFragment) page(purchase);
        waitFor(() -> categories.binding.recyclerView.getChildCount() == 2);
        tapRow(categories.binding.recyclerView, "Távolsági");
        waitFor(() -> page(purchase) instanceof RouteSelectorFragment);
        RouteSelectorFragment route = (RouteSelectorFragment) page(purchase);
        waitFor(() -> route.binding != null && route.binding.radioGroup.getChildCount() == 2);
        return route;
    }

    /** The line at the position chosen, its stations loaded. */
    static void chooseLine(RouteSelectorFragment route, int position) {
        route.binding.radioGroup.getChildAt(position).performClick();
        waitFor(() -> route.binding.footerGroup.getVisibility() == View.VISIBLE);
    }

    /** The row (departure or arrival) tapped, and the station of that name chosen on the sheet. */
    static void chooseStation(RouteSelectorFragment route, int row, String name) {
        FragmentActivity purchase = route.requireActivity();
        route.requireView().findViewById(row).performClick();
        waitFor(() -> sheet(purchase) instanceof StationSelectorDialogFragment && ((StationSelectorDialogFragment) sheet(purchase)).binding != null);
        RecyclerView stations = ((StationSelectorDialogFragment) sheet(purchase)).binding.regularList;
        waitFor(() -> stations.getChildCount() > 0);
        for (int i = 0; i < stations.getChildCount(); i++) {
            if (AppHost.hasText(stations.getChildAt(i), name)) {
                stations.getChildAt(i).performClick();
                waitFor(() -> sheet(purchase) == null);
                return;
            }
        }
        throw new AssertionError("no station " + name);
    }

    @Test
    public void aRouteListsTheProductsOfItsDistance() throws Exception {
        RouteSelectorFragment route = routePage("36301110091");
        FragmentActivity purchase = route.requireActivity();
        assertEquals(true, visibleTexts(purchase).containsAll(java.util.Arrays.asList(
                "Budapest, Népliget - Szeged, Mars tér", "Budapest, Népliget - Cegléd, vasútállomás")));
        chooseLine(route, 0);
        assertEquals("L1", route.getViewModel().transportLineId);
        chooseStation(route, R.id.routeDepartureValue, "Budapest, Népliget");
        assertEquals(false, route.binding.bottomControl.getPrimaryButtonEnabled());
        chooseStation(route, R.id.routeArrivalValue, "Kecskemét, autóbusz-állomás");
        assertEquals("Budapest, Népliget", route.binding.emptyText.getText().toString());
        assertEquals("Kecskemét, autóbusz-állomás", route.binding.titleText.getText().toString());
        assertEquals(true, route.binding.bottomControl.getPrimaryButtonEnabled());
        route.binding.bottomControl.binding.primaryButton.performClick();
        waitFor(() -> page(purchase) instanceof TransportTicketsFragment);
        TransportTicketsFragment products = (TransportTicketsFragment) page(purchase);
        waitFor(() -> products.binding != null && products.binding.ticketList.getChildCount() > 0);
        assertEquals(1, products.binding.ticketList.getChildCount());
        waitFor(() -> visibleTexts(purchase).contains("Távolsági menetjegy"));
        // The product's card picks it for the form: two stops from Népliget, 250 + 2 * 310 Ft.
        products.binding.ticketList.getChildAt(0).findViewById(R.id.resultItemContent).performClick();
        Product product = products.getViewModel().product;
        assertEquals("VOL-DIST", product.getProductId());
        assertEquals(870, product.getCostInfo());
        assertEquals("S1", product.getTransportDistanceDetails().getDepartureTransportStationId());
        assertEquals("S3", product.getTransportDistanceDetails().getArrivalTransportStationId());
    }
}
