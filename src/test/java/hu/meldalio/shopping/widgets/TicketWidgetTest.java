package hu.meldalio.shopping.widgets;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;


import app.support.AppPrefs;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The ticket widget on the home screen: placed, it loads the user's tickets from the stand-in
 * through TicketWorker and shows the valid one bound to this device; the update broadcast loads
 * them again and shows the preferred one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OneAppWidgetService.class)
public class TicketWidgetTest extends StandInTest {

    @Test
    public void thePlacedWidgetShowsTheTicketOfThisDeviceAndTheUpdateThePreferredOne() throws Exception {
        logIn("36301110010");
        Context app = startWorkManager();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = placeWithTickets(app, widgets);
        View shown = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.detailsLabel).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.purchaseStartGroup).getVisibility());

        AppPrefs.putString("ticket-widget-preferred-product", "BP-SINGLE");
        // The alarm's broadcast, as the system hands it to the provider.
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(app, TicketWidget.class).setAction(TicketWidgetUpdater.ACTION_UPDATE));
        waitFor(() -> "Vonaljegy".equals(text(widgets.getViewFor(id), R.id.productNameTextView)));
        assertEquals(View.GONE, widgets.getViewFor(id).findViewById(R.id.detailsLabel).getVisibility());
    }

    /**
     * A ticket of another device, a valid 24-hour ticket and a single ticket of this one; the widget
     * placed shows the 24-hour ticket.
     */
    static int placeWithTickets(Context app, ShadowAppWidgetManager widgets) throws Exception {
        String userId = AppPrefs.getString("userId");
        String device = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        Instant now = Instant.now();
        server.transport().addPurchase(userId, "SZ-DAY", now.minus(1, ChronoUnit.HOURS), now.plus(1, ChronoUnit.HOURS), "another device");
        server.transport().addPurchase(userId, "BP-24H", now.minus(1, ChronoUnit.HOURS), now.plus(23, ChronoUnit.HOURS), device == null ? "" : device);
        server.transport().addPurchase(userId, "BP-SINGLE", null, null, device == null ? "" : device);
        int id = widgets.createWidget(TicketWidget.class, R.layout.widget_tickets);
        waitFor(() -> "24 órás jegy".equals(text(widgets.getViewFor(id), R.id.productNameTextView)));
        return id;
    }

    static String text(View widget, int id) {
        return String.valueOf(((TextView) widget.findViewById(id)).getText());
    }
}
