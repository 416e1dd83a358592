package hu.meldalio.shopping.fragments;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.GamblingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The success screen at the end of a purchase (its graphs are the service areas', not in the build
 * yet, so it stands on a lottery activity's navigation host after a bare screen): it shows the
 * title and message it is given, and its button goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class SuccessFragmentTest {

    @Test
    public void showsItsTextsAndGoesBack() {
        Activity activity = Robolectric.buildActivity(GamblingActivity.class).setup().get();
        NavController nav = AppHost.navHost((GamblingActivity) activity, Fragment.class, SuccessFragment.class);
        Bundle args = new Bundle();
        args.putString("title", "Bet placed");
        args.putString("message", "Good luck!");
        nav.navigate(2, args);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.visibleTexts(activity).contains("Bet placed"));
        assertTrue(AppHost.visibleTexts(activity).contains("Good luck!"));
        tap(activity.findViewById(R.id.backButton));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, nav.getCurrentDestination().getId());
    }
}
