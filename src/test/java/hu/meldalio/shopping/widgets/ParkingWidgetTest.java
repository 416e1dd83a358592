package hu.meldalio.shopping.widgets;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import app.support.AppPrefs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

/**
 * The parking widget on the home screen: placed while a parking runs, Android asks its provider
 * for an update, which has ParkingWorker fetch the parkings from the stand-in; the widget shows the
 * running one (its zone, vehicle, expected end and the stop and find-car links).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ParkingWidgetTest.OneWidgetService.class)
public class ParkingWidgetTest extends StandInTest {

    /**
     * Android has one widget service for the app; Robolectric gives each context (the refresh
     * uses one set to the app's language) a widget manager of its own: these answer from the
     * application's.
     */
    @Implements(AppWidgetManager.class)
    public static class OneWidgetService extends ShadowAppWidgetManager {
        private OneWidgetService app() {
            return Shadow.extract(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        }

        @Implementation
        @Override
        protected int[] getAppWidgetIds(ComponentName provider) {
            return app() == this ? super.getAppWidgetIds(provider) : app().getAppWidgetIds(provider);
        }

        @Implementation
        @Override
        protected void updateAppWidget(int appWidgetId, RemoteViews views) {
            if (app() == this) {
                super.updateAppWidget(appWidgetId, views);
            } else {
                app().updateAppWidget(appWidgetId, views);
            }
        }
    }

    @Test
    public void aPlacedWidgetShowsTheRunningParking() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // Android's startup provider would have initialised WorkManager, which runs work itself in
        // the app's own process.
        ShadowApplication.setProcessName(app.getPackageName());
        app.getApplicationInfo().processName = app.getPackageName();
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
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

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ParkingWidget.class, R.layout.widget_parking);
        View widget = widgets.getViewFor(id);
        waitFor(() -> !text(widget, R.id.vehicleTextView).isEmpty());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.parkingStatusGroup).getVisibility());

        assertEquals(View.GONE, widget.findViewById(R.id.parkingStartGroup).getVisibility());
        assertEquals(app.getString(R.string.active), text(widget, R.id.parkingStatusLabel));
        assertEquals(app.getString(R.string.ticket_number, "0101"), text(widget, R.id.ticketNumberTextView));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.findCarLabel).getVisibility());
        assertEquals(1, server.parking.parkingPagesServed(AppPrefs.getString("userId")));

        widget.findViewById(R.id.parkingStopLabel).performClick();
        assertEquals("deeplink://parking/stop/77", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
