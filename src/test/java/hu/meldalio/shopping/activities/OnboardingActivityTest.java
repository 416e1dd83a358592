/*
 * Checks the onboarding pager in two ways. Built directly, it offers four pages, shows the first
 * page's title and has already stored alreadyVisitedApp. Reached from the launcher with no user
 * logged in, the skip link moves to the last page, whose action button reads the start text;
 * tapping it opens LoginActivity while the onboarding finishes.
 */
package hu.meldalio.shopping.activities;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Test
    public void showsTheFirstOfFourPagesAndMarksTheAppVisited() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Runs the work posted during setup, so the pager's first page exists before its texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = activity.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.onb_item_1_title)));
        // The flag is already set on creation, before any page has been passed or any button
        // tapped.
        assertTrue(AppPrefs.getBoolean("alreadyVisitedApp"));
    }

    @Test
    public void skipThenStartLeadsFromTheLauncherToTheLogin() {
        Activity onboarding = AppHost.launch();
        assertEquals(OnboardingActivity.class, onboarding.getClass());
        ViewPager2 pager = onboarding.findViewById(R.id.pager);
        // Skip is expected to move the pager to index 3, the last of the four pages, once the main
        // looper has run.
        tap(onboarding.findViewById(R.id.skipText));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        Button start = onboarding.findViewById(R.id.actionButton);
        assertEquals(onboarding.getString(R.string.onboarding_start), start.getText().toString());
        tap(start);

        // follow yields the activity the onboarding started: the login, because no user is logged
        // in here.
        Activity screen = AppHost.follow(onboarding);
        assertEquals(LoginActivity.class, screen.getClass());
        assertTrue(onboarding.isFinishing());
        assertTrue(AppHost.preferences().getBoolean("alreadyVisitedApp", false));
    }
}
