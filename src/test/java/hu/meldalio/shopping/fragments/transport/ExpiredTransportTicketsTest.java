/*
 * Drives My tickets against the server's transport purchases, one running and one expired. Tapping
 * the title must make the navigation host's primary fragment the expired list, showing only the
 * expired product. Tapping its card then opens the details fragment, which shows that purchase's
 * id.
 */
package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The expired tickets from My tickets' expired link: the stand-in's invalid tickets only, and a
 * row opens the expired ticket's details.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredTransportTicketsTest extends StandInTest {

    @Test
    public void theExpiredLinkListsTheInvalidTicketsAndARowOpensItsDetails() throws Exception {
        logIn("36301110040");
        // Marks the transport intro as seen, so no dialog covers the list when it opens.
        AppPrefs.putBoolean("transport-intro-dialog", true);
        String userId = AppPrefs.getString("userId");
        Instant now = Instant.now();
        // Valid from an hour ago to 23 hours ahead, so it must stay out of the expired list.
        server.transport().addPurchase(userId, "BP-24H", now.minus(1, ChronoUnit.HOURS), now.plus(23, ChronoUnit.HOURS), "");
        // Ended a day ago; the returned JSON keeps the purchaseId that the details page must show.
        JsonObject expired = server.transport().addPurchase(userId, "SZ-DAY", now.minus(2, ChronoUnit.DAYS), now.minus(1, ChronoUnit.DAYS), "");

        FragmentActivity area = MyTransportTicketsTest.openMyTickets();
        // Waiting for the valid ticket's name makes sure the list has loaded before the title is
        // tapped.
        waitFor(() -> visibleTexts(area).contains("24 órás jegy"));
        tap(area.findViewById(R.id.titleText));
        AppHost.idle();

        Fragment host = area.getSupportFragmentManager().findFragmentById(R.id.navHost);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ExpiredTransportTicketsFragment);
        waitFor(() -> visibleTexts(area).contains("Szegedi napijegy"));
        // The running ticket must be absent, so the expired list filters out valid purchases.
        assertFalse(visibleTexts(area).contains("24 órás jegy"));

        // The only expired purchase gives the only card, so the first match is its row.
        tap(area.findViewById(R.id.card));
        AppHost.idle();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyTransportTicketDetailsFragment);
        waitFor(() -> visibleTexts(area).contains(expired.get("purchaseId").getAsString()));
    }
}
