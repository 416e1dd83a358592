/*
 * Starts the app cold with a tickets deep link and checks where it lands. open attaches the link
 * as data to the package's launch intent, sets up SplashActivity with it, and lets AppHost.follow
 * walk the chain of started activities to the last one. Each test first logs in with a ticket
 * through MyTransportTicketsTest.logInWithTicket and builds the link from that ticket's
 * purchaseId, so the link names a ticket the server knows. The show test also checks that the link
 * is cleared from the landing activity's intent after use.
 */
package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.PublicTransportActivity;
import hu.meldalio.shopping.activities.ScannerActivity;
import hu.meldalio.shopping.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tickets links through the launcher, the dashboard and My tickets: show opens the ticket's
 * details, validation its gate code scanner; each link is acted on once.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsDeepLinkTest extends StandInTest {

    /**
     * FirebaseApp is initialized on the application before the splash is built, and the launch
     * intent is used so the splash starts as it would from the launcher, with the link as its data
     * URI.
     */
    private static Activity open(String link) {
        Context app = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).setData(Uri.parse(link));
        // setup() runs the splash through create, start and resume, so its link handling has run
        // before follow picks up the activities it started.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return AppHost.follow(splash);
    }

    @Test
    public void theShowLinkOpensTheTicketsDetails() throws Exception {
        JsonObject ticket = MyTransportTicketsTest.logInWithTicket("36301110080", "BP-SINGLE");
        String purchaseId = ticket.get("purchaseId").getAsString();
        // The cast assumes the landing activity is a FragmentActivity; the class assertion that
        // follows pins it to PublicTransportActivity.
        FragmentActivity area = (FragmentActivity) open("deeplink://tickets/show/" + purchaseId);
        assertEquals(PublicTransportActivity.class, area.getClass());
        // The current destination lives in the child fragment manager of the navHost fragment, so
        // waitFor polls there until the details fragment is the primary navigation fragment.
        Fragment host = area.getSupportFragmentManager().findFragmentById(R.id.navHost);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyTransportTicketDetailsFragment);
        // The details screen must show the purchaseId as visible text, which ties the screen to
        // the ticket the link named.
        waitFor(() -> visibleTexts(area).contains(purchaseId));
        // A null data URI shows the link was taken off the intent after use, which is how this
        // test checks that the link is acted on only once.
        assertNull(area.getIntent().getData());
    }

    @Test
    public void theValidationLinkOpensTheScannerForTheTicket() throws Exception {
        JsonObject ticket = MyTransportTicketsTest.logInWithTicket("36301110081", "BP-SINGLE");
        // The validation link is checked only by the class of the activity the chain ends in.
        Activity scanner = open("deeplink://tickets/validation/" + ticket.get("purchaseId").getAsString());
        assertEquals(ScannerActivity.class, scanner.getClass());
    }
}
