package hu.meldalio.shopping.fragments.parking;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.support.AppPrefs;

import com.google.firebase.FirebaseApp;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.ParkingActivity;
import hu.meldalio.shopping.activities.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Find my car from the start: the widget's find-car link (deeplink://parking/find-car) goes
 * through the splash and the dashboard to the parking area, which opens the car's page; with the
 * user's position known it asks the walking route from there to the stored car position, and
 * again from the locate-me button. The map itself can't draw here.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingCarLocationTest extends StandInTest {

    @Test
    public void theFindCarLinkAsksTheWalkingRouteToTheCar() throws InterruptedException {
        logIn("36301234573");
        // Where the car was left, as the parking start stores it while the car is tracked
        AppPrefs.putString("car_latitude", "47.4979");
        AppPrefs.putString("car_longitude", "19.0402");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(47.5);
        here.setLongitude(19.05);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        FirebaseApp.initializeApp(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).setData(Uri.parse("deeplink://parking/find-car"));
        Activity area = AppHost.follow(Robolectric.buildActivity(SplashActivity.class, intent).setup().get());
        assertEquals(ParkingActivity.class, area.getClass());
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ParkingCarLocationFragment);
        waitFor(() -> server.walkingRoutes.requests().size() == 1);
        assertEquals("47.5,19.05 -> 47.4979,19.0402", server.walkingRoutes.requests().get(0));

        View locateMe = area.findViewById(R.id.parking_car_location_fragment_location_current);
        assertTrue(locateMe.isShown());
        tap(locateMe);
        waitFor(() -> server.walkingRoutes.requests().size() == 2);
        assertEquals(List.of("47.5,19.05 -> 47.4979,19.0402", "47.5,19.05 -> 47.4979,19.0402"), server.walkingRoutes.requests());
    }
}
