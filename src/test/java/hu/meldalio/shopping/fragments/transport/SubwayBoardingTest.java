package hu.meldalio.shopping.fragments.transport;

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
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InsuranceListBinding;
import app.support.AppPrefs;
import app.ui.CardMenuItemView;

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

/**
 * Subway boarding from the start: deeplink://tickets/subway/{purchaseId} goes through the
 * dashboard and My tickets to the ticket's boarding page, which lists the stations nearest to the
 * device's location; a tapped station validates the ticket with that station's code.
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
        nearest.getBinding().content.performClick();
        assertEquals(PublicTransportTicketValidationActivity.class, AppHost.follow(area).getClass());
        waitFor(() -> !server.transport().validationsOf(userId).isEmpty());
        JsonObject validation = server.transport().validationsOf(userId).get(0);
        assertEquals(ticket.get("purchaseId").getAsString(), validation.get("purchaseId").getAsString());
        assertEquals("KALVIN", validation.get("code").getAsString());
    }
}
