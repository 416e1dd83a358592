/*
 * Seeds 20 stopped parkings in zone 0101 for one user and opens the parking start page from the
 * home card. It then expects the first answer to bring 14 of them and to set countReached. It
 * opens the expired list through the start page's link and checks its 14 rows and their labels.
 * Finally it scrolls to the bottom to request the next page, waits for 22 rows (14 + 8) and checks
 * that the server served two pages.
 */
package hu.meldalio.shopping.fragments.parking;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ParkingExpiredTicketsBinding;
import app.databinding.RelativeDetailBinding;
import app.support.AppPrefs;

import com.google.gson.JsonParser;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * My expired parkings from the start: with 20 ended parkings at the stand-in, the start page's
 * link opens the expired list with the first answer's parkings, and the end of the list asks the
 * stand-in for a further page of 8, whose rows are added.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingExpiredTest extends StandInTest {

    @Test
    public void theExpiredListShowsTheEndedParkingsAndLoadsAFurtherPageAtItsEnd() throws InterruptedException {
        logIn("36301234574");
        String userId = AppPrefs.getString("userId");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
        long dayAgo = System.currentTimeMillis() - 86_400_000L;
        // Parking i starts i times two hours before a day ago and lasts one hour, so i = 1 starts
        // 26 hours ago and i = 20 starts 64 hours ago; none of them overlap.
        for (int i = 1; i <= 20; i++) {
            server.parking.addParking(userId, JsonParser.parseString("{\"corsisId\": " + i + ", \"parkingDetails\": {\"status\": \"STOPPED\", \"startTime\": \""
                    + format.format(new Date(dayAgo - i * 7_200_000L)) + "\", \"endTime\": \"" + format.format(new Date(dayAgo - i * 7_200_000L + 3_600_000L))
                    + "\", \"zoneInfo\": {\"zoneCode\": \"0101\", \"zoneName\": \"Belváros\", \"city\": \"BUDAPEST\"}}}").getAsJsonObject(), 450, 100, 120, 50);
        }

        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_parking)));
        Activity area = AppHost.follow(home);
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        ParkingStartFragment start = (ParkingStartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Only 14 of the 20 come in the first answer; idle() inside the check lets the load
        // finish.
        waitFor(() -> { idle(); return start.expiredTransactions.size() == 14; });
        assertTrue(start.getParkingState().countReached);
        tap(((RelativeDetailBinding) start.binding).textThird);
        idle();

        ParkingExpiredTicketsFragment expired = (ParkingExpiredTicketsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ParkingExpiredTicketsBinding binding = (ParkingExpiredTicketsBinding) expired.binding;
        assertEquals(14, binding.radioGroupControl.getChildCount());
        // Each row shows the zone name and code joined by " - ".
        assertTrue(AppHost.visibleTexts(area).contains("Belváros - 0101"));

        // Scrolled to the end, as Android reports a scroll.
        binding.scrollView.scrollTo(0, binding.scrollView.getChildAt(0).getBottom());
        // The scroll listeners are notified by calling the tree observer's dispatchOnScrollChanged
        // through reflection, as Android does after a scroll.
        ReflectionHelpers.callInstanceMethod(binding.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
        // The indicator shows as soon as the further page is requested and is gone again once its
        // rows are added.
        assertEquals(View.VISIBLE, binding.loadingIndicator.getVisibility());
        waitFor(() -> { idle(); return binding.radioGroupControl.getChildCount() == 22; });
        assertEquals(View.GONE, binding.loadingIndicator.getVisibility());
        // Two pages were served: the first answer and the further page of 8.
        assertEquals(2, server.parking.parkingPagesServed(userId));
    }
}
