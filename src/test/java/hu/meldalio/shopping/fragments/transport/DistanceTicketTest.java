package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.idle;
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
        tap(route.binding.radioGroup.getChildAt(position));
        waitFor(() -> route.binding.footerGroup.getVisibility() == View.VISIBLE);
    }

    /** The row (departure or arrival) tapped, and the station of that name chosen on the sheet. */
    static void chooseStation(RouteSelectorFragment route, int row, String name) {
        FragmentActivity purchase = route.requireActivity();
        tap(route.requireView().findViewById(row));
        waitFor(() -> sheet(purchase) instanceof StationSelectorDialogFragment && ((StationSelectorDialogFragment) sheet(purchase)).binding != null);
        RecyclerView stations = ((StationSelectorDialogFragment) sheet(purchase)).binding.regularList;
        waitFor(() -> stations.getChildCount() > 0);
        for (int i = 0; i < stations.getChildCount(); i++) {
            if (AppHost.hasText(stations.getChildAt(i), name)) {
                tap(stations.getChildAt(i));
                waitFor(() -> sheet(purchase) == null);
                return;
            }
        }
        throw new AssertionError("no station " + name);
    }

    /** The route page's next button: the products page, once its list has come. */
    static TransportTicketsFragment next(RouteSelectorFragment route) {
        FragmentActivity purchase = route.requireActivity();
        tap(route.binding.bottomControl.binding.primaryButton);
        waitFor(() -> page(purchase) instanceof TransportTicketsFragment);
        TransportTicketsFragment products = (TransportTicketsFragment) page(purchase);
        waitFor(() -> products.binding != null && products.binding.ticketList.getAdapter() != null);
        return products;
    }

    /** Back from the products (or the form after them) to the route page, its lines loaded again. */
    static RouteSelectorFragment back(FragmentActivity purchase) {
        while (!(page(purchase) instanceof RouteSelectorFragment)) {
            purchase.getOnBackPressedDispatcher().onBackPressed();
            idle();
        }
        RouteSelectorFragment route = (RouteSelectorFragment) page(purchase);
        waitFor(() -> route.binding != null && route.binding.radioGroup.getChildCount() == 2);
        return route;
    }

    /** The product listed first, picked for the form. */
    static Product pickFirst(TransportTicketsFragment products) {
        tap(products.binding.ticketList.getChildAt(0).findViewById(R.id.resultItemContent));
        return products.getViewModel().product;
    }

    /**
     * The direction is kept as chosen (the arrival may lie before the departure on the line), and
     * another line clears the stations chosen on the first; a line's stations that need an extra
     * ticket are listed apart.
     */
    @Test
    public void theRouteKeepsItsDirectionAndAnotherLineClearsIt() throws Exception {
        RouteSelectorFragment route = routePage("36301110092");
        chooseLine(route, 0);
        chooseStation(route, R.id.routeDepartureValue, "Kecskemét, autóbusz-állomás");
        chooseStation(route, R.id.routeArrivalValue, "Ócsa, autóbusz-állomás");
        chooseLine(route, 1);
        assertEquals("L2", route.getViewModel().transportLineId);
        assertEquals("", route.binding.emptyText.getText().toString());
        assertEquals("", route.binding.titleText.getText().toString());
        assertEquals(false, route.binding.bottomControl.getPrimaryButtonEnabled());
        // Monor needs an extra ticket: the sheet lists it under its own heading.
        tap(route.requireView().findViewById(R.id.routeDepartureValue));
        FragmentActivity purchase = route.requireActivity();
        waitFor(() -> sheet(purchase) instanceof StationSelectorDialogFragment && ((StationSelectorDialogFragment) sheet(purchase)).binding != null);
        StationSelectorDialogFragment stations = (StationSelectorDialogFragment) sheet(purchase);
        waitFor(() -> stations.binding.regularList.getChildCount() == 2 && stations.binding.extraList.getChildCount() == 1);
        assertEquals(true, AppHost.hasText(stations.binding.extraList.getChildAt(0), "Monor"));
        assertEquals(View.VISIBLE, stations.binding.extraGroup.getVisibility());
        // The regular ones by name: Népliget, then Cegléd.
        assertEquals(true, AppHost.hasText(stations.binding.regularList.getChildAt(1), "Cegléd, vasútállomás"));
        tap(stations.binding.regularList.getChildAt(1));
        waitFor(() -> sheet(purchase) == null);
        chooseStation(route, R.id.routeArrivalValue, "Budapest, Népliget");
        // Cegléd (the line's third station) back to Népliget (its first): two stops, as asked.
        Product product = pickFirst(next(route));
        assertEquals("S7", product.getTransportDistanceDetails().getDepartureTransportStationId());
        assertEquals("S1", product.getTransportDistanceDetails().getArrivalTransportStationId());
        assertEquals(870, product.getCostInfo());
    }

    /**
     * One station as both ends is no distance: no product. A route saved with the switch is listed
     * on the route page from then on, and its card opens that route's products.
     */
    @Test
    public void aSavedRouteOpensItsProductsAndOneStationTwiceHasNone() throws Exception {
        RouteSelectorFragment route = routePage("36301110093");
        FragmentActivity purchase = route.requireActivity();
        assertEquals(View.GONE, route.binding.emptyGroup.getVisibility());
        chooseLine(route, 0);
        chooseStation(route, R.id.routeDepartureValue, "Budapest, Népliget");
        chooseStation(route, R.id.routeArrivalValue, "Budapest, Népliget");
        assertEquals(0, next(route).binding.ticketList.getAdapter().getItemCount());
        route = back(purchase);
        // Back on the route page no line is chosen: the line, then both stations again.
        chooseLine(route, 0);
        chooseStation(route, R.id.routeDepartureValue, "Budapest, Népliget");
        chooseStation(route, R.id.routeArrivalValue, "Ócsa, autóbusz-állomás");
        tap(route.binding.switchView);
        assertEquals(560, pickFirst(next(route)).getCostInfo());
        route = back(purchase);
        assertEquals(View.VISIBLE, route.binding.emptyGroup.getVisibility());
        RecyclerView saved = route.binding.recyclerView;
        waitFor(() -> saved.getChildCount() == 1);
        tapRow(saved, "Budapest, Népliget - Ócsa, autóbusz-állomás");
        waitFor(() -> page(purchase) instanceof TransportTicketsFragment);
        TransportTicketsFragment products = (TransportTicketsFragment) page(purchase);
        waitFor(() -> products.binding != null && products.binding.ticketList.getChildCount() == 1);
        Product product = pickFirst(products);
        assertEquals("S2", product.getTransportDistanceDetails().getArrivalTransportStationId());
        assertEquals(560, product.getCostInfo());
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
        tap(route.binding.bottomControl.binding.primaryButton);
        waitFor(() -> page(purchase) instanceof TransportTicketsFragment);
        TransportTicketsFragment products = (TransportTicketsFragment) page(purchase);
        waitFor(() -> products.binding != null && products.binding.ticketList.getChildCount() > 0);
        assertEquals(1, products.binding.ticketList.getChildCount());
        waitFor(() -> visibleTexts(purchase).contains("Távolsági menetjegy"));
        // The product's card picks it for the form: two stops from Népliget, 250 + 2 * 310 Ft.
        tap(products.binding.ticketList.getChildAt(0).findViewById(R.id.resultItemContent));
        Product product = products.getViewModel().product;
        assertEquals("VOL-DIST", product.getProductId());
        assertEquals(870, product.getCostInfo());
        assertEquals("S1", product.getTransportDistanceDetails().getDepartureTransportStationId());
        assertEquals("S3", product.getTransportDistanceDetails().getArrivalTransportStationId());
    }
}
