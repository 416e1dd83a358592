/*
 * Each test sets a preemption period and a county period on the server as day offsets from today
 * in Budapest, opens the options page for one plate, and checks the year row through
 * assertYearRow. To test more than one setting in a test, it changes the periods on the server and
 * calls reopen, which walks back to the start page and forward to a fresh options page so the
 * periods are read again. The purchase test goes on through VignetteOptionRulesTest.next and
 * VignettePurchaseTest.buy, then reads the bought vignette back from the server.
 */
package hu.meldalio.shopping.fragments.highway;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static hu.meldalio.shopping.fragments.insurance.InsuranceCancelTest.setPin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.support.AppPrefs;
import com.google.gson.JsonObject;
import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import java.time.LocalDate;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The options page's county and preemption periods (TicketOptionsCallback on the stand-in's info):
 * in the preemption period the year row offers the next year, whose county vignette is bought;
 * each period's first and last day count as inside, the day before and after as outside, where
 * the year row can't be chosen and the county note shows. The device is in Budapest, as the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VignettePeriodsTest extends StandInTest {

    /**
     * Sets the default time zone to Budapest before each test and restores the previous one after
     * it, so dates the app derives from the default zone fall on the same day as today.
     */
    @Rule
    public final TestRule budapest = VignetteOptionRulesTest.inBudapest();
    /**
     * Taken with the Budapest zone given explicitly; JUnit builds a new instance for each test, so
     * each test uses the day it runs on, and every period is an offset from it.
     */
    private final LocalDate today = LocalDate.now(MyVignettesTest.BUDAPEST);

    /** Back to the start page and through the purchase row to a new options page. */
    private static TicketOptionsFragment reopen(TicketOptionsFragment options) {
        // The controller and fragment manager are taken from the old page before the pop, because
        // the pop takes that page off the stack.
        NavController nav = NavHostFragment.findNavController(options);
        FragmentManager pages = options.getParentFragmentManager();
        // Passing false keeps highwayTicket as the current destination and removes only the
        // destinations above it.
        nav.popBackStack(R.id.highwayTicket, false);
        AppHost.idle();
        // Once the pop has run, the primary navigation fragment is expected to be the start page;
        // tapping its titleText leads to the options page.
        tap(((HighwayStartFragment) pages.getPrimaryNavigationFragment()).binding.titleText);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.ticketOptions);
        TicketOptionsFragment again = (TicketOptionsFragment) pages.getPrimaryNavigationFragment();
        // The body becomes visible only after the page has loaded its info, so the assertions that
        // follow see the new periods.
        waitFor(() -> again.binding != null && again.binding.body.getVisibility() == View.VISIBLE);
        return again;
    }

    /**
     * Choosable means clickable, fully opaque and with the county note hidden; not choosable means
     * not clickable, alpha 0.5 and the note shown. The delta of 0 requires the alpha to match
     * exactly.
     */
    private static void assertYearRow(TicketOptionsFragment options, int year, boolean choosable) {
        assertEquals(options.getString(R.string.vp_validity_year, year), options.controlYear.getText());
        assertEquals(choosable, options.controlYear.isClickable());
        assertEquals(choosable ? 1f : 0.5f, options.controlYear.getAlpha(), 0f);
        assertEquals(choosable ? View.GONE : View.VISIBLE, options.binding.notification.getVisibility());
    }

    @Test
    public void inThePreemptionPeriodTheCountyVignetteOfTheNextYearIsBought() throws InterruptedException {
        logIn("36301234597");
        setPin("1234");
        // Both periods include today: the preemption period runs from yesterday to five days on,
        // the county period from 40 days back to 40 days on.
        server.highway.setPreemptionPeriod(today.minusDays(1), today.plusDays(5));
        server.highway.setCountyPeriod(today.minusDays(40), today.plusDays(40));
        TicketOptionsFragment options = BuyVignetteTest.openOptions("ABC-123");
        // The row offers the year after today's, and in the preemption period it can be chosen.
        int next = today.getYear() + 1;
        assertYearRow(options, next, true);
        assertTrue(options.preemptionActive);
        tap(options.controlYear);
        AppHost.idle();

        TicketPurchaseFragment pin = VignetteOptionRulesTest.next(options);
        // buy confirms with 1234, the same code that setPin stored.
        List<String> texts = VignettePurchaseTest.buy(pin);
        assertTrue(texts.toString(), texts.contains(pin.getString(R.string.purchase_successful)));
        // The user id comes from the prefs that logIn filled; get(0) is this user's first vignette
        // on the server.
        JsonObject bought = server.highway.vignettesOf(AppPrefs.getString("userId")).get(0).getAsJsonObject("highwayVignette");
        assertEquals("YEAR_11", bought.get("vignetteType").getAsString());
        // The server returns ISO timestamps, and startsWith leaves out seconds and offset:
        // validity runs from 1 January of next year at 00:00 to 31 January of the year after at
        // 23:59.
        assertTrue(bought.toString(), bought.get("validityStart").getAsString().startsWith(next + "-01-01T00:00"));
        assertTrue(bought.toString(), bought.get("validityEnd").getAsString().startsWith((next + 1) + "-01-31T23:59"));
    }

    @Test
    public void theCountyPeriodHoldsFromItsFirstToItsLastDay() throws InterruptedException {
        logIn("36301234598");
        int year = today.getYear();
        // The preemption period starts ten days on, so it is inactive and the row shows the
        // current year; the county period starts today, and its first day counts as inside.
        server.highway.setPreemptionPeriod(today.plusDays(10), today.plusDays(20));
        server.highway.setCountyPeriod(today, today.plusDays(40));
        TicketOptionsFragment options = BuyVignetteTest.openOptions("ABC-123");
        assertYearRow(options, year, true);
        assertFalse(options.preemptionActive);

        // The county period's last day is today, which still counts as inside.
        server.highway.setCountyPeriod(today.minusDays(40), today);
        options = reopen(options);
        assertYearRow(options, year, true);

        // The county period ended yesterday: the row can't be chosen, and the county note has a
        // caption.
        server.highway.setCountyPeriod(today.minusDays(40), today.minusDays(1));
        options = reopen(options);
        assertYearRow(options, year, false);
        assertTrue(options.binding.notification.getCaption().length() > 0);

        // The county period starts tomorrow, which also leaves today outside.
        server.highway.setCountyPeriod(today.plusDays(1), today.plusDays(40));
        options = reopen(options);
        assertYearRow(options, year, false);
    }

    @Test
    public void thePreemptionPeriodOffersTheNextYearFromItsFirstToItsLastDay() throws InterruptedException {
        logIn("36301234599");
        // The preemption period starts today, so it counts, and next year is offered and can be
        // chosen, although the county period only starts tomorrow.
        server.highway.setPreemptionPeriod(today, today.plusDays(20));
        server.highway.setCountyPeriod(today.plusDays(1), today.plusDays(40));
        TicketOptionsFragment options = BuyVignetteTest.openOptions("ABC-123");
        assertYearRow(options, today.getYear() + 1, true);

        // The preemption period ends today, and its last day still offers next year.
        server.highway.setPreemptionPeriod(today.minusDays(20), today);
        options = reopen(options);
        assertYearRow(options, today.getYear() + 1, true);

        // The preemption period ended yesterday and the county period includes today, so the row
        // falls back to the current year, still choosable, with preemption inactive.
        server.highway.setPreemptionPeriod(today.minusDays(20), today.minusDays(1));
        server.highway.setCountyPeriod(today.minusDays(40), today.plusDays(40));
        options = reopen(options);
        assertYearRow(options, today.getYear(), true);
        assertFalse(options.preemptionActive);
    }
}
