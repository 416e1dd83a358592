package hu.meldalio.shopping.widgets;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import app.support.AppPrefs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The parking widget on the home screen: placed while a parking runs, Android asks its provider
 * for an update, which has ParkingWorker fetch the parkings from the stand-in; the widget shows the
 * running one (its zone, vehicle, expected end and the stop and find-car links), or without one
 * the start link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OneAppWidgetService.class)
public class ParkingWidgetTest extends StandInTest {

    @Test
    public void aPlacedWidgetShowsTheRunningParking() throws InterruptedException {
        Context app = startWorkManager();
        logIn("36301234574");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
        long start = System.currentTimeMillis() - 30 * 60_000;
        long end = start + 120 * 60_000;
        JsonObject parking = JsonParser.parseString("{\"corsisId\": 77, \"parkingDetails\": {\"status\": \"RUNING\", \"startTime\": \""
                + format.format(new Date(start)) + "\", \"expectedEndTime\": \"" + format.format(new Date(end))
                + "\", \"vehicle\": {\"licensePlateNumber\": \"ABC123\", \"name\": \"Family car\"},"
                + " \"zoneInfo\": {\"zoneCode\": \"0101\", \"city\": \"BUDAPEST\"}}}").getAsJsonObject();
        server.parking.addParking(AppPrefs.getString("userId"), parking, 450, 100, 120, 50);
        // The car is tracked for the parking the app started
        AppPrefs.putBoolean("trackCar", true);
        AppPrefs.putString("parking-transaction", parking.toString());

        View widget = placeWidget(app);
        // The stop link is the update's last step
        String stop = linkOf(widget, R.id.parkingStopLabel);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.parkingStatusGroup).getVisibility());

        assertEquals(View.GONE, widget.findViewById(R.id.parkingStartGroup).getVisibility());
        assertEquals(app.getString(R.string.active), text(widget, R.id.parkingStatusLabel));
        assertEquals(app.getString(R.string.ticket_number, "0101"), text(widget, R.id.ticketNumberTextView));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.findCarLabel).getVisibility());
        assertEquals(1, server.parking.parkingPagesServed(AppPrefs.getString("userId")));

        assertEquals("deeplink://parking/stop/77", stop);
    }

    @Test
    public void withoutARunningParkingTheWidgetOffersToStartOne() throws InterruptedException {
        Context app = startWorkManager();
        logIn("36301234576");
        View widget = placeWidget(app);
        // The layout's own start group shows until the update gives its button the start link
        assertEquals("deeplink://parking/start", linkOf(widget, R.id.parkingStartButton));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.parkingStartGroup).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.parkingStatusGroup).getVisibility());
        assertEquals(1, server.parking.parkingPagesServed(AppPrefs.getString("userId")));
    }

    /** The widget placed on the home screen; Android asks its provider for an update. */
    private static View placeWidget(Context app) {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        return widgets.getViewFor(widgets.createWidget(ParkingWidget.class, R.layout.widget_parking));
    }

    /**
     * The link a tap on the view opens, once the widget's update (applied off the main thread) gave
     * it one. The launcher shows the widget whole, so the view is tapped when it and the views
     * around it up to the widget are visible.
     */
    private static String linkOf(View widget, int id) {
        List<Intent> started = new ArrayList<>();
        waitFor(() -> {
            View control = widget.findViewById(id);
            for (View view = control; view != widget; view = (View) view.getParent()) {
                if (view.getVisibility() != View.VISIBLE) {
                    return false;
                }
            }
            assertTrue(control.isEnabled());
            control.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && started.add(next);
        });
        return started.get(0).getDataString();
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
