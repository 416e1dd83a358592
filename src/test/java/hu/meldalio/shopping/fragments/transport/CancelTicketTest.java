/*
 * Logs in with a BP-SINGLE ticket already bought and a PIN of 1234, opens the user's tickets, then
 * the ticket's details, and presses the cancel button twice. The first try confirms with a wrong
 * PIN; the test checks the ErrorActivity intent that was started and that the server purchase
 * still has storno false. The second try uses the right PIN and checks the success texts and the
 * storno flag on that same purchase.
 */
package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static hu.meldalio.shopping.fragments.insurance.InsuranceCancelTest.confirmWithPin;
import static hu.meldalio.shopping.fragments.insurance.InsuranceCancelTest.setPin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.ErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Cancelling a ticket that has not started from its details with the purchase code: a wrong code
 * is refused with the error screen and the ticket stays; the right one cancels it at the stand-in
 * and shows the result.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelTicketTest extends StandInTest {

    @Test
    public void aTicketNotStartedIsCancelledWithThePurchaseCode() throws Exception {
        // The returned purchase JSON is kept so its purchaseId can be compared after the
        // cancellation.
        JsonObject ticket = MyTransportTicketsTest.logInWithTicket("36301110060", "BP-SINGLE");
        // The PIN is set before the area opens; confirmWithPin later types against it.
        setPin("1234");
        String userId = AppPrefs.getString("userId");

        FragmentActivity area = MyTransportTicketsTest.openMyTickets();
        waitFor(() -> visibleTexts(area).contains("Vonaljegy"));
        tap(area.findViewById(R.id.card));
        // The details have loaded once the storno button's text is visible.
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.transport_storno_button)));

        tap(area.findViewById(R.id.secondary_button));
        confirmWithPin("9999");
        // ErrorActivity is a separate activity, so it is seen only as an intent recorded on the
        // application shadow; peek waits without consuming it, and get then takes it off the
        // queue.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        assertEquals(area.getString(R.string.transport_storno_error_title), error.getStringExtra("title"));
        // get(0) is the user's only purchase; storno still false means the wrong PIN cancelled
        // nothing.
        assertFalse(server.transport().purchasesOf(userId).get(0).get("storno").getAsBoolean());

        // The details stay open after the refusal, so the same button starts the second try.
        tap(area.findViewById(R.id.secondary_button));
        confirmWithPin("1234");
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.transport_storno_success_title)));
        assertTrue(visibleTexts(area).contains(area.getString(R.string.transport_storno_success_message)));
        JsonObject cancelled = server.transport().purchasesOf(userId).get(0);
        // The matching purchaseId shows that the cancelled record is the ticket bought at login,
        // not a new one.
        assertEquals(ticket.get("purchaseId"), cancelled.get("purchaseId"));
        assertTrue(cancelled.get("storno").getAsBoolean());
    }
}
