/*
 * Tests the rating flow on the highway ticket activity. The first test sets transactionSucceeded
 * before the activity starts and puts a bare RatingFragment subclass on its navigation host. It
 * then picks the second star, writes feedback in the follow-up dialog, and checks the rating, the
 * text and the ratingSent flag that the server fixture records for the logged-in number. The
 * second test opens the thank-you fragment as destination 2 and checks that its continue text
 * returns to destination 1.
 */
package hu.meldalio.shopping.fragments.common;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.HighwayTicketActivity;
import hu.meldalio.shopping.controls.TextInputView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rating prompt after a successful transaction, on a service's start screen (the highway
 * area's start fragment, a RatingFragment, is not in the build yet, so a bare RatingFragment stands
 * on its activity's navigation host): two stars ask for a few words, and both reach the backend;
 * the thank-you screen's text leads up and away from it.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingTest extends StandInTest {

    /** A service start screen without content of its own. */
    public static class StartScreen extends RatingFragment<ViewModel, ViewBinding> {
        /**
         * An empty FrameLayout is the whole screen; the returned lambda serves as the
         * ViewBinding's getRoot, so the fragment has a root view with nothing on it.
         */
        @Override
        public ViewBinding createBinding(ViewGroup parent) {
            FrameLayout root = new FrameLayout(requireContext());
            return () -> root;
        }

        @Override
        public void initViews() {
        }
    }

    @Test
    public void twoStarsAndAFewWordsReachTheBackend() throws InterruptedException {
        logIn("36301234567");
        // Set before the activity starts, so the start screen finds a succeeded transaction and
        // shows the prompt.
        AppPrefs.putBoolean("transactionSucceeded", true);
        HighwayTicketActivity activity = Robolectric.buildActivity(HighwayTicketActivity.class).setup().get();
        AppHost.navHost(activity, StartScreen.class);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Confirm stays disabled until a star is chosen.
        assertFalse(prompt.findViewById(R.id.confirmText).isEnabled());
        // The dialogs' windows are see-through: their layouts' own backgrounds keep the texts readable.
        assertNotNull(((View) prompt.findViewById(R.id.confirmText).getParent().getParent()).getBackground());
        RecyclerView stars = prompt.findViewById(R.id.ratingList);
        // The list has no child views until it is measured and laid out; without this, getChildAt
        // would return null.
        stars.measure(0, 0);
        stars.layout(0, 0, 1000, 200);
        // Child 1 is the second star, so the rating sent is 2; the tap goes to that row's first
        // child.
        tap(((ViewGroup) stars.getChildAt(1)).getChildAt(0));
        assertTrue(prompt.findViewById(R.id.confirmText).isEnabled());
        tap(prompt.findViewById(R.id.confirmText));
        // Confirming closes the prompt and opens the feedback dialog, which becomes the latest
        // dialog.
        assertFalse(prompt.isShowing());

        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        assertNotNull(((View) feedback.findViewById(R.id.sendText).getParent().getParent()).getBackground());
        ((TextInputView) feedback.findViewById(R.id.feedbackInput)).setText("Faster start, please");
        tap(feedback.findViewById(R.id.sendText));
        assertFalse(feedback.isShowing());

        // Polls until the server fixture holds a rating for this number instead of checking right
        // after the tap.
        waitFor(() -> !server.ratingsOf("36301234567").isEmpty());
        List<JsonObject> ratings = server.ratingsOf("36301234567");
        assertEquals(1, ratings.size());
        assertEquals(2, ratings.get(0).get("rating").getAsInt());
        assertEquals("Faster start, please", ratings.get(0).get("feedback").getAsString());
        // Besides the server's record, the app keeps the ratingSent flag in preferences.
        assertTrue(AppPrefs.getBoolean("ratingSent"));
    }

    @Test
    public void theThankYouScreenGoesUp() {
        HighwayTicketActivity activity = Robolectric.buildActivity(HighwayTicketActivity.class).setup().get();
        NavController nav = AppHost.navHost(activity, Fragment.class, RatingSuccessFragment.class);
        // Destination 2 shows the thank-you screen, as the title check confirms, and sits above
        // destination 1, so there is somewhere to go up to.
        nav.navigate(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.rating_thanks_title)));
        tap(activity.findViewById(R.id.continueText));
        shadowOf(Looper.getMainLooper()).idle();
        // Continue leaves the thank-you screen for destination 1 beneath it.
        assertEquals(1, nav.getCurrentDestination().getId());
    }
}
