package hu.meldalio.shopping.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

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
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = activity.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertTrue(AppHost.visibleTexts(activity).contains(activity.getString(R.string.onb_item_1_title)));
        assertTrue(AppPrefs.getBoolean("alreadyVisitedApp"));
    }
}
