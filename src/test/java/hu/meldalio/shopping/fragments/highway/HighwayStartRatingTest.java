package hu.meldalio.shopping.fragments.highway;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static hu.meldalio.shopping.AppHost.cardShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.HighwayTicketActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rating prompt from the start: after a successful purchase, the vignette card of the dashboard
 * opens the vignette area, whose start page asks for a rating; five stars reach the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class HighwayStartRatingTest extends StandInTest {

    @Test
    public void theVignetteStartPageAsksForARatingAfterAPurchase() throws InterruptedException {
        logIn("36301234567");
        // This is set before launch so that the start page finds it when it is first shown.
        AppPrefs.putBoolean("transactionSucceeded", true);
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_highway)));
        Activity area = AppHost.follow(home);
        assertEquals(HighwayTicketActivity.class, area.getClass());
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HighwayStartFragment);

        // The prompt is the latest dialog shown, so no other dialog may open after the start page.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        RecyclerView stars = prompt.findViewById(R.id.ratingList);
        // A RecyclerView creates no item views until it has been measured and laid out; 1000x200
        // leaves room for all five stars.
        stars.measure(0, 0);
        stars.layout(0, 0, 1000, 200);
        // Item 4 is the fifth star, and the tappable view is its first child.
        tap(((ViewGroup) stars.getChildAt(4)).getChildAt(0));
        tap(prompt.findViewById(R.id.confirmText));
        assertFalse(prompt.isShowing());

        // The rating is sent in the background, so the test waits for the server to hold it before
        // counting.
        waitFor(() -> !server.ratingsOf("36301234567").isEmpty());
        List<JsonObject> ratings = server.ratingsOf("36301234567");
        assertEquals(1, ratings.size());
        assertEquals(5, ratings.get(0).get("rating").getAsInt());
        assertTrue(AppPrefs.getBoolean("ratingSent"));
    }
}
