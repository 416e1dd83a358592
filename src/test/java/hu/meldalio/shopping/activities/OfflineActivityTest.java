/*
 * Checks that OfflineActivity, left alone after setup, starts SplashActivity within about five
 * seconds, and that once it is paused and the main looper has run two more seconds, the activity
 * is finishing.
 */
package hu.meldalio.shopping.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OfflineActivityTest {
    @Test
    public void restartsTheAppFromItsLauncherOnceTheNetworkIsBack() throws InterruptedException {
        ActivityController<OfflineActivity> controller = Robolectric.buildActivity(OfflineActivity.class).setup();
        OfflineActivity activity = controller.get();

        Intent restart = null;
        // Polls at most 50 times, 100 ms apart, so the restart must be started within about 5 s of
        // setup; getNextStartedActivity removes the intent it returns.
        for (int waited = 0; restart == null && waited < 50; waited++) {
            Thread.sleep(100);
            restart = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("hu.meldalio.shopping.activities.SplashActivity", restart.getComponent().getClassName());

        // After the pause, idleFor advances the paused main looper's clock by 2 s, so any work
        // posted with a delay of up to 2 s runs before isFinishing is read.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }
}
