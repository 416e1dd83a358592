package hu.meldalio.shopping.fragments.parking;

import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import app.support.AppPrefs;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.ParkingActivity;
import hu.meldalio.shopping.activities.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stopping a parking from the start: the widget's stop link (deeplink://parking/stop/{corsisId})
 * goes through the splash and the dashboard to the parking start page, which stops that parking
 * at the stand-in and shows the result with the cost billed.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingStopTest extends StandInTest {

    /** A parking of the user in zone 0101 that started (or starts) minutesAgo minutes ago. */
    private static JsonObject parking(long corsisId, String status, long minutesAgo) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
        long start = System.currentTimeMillis() - minutesAgo * 60_000;
        return JsonParser.parseString("{\"corsisId\": " + corsisId + ", \"parkingDetails\": {\"status\": \"" + status
                + "\", \"startTime\": \"" + format.format(new Date(start)) + "\", \"expectedEndTime\": \""
                + format.format(new Date(start + 240 * 60_000)) + "\", \"zoneInfo\": {\"zoneCode\": \"0101\", \"city\": \"BUDAPEST\"}}}").getAsJsonObject();
    }

    /** Opens the link from the launcher and follows it to the parking area, once it has asked for the parkings. */
    private static Activity open(String link, String userId) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app);
        // Stopping asks WorkManager to refresh the parking widget; Android's startup provider
        // would have initialized it.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).setData(Uri.parse(link));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Activity area = AppHost.follow(splash);
        assertEquals(ParkingActivity.class, area.getClass());
        waitFor(() -> server.parking.parkingPagesServed(userId) > 0);
        return area;
    }

    @Test
    public void theStopLinkStopsTheRunningParkingAndShowsItsCost() throws InterruptedException {
        logIn("36301234572");
        String userId = AppPrefs.getString("userId");
        // 450 Ft an hour, at least 100 Ft, at most 120 minutes billed, 50 Ft comfort fee: three
        // hours parked bill two, 900 Ft.
        server.parking.addParking(userId, parking(41, "RUNING", 180), 450, 100, 120, 50);

        Activity area = open("deeplink://parking/stop/41", userId);
        waitFor(() -> "STOPPED".equals(server.parking.parkingOf(userId, 41).getAsJsonObject("parkingDetails").get("status").getAsString()));
        JsonObject cost = server.parking.parkingOf(userId, 41).getAsJsonObject("costInfo");
        assertEquals(900.0, cost.get("parkingCost").getAsDouble(), 0.0);
        assertEquals(50.0, cost.get("comfortFee").getAsDouble(), 0.0);

        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        waitFor(() -> {
            idle();
            return NavHostFragment.findNavController(host).getCurrentDestination().getId() == R.id.generalSuccessOrFail;
        });
        assertTrue(AppHost.visibleTexts(area).contains(area.getString(R.string.parking_stopped_title)));
        assertTrue(AppHost.visibleTexts(area).contains("950 Ft"));
    }

    @Test
    public void theStopLinkCancelsAParkingNotYetStarted() throws InterruptedException {
        logIn("36301234573");
        String userId = AppPrefs.getString("userId");
        server.parking.addParking(userId, parking(42, "PREPARED", -30), 450, 100, 120, 50);

        Activity area = open("deeplink://parking/stop/42", userId);
        waitFor(() -> "CANCELLED".equals(server.parking.parkingOf(userId, 42).getAsJsonObject("parkingDetails").get("status").getAsString()));
        assertEquals(0.0, server.parking.parkingOf(userId, 42).getAsJsonObject("costInfo").get("parkingCost").getAsDouble(), 0.0);
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        waitFor(() -> {
            idle();
            return NavHostFragment.findNavController(host).getCurrentDestination().getId() == R.id.generalSuccessOrFail;
        });
        assertTrue(AppHost.visibleTexts(area).contains(area.getString(R.string.parking_cancelled_title)));
    }
}
