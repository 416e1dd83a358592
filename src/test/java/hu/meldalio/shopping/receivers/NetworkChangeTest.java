/*
 * Logs in, opens the dashboard, then takes the network away and sends the connectivity broadcast,
 * expecting the app to move to OfflineActivity.
 */
package hu.meldalio.shopping.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.activities.OfflineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Losing the network while the dashboard is shown opens the offline screen. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTest extends StandInTest {

    @Test
    public void losingTheNetworkOnTheDashboardOpensTheOfflineScreen() throws InterruptedException {
        // The launch is expected to land on the dashboard, which the assertion below checks before
        // the network is dropped.
        logIn("36301234567");
        Activity home = AppHost.launch();
        assertEquals(HomeActivity.class, home.getClass());

        // What Android does when the last network goes: no active network, then the broadcast.
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast and runs the activity start it causes, so
        // the next activity exists before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        // follow gives the activity reached from home, which must be OfflineActivity rather than
        // the dashboard.
        assertEquals(OfflineActivity.class, AppHost.follow(home).getClass());
    }
}
