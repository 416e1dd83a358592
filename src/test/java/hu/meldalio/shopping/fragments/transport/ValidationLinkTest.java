/*
 * Runs the validation link end to end from a cold start. A lifecycle callback records every
 * activity created on the way. AppHost.follow drives the chain from SplashActivity and must end in
 * ScannerActivity, and the recorded list is then searched for the PublicTransportActivity that
 * launched the scanner. The test answers that activity's scanner request with a code, follows it
 * to the validation screen, and checks that the server recorded a validation for the ticket the
 * link named. The user holds two tickets, so only a match on the second ticket's purchaseId shows
 * the link picked the right one.
 */
package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.support.AppPrefs;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.PublicTransportActivity;
import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity;
import hu.meldalio.shopping.activities.ScannerActivity;
import hu.meldalio.shopping.activities.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A ticket's validation link from the start: deeplink://tickets/validation/{purchaseId} goes
 * through the splash and the dashboard to My tickets, which opens the gate code scanner for that
 * ticket; the scanned code validates it at the stand-in. The link is used once.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationLinkTest extends StandInTest {

    @Test
    public void theValidationLinkScansAndValidatesItsTicket() throws Exception {
        // Two valid tickets: the link names the second.
        MyTransportTicketsTest.logInWithTicket("36301110070", "BP-24H");
        // Same login argument as the call above, so both tickets go to one user; the purchaseId
        // compared at the end is this second ticket's.
        JsonObject ticket = MyTransportTicketsTest.logInWithTicket("36301110070", "BP-SINGLE");
        String userId = AppPrefs.getString("userId");
        // follow returns only the last activity, so this list keeps the intermediate
        // PublicTransportActivity reachable.
        List<Activity> created = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        // Registered before the splash is built, so no activity created along the chain is missed.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });

        FirebaseApp.initializeApp(app);
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("deeplink://tickets/validation/" + ticket.get("purchaseId").getAsString()));
        // Robolectric.buildActivity(...).setup() runs the splash's link handling, and follow must
        // end the chain at the scanner.
        assertEquals(ScannerActivity.class, AppHost.follow(Robolectric.buildActivity(SplashActivity.class, start).setup().get()).getClass());
        // get() throws if no PublicTransportActivity was created, which fails the test instead of
        // returning null.
        PublicTransportActivity area = (PublicTransportActivity) created.stream().filter(a -> a instanceof PublicTransportActivity).findFirst().get();
        // Null data shows the area took the link off its intent, so it will not run the link a
        // second time.
        assertNull(area.getIntent().getData());
        // A permission prompt of the area may come before the scanner.
        Intent scan = shadowOf(area).getNextStartedActivityForResult().intent;
        // Started-for-result intents with no component, such as a permission request, are skipped.
        // If the queue runs out, the call yields null and the test fails on .intent.
        while (scan.getComponent() == null) {
            scan = shadowOf(area).getNextStartedActivityForResult().intent;
        }
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());

        // The result goes to the area activity that made the request, with the scanned code in the
        // SCAN_RESULT extra.
        shadowOf(area).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "BKV:M2:DEAK"));
        assertEquals(PublicTransportTicketValidationActivity.class, AppHost.follow(area).getClass());
        waitFor(() -> !server.transport().validationsOf(userId).isEmpty());
        // The first recorded validation must carry the second ticket's purchaseId, not that of the
        // BP-24H ticket logged in first.
        assertEquals(ticket.get("purchaseId").getAsString(), server.transport().validationsOf(userId).get(0).get("purchaseId").getAsString());
    }
}
