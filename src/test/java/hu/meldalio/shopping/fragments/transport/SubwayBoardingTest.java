package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InsuranceListBinding;
import app.support.AppPrefs;
import app.ui.CardMenuItemView;

import hu.meldalio.shopping.views.transport.UndergroundStationItemView;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.PublicTransportActivity;
import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity;
import hu.meldalio.shopping.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Subway boarding from the start: deeplink://tickets/subway/{purchaseId} goes through the
 * dashboard and My tickets to the ticket's boarding page, which lists the stations nearest to the
 * device's location; a tapped station validates the ticket with that station's code, and the
 * validation screen's answer brings back My tickets with the ticket. A subway ticket's row in My
 * tickets opens the page too, which on a first visit asks for the location (granted: the nearest
 * stations), and where a station can be kept as a favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class SubwayBoardingTest extends StandInTest {

    /** The boarding page of the ticket's link, with the location permission granted. */
    static SubwayBoardingFragment openBoarding(String purchaseId) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        FirebaseApp.initializeApp(app);
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("deeplink://tickets/subway/" + purchaseId));
        FragmentActivity area = (FragmentActivity) AppHost.follow(Robolectric.buildActivity(SplashActivity.class, start).setup().get());
        assertEquals(PublicTransportActivity.class, area.getClass());
        Fragment host = area.getSupportFragmentManager().findFragmentById(R.id.navHost);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SubwayBoardingFragment);
        return (SubwayBoardingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The device at the given place, as its GPS reports it. */
    static void locate(double lat, double lng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(here);
    }

    @Test
    public void theNearestStationValidatesTheTicket() throws Exception {
        JsonObject ticket = MyTransportTicketsTest.logInWithTicket("36301120010", "BP-24H");
        String userId = AppPrefs.getString("userId");
        SubwayBoardingFragment page = openBoarding(ticket.get("purchaseId").getAsString());
        Activity area = page.requireActivity();
        // Beside Kálvin tér: it and Astoria (about 450 m) are within 600 m, Deák tér is not.
        locate(47.4896, 19.0617);
        InsuranceListBinding binding = page.binding;
        waitFor(() -> binding.itemList.getAdapter() != null && binding.itemList.getChildCount() == 2);
        assertTrue(visibleTexts(area).containsAll(java.util.Arrays.asList("Kálvin tér", "Astoria")));
        assertTrue(binding.itemList.isShown());
        assertFalse(binding.secondList.isShown());

        CardMenuItemView nearest = (CardMenuItemView) binding.itemList.getChildAt(0);
        assertEquals("Kálvin tér", nearest.getBinding().titleText.getText().toString());
        tap(nearest.getBinding().content);
        Activity screen = AppHost.follow(area);
        assertEquals(PublicTransportTicketValidationActivity.class, screen.getClass());
        waitFor(() -> !server.transport().validationsOf(userId).isEmpty());
        JsonObject validation = server.transport().validationsOf(userId).get(0);
        assertEquals(ticket.get("purchaseId").getAsString(), validation.get("purchaseId").getAsString());
        assertEquals("KALVIN", validation.get("code").getAsString());

        // The ticket shown, the screen's answer is OK with the ticket's id; back on the page, that
        // opens the area's graph (My tickets) with it.
        waitFor(() -> shadowOf(screen).getResultCode() == Activity.RESULT_OK);
        Intent request = shadowOf(area).getNextStartedActivityForResult().intent;
        shadowOf(area).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyTransportTicketsFragment);
        assertEquals(ticket.get("purchaseId").getAsString(),
                host.getChildFragmentManager().getPrimaryNavigationFragment().requireArguments().getString("purchaseId"));
    }

    /** The page again (pause and resume: it loads the stations on every return), loaded. */
    private static void reopen(SubwayBoardingFragment page) {
        AppHost.shown().pause().resume();
        waitFor(() -> page.binding.content.isShown());
    }

    /** The picked line's station of that name, its row bound. */
    private static UndergroundStationItemView lineStation(SubwayBoardingFragment page, int line, String name) {
        tap(page.binding.radioGroup.getChildAt(line));
        RecyclerView stations = page.binding.footerList;
        waitFor(() -> stations.getChildCount() > 0 && AppHost.hasText(stations, name));
        for (int i = 0; i < stations.getChildCount(); i++) {
            UndergroundStationItemView row = (UndergroundStationItemView) stations.getChildAt(i);
            if (name.contentEquals(row.getBinding().nameLabel.getText())) {
                return row;
            }
        }
        throw new AssertionError(name);
    }

    /** The favourites' list: the names of its rows, in order, and none while it is hidden. */
    private static java.util.List<String> favourites(SubwayBoardingFragment page) {
        java.util.List<String> names = new java.util.ArrayList<>();
        RecyclerView list = page.binding.secondList;
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            names.add(((CardMenuItemView) list.getChildAt(i)).getBinding().titleText.getText().toString());
        }
        return names;
    }

    /**
     * Dashboard -> My tickets -> the running 24-hour ticket's subway button, on a first visit
     * without the location permission: the page asks for it, and the prompt's answer is given.
     */
    private static SubwayBoardingFragment openFromRow(boolean grant) {
        FragmentActivity area = MyTransportTicketsTest.openMyTickets();
        waitFor(() -> area.findViewById(R.id.subwayBoarding).isShown());
        tap(area.findViewById(R.id.subwayBoarding));
        Fragment host = area.getSupportFragmentManager().findFragmentById(R.id.navHost);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SubwayBoardingFragment);
        ShadowActivity.PermissionsRequest request = shadowOf(area).getLastRequestedPermission();
        assertEquals(java.util.Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), java.util.Arrays.asList(request.requestedPermissions));
        // The system's prompt covers the page until it is answered.
        AppHost.shown().pause();
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        area.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        AppHost.shown().resume();
        return (SubwayBoardingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A running 24-hour ticket of this device, whose row offers subway boarding. */
    private static void logInWithRunningTicket(String msisdn) throws Exception {
        logIn(msisdn);
        startWorkManager();
        AppPrefs.putBoolean("transport-intro-dialog", true);
        String device = android.provider.Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        java.time.Instant now = java.time.Instant.now();
        server.transport().addPurchase(AppPrefs.getString("userId"), "BP-24H", now.minusSeconds(3600), now.plusSeconds(23 * 3600), device == null ? "" : device);
    }

    /** The first visit asks for the location; granted, the page lists the nearest stations. */
    @Test
    public void aFirstVisitAsksForTheLocationAndAGrantListsTheNearestStations() throws Exception {
        logInWithRunningTicket("36301120013");
        SubwayBoardingFragment page = openFromRow(true);
        locate(47.4896, 19.0617);
        waitFor(() -> page.binding.itemList.isShown() && page.binding.itemList.getChildCount() == 2);
        assertTrue(visibleTexts(page.requireActivity()).containsAll(java.util.Arrays.asList("Kálvin tér", "Astoria")));
    }

    @Test
    public void aFavouriteStationIsKeptAndListedFirst() throws Exception {
        logInWithRunningTicket("36301120011");
        // The location refused at the first visit's prompt: the stations load without a location,
        // so no nearest ones.
        SubwayBoardingFragment page = openFromRow(false);
        waitFor(() -> page.binding.content.isShown());
        assertEquals(java.util.Collections.emptyList(), favourites(page));
        assertFalse(page.binding.itemList.isShown());

        // Deák tér marked on the M3 line: kept, and listed once though both lines stop there.
        tap(lineStation(page, 1, "Deák Ferenc tér").getBinding().favouriteButton);
        assertEquals("[\"DEAK\"]", AppPrefs.getString("favourite-stations"));
        reopen(page);
        waitFor(() -> favourites(page).equals(java.util.Collections.singletonList("Deák Ferenc tér")));

        // Unmarked from the other line's list, it is gone from the kept ones and the page.
        tap(lineStation(page, 0, "Deák Ferenc tér").getBinding().favouriteButton);
        assertEquals("[]", AppPrefs.getString("favourite-stations"));
        reopen(page);
        assertEquals(java.util.Collections.emptyList(), favourites(page));
    }

    @Test
    public void withTheLocationOffTheStationsLoadWithoutNearestOnes() throws Exception {
        JsonObject ticket = MyTransportTicketsTest.logInWithTicket("36301120012", "BP-24H");
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(false);
        SubwayBoardingFragment page = openBoarding(ticket.get("purchaseId").getAsString());
        // No fix is waited for: the lines come at once, with no nearest stations.
        waitFor(() -> page.binding.content.isShown());
        assertEquals(2, page.binding.radioGroup.getChildCount());
        assertFalse(page.binding.itemList.isShown());
    }
}
