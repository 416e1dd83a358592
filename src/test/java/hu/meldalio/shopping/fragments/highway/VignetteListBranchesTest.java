package hu.meldalio.shopping.fragments.highway;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ScrollView;

import app.databinding.ExpiredTicketsBinding;
import app.databinding.RadioGroupBinding;
import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.StandInTest;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The branches of the vignette lists: no vignettes at all, exactly three expired ones (no show-all
 * link, the no-active note), and an expired list whose first answer held them all (count-reached
 * false: scrolling to its end asks for no further page).
 */
@RunWith(RobolectricTestRunner.class)
public class VignetteListBranchesTest extends StandInTest {

    /**
     * The weekly vignette OLD-i starts 10i+10 days back, at least 20 days ago, so each one has
     * ended; they carry no fee.
     */
    private static String addExpired(int count) throws InterruptedException {
        String userId = AppPrefs.getString("userId");
        LocalDate today = LocalDate.now(MyVignettesTest.BUDAPEST);
        for (int i = count; i >= 1; i--) {
            server.highway.addVignette(userId, String.format("OLD-%03d", i), "VAN", "WEEK", today.minusDays(10 * i + 10), 5150, 0);
        }
        return userId;
    }

    /**
     * A user who has just logged in has no vignettes at all.
     */
    @Test
    public void withoutVignettesTheEmptyViewShows() throws InterruptedException {
        logIn("36301234580");
        RadioGroupBinding binding = MyVignettesTest.openStartPage().binding;
        waitFor(() -> binding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.listContainer.getVisibility());
    }

    @Test
    public void exactlyThreeExpiredShowNoShowAllLink() throws InterruptedException {
        logIn("36301234581");
        addExpired(3);
        RadioGroupBinding binding = MyVignettesTest.openStartPage().binding;
        waitFor(() -> binding.listContainer.getVisibility() == View.VISIBLE);
        assertEquals(3, binding.expiredTicketsContainer.getChildCount());
        // The show-all link appears only when there are more expired vignettes than the three
        // listed, so with exactly three it stays hidden.
        assertEquals(View.GONE, binding.showAllExpiredButton.getVisibility());
        assertEquals(View.VISIBLE, binding.noActiveTicketsText.getVisibility());
        // With nothing active or upcoming, both section titles are hidden and the note is shown
        // instead.
        assertEquals(View.GONE, binding.activeTicketsTitle.getVisibility());
        assertEquals(View.GONE, binding.upcomingTicketsTitle.getVisibility());
        assertEquals(View.GONE, binding.upcomingTicketsContainer.getVisibility());
    }

    @Test
    public void anExpiredListWithoutMorePagesLoadsNothingOnScrolling() throws InterruptedException {
        logIn("36301234582");
        // Twelve fit within one 20-item answer, so the list holds them all after the start page's
        // single request.
        String userId = addExpired(12);
        HighwayStartFragment start = MyVignettesTest.openStartPage();
        waitFor(() -> start.binding.showAllExpiredButton.getVisibility() == View.VISIBLE);
        tap(start.binding.showAllExpiredButton);
        AppHost.idle();
        ExpiredTicketsFragment expired = (ExpiredTicketsFragment) start.getParentFragmentManager().getPrimaryNavigationFragment();
        ExpiredTicketsBinding binding = expired.binding;
        assertEquals(12, binding.ticketsGroup.getChildCount());
        assertEquals(1, server.highway.vignettePagesServed(userId));

        View decor = expired.requireActivity().getWindow().getDecorView();
        // A 400-pixel-high window is shorter than twelve rows, so scrolling to the child's height
        // reaches the end.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 400);
        ScrollView scroll = binding.scrollView;
        // Three scrolls to the end, each followed by the scroll notification, would trigger three
        // page loads if paging were still open.
        for (int i = 0; i < 3; i++) {
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
            ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        }
        AppHost.idle();
        // The count is still 1 after settling, so none of the scrolls requested a page.
        assertEquals(1, server.highway.vignettePagesServed(userId));
        assertEquals(View.GONE, binding.bottomProgressBar.getVisibility());
        assertEquals(12, binding.ticketsGroup.getChildCount());
    }
}
