package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppPrefs;

import com.google.firebase.FirebaseApp;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.PublicTransportNewTicketActivity;
import hu.meldalio.shopping.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ticket purchase from the start: deeplink://tickets/new through the dashboard and My tickets
 * (for a user with no ticket)
 * opens the purchase, whose first page asks for the city and lists that city's categories; a
 * category lists the city's products of it under the city's notices.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketPurchaseTest extends StandInTest {

    /** The screen that the purchase's navigation host shows. */
    static Fragment page(FragmentActivity purchase) {
        Fragment host = purchase.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The sheet over the purchase's pages, or null. */
    static Fragment sheet(FragmentActivity purchase) {
        Fragment host = purchase.getSupportFragmentManager().findFragmentById(R.id.navHost);
        for (Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (shown instanceof androidx.fragment.app.DialogFragment) {
                return shown;
            }
        }
        return null;
    }

    /** The list's row that shows the text, tapped where a user taps it (its card). */
    static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppHost.hasText(row, text)) {
                tap(row.findViewById(R.id.cardContent));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Logged in with no ticket: deeplink://tickets/new from the launcher (My tickets opens it). */
    static FragmentActivity openPurchase(String msisdn) throws Exception {
        logIn(msisdn);
        Context app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).setData(Uri.parse("deeplink://tickets/new"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Activity purchase = AppHost.follow(splash);
        assertEquals(PublicTransportNewTicketActivity.class, purchase.getClass());
        return (FragmentActivity) purchase;
    }

    @Test
    public void theCityChosenOnTheFirstPageListsItsCategories() throws Exception {
        FragmentActivity purchase = openPurchase("36301110090");
        // No city chosen before: the city sheet opens over the categories' page.
        waitFor(() -> sheet(purchase) instanceof CitySelectorDialogFragment);
        CitySelectorDialogFragment sheet = (CitySelectorDialogFragment) sheet(purchase);
        waitFor(() -> sheet.binding.recyclerView.getChildCount() == 2);
        // The cities, the loading no longer over them.
        assertEquals(false, sheet.binding.loadingView.getLoading());
        tapRow(sheet.binding.recyclerView, "Szeged");
        waitFor(() -> sheet(purchase) == null);
        TicketCategoriesFragment categories = (TicketCategoriesFragment) page(purchase);
        waitFor(() -> categories.binding.recyclerView.getChildCount() > 0);
        assertEquals("SZ", AppPrefs.getString("cityId"));
        // Szeged sells the day ticket of its own and Volánbusz's distance tickets.
        waitFor(() -> visibleTexts(purchase).containsAll(java.util.Arrays.asList("Szeged", "Napijegy", "Távolsági")));
        assertEquals(2, categories.binding.recyclerView.getChildCount());
        // The day tickets: Szeged's products of that category, under the notice of Szeged's company.
        tapRow(categories.binding.recyclerView, "Napijegy");
        waitFor(() -> page(purchase) instanceof TransportTicketsFragment);
        TransportTicketsFragment products = (TransportTicketsFragment) page(purchase);
        waitFor(() -> products.binding != null && products.binding.ticketList.getChildCount() > 0);
        assertEquals(1, products.binding.ticketList.getChildCount());
        waitFor(() -> visibleTexts(purchase).containsAll(java.util.Arrays.asList("Szegedi napijegy",
                "A Szegeden vett jegyek csak Szegeden érvényesek.")));
        assertEquals(false, visibleTexts(purchase).contains("Távolsági menetjegy"));
        // The product's card picks it for the form.
        tap(products.binding.ticketList.getChildAt(0).findViewById(R.id.resultItemContent));
        assertEquals("SZ-DAY", products.getViewModel().product.getProductId());
    }

    @Test
    public void theCitySheetsSearchListsTheCitiesWhoseNameHoldsTheText() throws Exception {
        FragmentActivity purchase = openPurchase("36301110091");
        waitFor(() -> sheet(purchase) instanceof CitySelectorDialogFragment);
        CitySelectorDialogFragment sheet = (CitySelectorDialogFragment) sheet(purchase);
        waitFor(() -> sheet.binding.recyclerView.getChildCount() == 2);
        // Typed in any case, the text keeps the cities whose name holds it.
        sheet.binding.searchInput.getEditText().setText("sze");
        waitFor(() -> sheet.binding.recyclerView.getChildCount() == 1);
        assertEquals(true, AppHost.hasText(sheet.binding.recyclerView.getChildAt(0), "Szeged"));
        // The filtered list's row picks its own city.
        tapRow(sheet.binding.recyclerView, "Szeged");
        waitFor(() -> sheet(purchase) == null);
        assertEquals("SZ", AppPrefs.getString("cityId"));
    }
}
