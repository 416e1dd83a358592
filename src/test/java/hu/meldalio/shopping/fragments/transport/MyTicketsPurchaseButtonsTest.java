/*
 * Checks both ways into a new purchase from My tickets, each of which must start
 * PublicTransportNewTicketActivity, read from Robolectric's record of started activities. With
 * only an expired purchase, the info view's action is used. After a valid purchase is added and
 * the activity is paused and resumed to reload, the bottom control's primary button is used.
 */
package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.databinding.SwipeRefreshListBinding;
import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.PublicTransportActivity;
import hu.meldalio.shopping.activities.PublicTransportNewTicketActivity;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My tickets' purchase buttons: with no valid ticket the info view's action, with valid ones the
 * bottom button, each opens the purchase over the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTicketsPurchaseButtonsTest extends StandInTest {

    @Test
    public void theInfoViewsActionAndTheBottomButtonOpenThePurchase() throws Exception {
        logIn("36301110095");
        AppPrefs.putBoolean("transport-intro-dialog", true);
        String userId = AppPrefs.getString("userId");
        Instant now = Instant.now();
        // Only an expired purchase exists, so the list shows the no-valid-ticket info view instead
        // of rows.
        server.transport().addPurchase(userId, "SZ-DAY", now.minus(2, ChronoUnit.DAYS), now.minus(1, ChronoUnit.DAYS), "");
        PublicTransportActivity area = MyTransportTicketsTest.openMyTickets();
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.transport_no_valid_ticket)));
        Fragment host = area.getSupportFragmentManager().findFragmentById(R.id.navHost);
        // The fragment's binding gives direct access to the info view and bottom control tapped
        // below.
        SwipeRefreshListBinding list = ((MyTransportTicketsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding;
        tap(list.infoView.actionText);
        // getNextStartedActivity takes the start off the shadow's queue, so the later check sees
        // only the button's start.
        Intent started = shadowOf(area).getNextStartedActivity();
        assertEquals(PublicTransportNewTicketActivity.class.getName(), started.getComponent().getClassName());

        server.transport().addPurchase(userId, "BP-24H", now.minus(1, ChronoUnit.HOURS), now.plus(23, ChronoUnit.HOURS), "");
        // Pausing and resuming makes My tickets load again, picking up the 24-hour purchase just
        // added.
        AppHost.shown().pause().resume();
        // One row: the valid purchase is listed while the expired one stays out.
        waitFor(() -> list.recyclerView.getChildCount() == 1);
        tap(list.bottomControl.binding.primaryButton);
        started = shadowOf(area).getNextStartedActivity();
        assertEquals(PublicTransportNewTicketActivity.class.getName(), started.getComponent().getClassName());
    }
}
