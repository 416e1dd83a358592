package hu.meldalio.shopping.fragments.highway;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import app.databinding.ExpiredTicketsBinding;
import app.databinding.ParkingDetailsBinding;
import app.support.AppPrefs;
import app.ui.VignetteTransactionView;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.HighwayVignetteTransaction;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The expired vignettes and a vignette's details from the start: the start page's show-all link
 * opens the expired list with what the start page loaded, scrolling to its end loads the next
 * page of 10 from the stand-in (each time, while more follow), and a row opens that vignette's
 * details.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredVignettesTest extends StandInTest {

    @Test
    public void theExpiredListLoadsPagesOfTenAndOpensTheDetails() throws InterruptedException {
        logIn("36301234569");
        String userId = AppPrefs.getString("userId");
        // 25 expired plus one active make 26 vignettes: 20 on the first page and the remaining 6
        // on the next.
        ExpiredTicketsFragment expired = openExpired(userId, 25);
        ExpiredTicketsBinding binding = expired.binding;
        // the start page's first 20: the active one and 19 expired
        assertEquals(19, binding.ticketsGroup.getChildCount());

        // The second scroll either arrives while the next page is still loading or after the last
        // one has been loaded; the served count of 2 below shows that only one further page was
        // requested.
        scrollToEnd(expired);
        scrollToEnd(expired);
        waitFor(() -> binding.ticketsGroup.getChildCount() == 25);
        // The start page's own load counts as the first served page.
        assertEquals(2, server.highway.vignettePagesServed(userId));
        assertEquals(View.GONE, binding.bottomProgressBar.getVisibility());
        // Rows run from newest to oldest: OLD-i is dated i days back, so OLD-025 is last and
        // OLD-001 is first.
        assertEquals("OLD-025", plateOf((VignetteTransactionView) binding.ticketsGroup.getChildAt(24)));

        tap(binding.ticketsGroup.getChildAt(0));
        AppHost.idle();
        HighwayTicketDetailsFragment details = (HighwayTicketDetailsFragment) expired.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(details.getArgs().getExpired());
        ParkingDetailsBinding page = details.binding;
        // The details page shows the vignette type as its title, the price formatted with a space
        // as thousands separator, the fee in the status line, and D1 as the category of a car's
        // vignette.
        assertEquals(expired.getString(hu.meldalio.shopping.R.string.vignette_type_day), page.titleText.getText().toString());
        assertEquals("5 150 Ft", page.valueText.getText().toString());
        assertEquals("250 Ft", page.statusText.getText().toString());
        assertEquals("D1", page.noteText.getText().toString());
        HighwayVignetteTransaction ticket = details.getArgs().getTicket();
        assertEquals("OLD-001", ticket.getHighwayVignette().getVehicle().getLicensePlateNumber());
        // The date line of an expired vignette's details shows its vignette number instead of a
        // date.
        assertEquals(ticket.getHighwayVignette().getVignetteNumber(), page.dateText.getText().toString());
    }

    @Test
    public void eachScrollToTheEndLoadsTheNextPage() throws InterruptedException {
        logIn("36301234600");
        ExpiredTicketsFragment expired = openExpired(AppPrefs.getString("userId"), 35);
        // 36 vignettes page as 20 (19 expired after the active one), then 10 more (29 rows), then
        // the last 6 (35 rows); each wait also requires the bottom spinner to be hidden, so the
        // next scroll starts only after the load has finished.
        for (int rows : new int[] {29, 35}) {
            scrollToEnd(expired);
            waitFor(() -> expired.binding.ticketsGroup.getChildCount() == rows && expired.binding.bottomProgressBar.getVisibility() == View.GONE);
        }
        assertEquals("OLD-035", plateOf((VignetteTransactionView) expired.binding.ticketsGroup.getChildAt(34)));
        // the last page said no more follow
        scrollToEnd(expired);
        AppHost.idle();
        // Three pages in total: the last answer ended the paging, so the extra scroll requested
        // nothing.
        assertEquals(3, server.highway.vignettePagesServed(AppPrefs.getString("userId")));
    }

    /** The expired list from the start page's show-all link, with count expired and one active. */
    private static ExpiredTicketsFragment openExpired(String userId, int count) {
        LocalDate today = LocalDate.now(MyVignettesTest.BUDAPEST);
        // Seeds from oldest to newest, with OLD-i dated i days back; the year vignette dated
        // yesterday is the only one still valid.
        for (int i = count; i >= 1; i--) {
            server.highway.addVignette(userId, String.format("OLD-%03d", i), "CAR", "DAY", today.minusDays(i), 5150, 250);
        }
        server.highway.addVignette(userId, "NEW-001", "CAR", "YEAR", today.minusDays(1), 57260, 250);

        HighwayStartFragment start = MyVignettesTest.openStartPage();
        waitFor(() -> start.binding.showAllExpiredButton.getVisibility() == View.VISIBLE);
        tap(start.binding.showAllExpiredButton);
        AppHost.idle();
        Fragment shown = start.getParentFragmentManager().getPrimaryNavigationFragment();
        return (ExpiredTicketsFragment) shown;
    }

    /** Laid out on a 1080x600 screen, the list scrolled to its end, as a frame after it would. */
    private static void scrollToEnd(ExpiredTicketsFragment expired) {
        // Without this measure and layout pass the scroll content has zero height, so scrollTo
        // would not move and the list would never look scrolled to its end.
        View decor = expired.requireActivity().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 600);
        ScrollView scroll = expired.binding.scrollView;
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // The hidden dispatch runs the scroll listeners registered on the tree, which is what the
        // list's paging reacts to.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    private static String plateOf(VignetteTransactionView row) {
        return row.getTransaction().getHighwayVignette().getVehicle().getLicensePlateNumber();
    }
}
