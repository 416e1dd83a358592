/*
 * Drives the app under Robolectric from the dashboard into the parking area, checking what the
 * start page lists and where its first toolbar action leads. A running parking is seeded on the
 * server for the logged-in user before the app starts. Each step waits before it inspects
 * anything: first for the server to have served a parking page, then for the start fragment to
 * hold exactly one transaction, then for navigation to settle on the new-vehicle destination.
 */
package hu.meldalio.shopping.fragments.parking;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.RelativeDetailBinding;
import app.support.AppPrefs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.ParkingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The parking area from the start: the dashboard's parking card opens the start page, which lists
 * the stand-in's running parking; its toolbar's vehicle button opens the vehicle settings, which
 * ask the stand-in for the saved vehicles and, with none, open the new-vehicle dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingStartTest extends StandInTest {

    @Test
    public void theParkingCardShowsTheRunningParkingAndOpensTheVehicleSettings() throws InterruptedException {
        logIn("36301234571");
        // Read only after logIn; the id keys both the seeded parking and every server lookup
        // below.
        String userId = AppPrefs.getString("userId");
        // Locale.ROOT keeps the timestamp digits and layout independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
        long now = System.currentTimeMillis();
        // The start is 600_000 ms (10 minutes) before now and the expected end is 3_600_000 ms
        // (one hour) after, so the parking is current when the page loads.
        JsonObject running = JsonParser.parseString("{\"corsisId\": 41, \"parkingDetails\": {\"status\": \"RUNING\", \"startTime\": \""
                + format.format(new Date(now - 600_000)) + "\", \"expectedEndTime\": \"" + format.format(new Date(now + 3_600_000))
                + "\", \"zoneInfo\": {\"zoneCode\": \"0101\", \"city\": \"BUDAPEST\"}}}").getAsJsonObject();
        // The trailing figures are the pricing values addParking takes; this test checks no cost,
        // so they only need to be valid.
        server.parking.addParking(userId, running, 450, 100, 120, 50);

        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_parking)));
        // follow picks up the activity the card tap started, which must be the parking area.
        Activity area = AppHost.follow(home);
        assertEquals(ParkingActivity.class, area.getClass());
        // Waiting on the server counter first makes sure the page request was answered before the
        // UI is inspected.
        waitFor(() -> server.parking.parkingPagesServed(userId) > 0);
        idle();
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        // The page shown is the nav host's primary navigation fragment, not a top-level fragment
        // of the activity.
        ParkingStartFragment start = (ParkingStartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // idle runs inside each poll because the list fills after the response is delivered; one
        // entry matches the single seeded parking.
        waitFor(() -> { idle(); return start.getTransactions().size() == 1; });
        RelativeDetailBinding binding = (RelativeDetailBinding) start.binding;
        // With a parking listed, the two scroll areas swap: scrollSecond shows and scrollFirst is
        // hidden.
        assertEquals(View.VISIBLE, binding.scrollSecond.getVisibility());
        assertEquals(View.GONE, binding.scrollFirst.getVisibility());
        assertEquals(41L, (long) start.getTransactions().get(0).getCorsisId());

        tap(area.findViewById(R.id.action1));
        idle();
        // The settings without a saved vehicle open the new-vehicle dialog over them.
        waitFor(() -> { idle(); return NavHostFragment.findNavController(host).getCurrentDestination().getId() == R.id.newVehicle; });
        // getBackStackEntry throws if vehicleSettings is not on the back stack, so this call alone
        // asserts that the settings page lies beneath the dialog.
        NavHostFragment.findNavController(host).getBackStackEntry(R.id.vehicleSettings);
        // The settings page is still the primary fragment, so the new-vehicle dialog opened over
        // it rather than replacing it.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ParkingVehicleSettingsFragment);
        // No vehicle is saved at any point, which is the condition that opened the dialog.
        assertTrue(server.parking.vehiclesOf(userId).isEmpty());
    }
}
