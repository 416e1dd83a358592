/*
 * Walks the validation path that starts in the My tickets list. After logging in with one ticket,
 * tapping its summary starts ScannerActivity for a result. The test hands back a scanned code as
 * that result and follows the app to PublicTransportTicketValidationActivity. It then checks the
 * validation the server recorded for the logged-in user, holding the ticket's purchaseId and the
 * scanned code, and that the validation screen shows the ticket with its loading overlay cleared.
 */
package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseActivity;
import app.databinding.LoadingOverlayBinding;
import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity;
import hu.meldalio.shopping.activities.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Validation from My tickets: a ticket's validation summary opens the gate code scanner, and the
 * code it returns validates that ticket at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationFromMyTicketsTest extends StandInTest {

    @Test
    public void theScannedGateCodeValidatesTheTicketOfTheRow() throws Exception {
        JsonObject ticket = MyTransportTicketsTest.logInWithTicket("36301110050", "BP-SINGLE");
        // The userId is read after login because the server keys recorded validations by user.
        String userId = AppPrefs.getString("userId");

        FragmentActivity area = MyTransportTicketsTest.openMyTickets();
        // Waiting for the row's text first ensures the ticketSummary view exists before it is
        // tapped.
        waitFor(() -> visibleTexts(area).contains("Vonaljegy"));
        tap(area.findViewById(R.id.ticketSummary));
        // This exact intent must be passed back to receiveResult, since Robolectric uses it to
        // find the request code the scanner was started with.
        Intent scan = shadowOf(area).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        // Takes the scanner start off the application's started-activity queue as well, so it is
        // not left there as the next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // The scanned code travels in the SCAN_RESULT extra of an OK result, the way a real
        // scanner result would arrive.
        shadowOf(area).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "BKV:M2:DEAK"));
        Activity validation = AppHost.follow(area);
        assertEquals(PublicTransportTicketValidationActivity.class, validation.getClass());
        // The validation is recorded after the validation screen opens, so the test polls instead
        // of reading the list at once.
        waitFor(() -> !server.transport().validationsOf(userId).isEmpty());
        JsonObject recorded = server.transport().validationsOf(userId).get(0);
        assertEquals(ticket.get("purchaseId").getAsString(), recorded.get("purchaseId").getAsString());
        assertEquals("BKV:M2:DEAK", recorded.get("code").getAsString());
        // The ticket shows, the loading no longer over it.
        waitFor(() -> validation.findViewById(R.id.ticket_web_view) != null);
        // The casts assume the validation activity is a BaseActivity whose binding is a
        // LoadingOverlayBinding; false means the loading overlay was cleared once the ticket view
        // appeared.
        assertFalse(((LoadingOverlayBinding) ((BaseActivity) validation).getBinding()).loadingView.getLoading());
    }
}
