/*
 * Checks the start on a device whose build tags read test-keys, with a user logged in before each
 * test. The splash screen shows a warning dialog whose accept button starts disabled and becomes
 * usable after checkboxTwo is ticked. Accepting stores rootedDeviceEnabled and starts
 * HomeActivity, and an acceptance stored in advance lets the launch reach the dashboard directly.
 */
package hu.meldalio.shopping.activities;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import hu.meldalio.shopping.StandInTest;

/**
 * On a rooted device (a test-keys build) the start warns before the dashboard, unless the user
 * accepted the warning before.
 */
@RunWith(RobolectricTestRunner.class)
public class RootWarningTest extends StandInTest {

    @Before
    public void rootedAndLoggedIn() throws InterruptedException {
        // The tags are set before any launch, so the check at start sees the test-keys build.
        ShadowBuild.setTags("test-keys");
        logIn("36301234567");
    }

    @Test
    public void theWarningLeadsToTheDashboardOnceAccepted() {
        Activity screen = AppHost.launch();
        // The launch stops at SplashActivity, because the dialog holds back its routing.
        assertEquals(SplashActivity.class, screen.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Accept starts disabled; checkboxTwo is then ticked directly on the view rather than
        // tapped.
        assertFalse(dialog.findViewById(R.id.acceptButton).isEnabled());
        // The dialog's window is see-through: its layout's own background keeps the text readable.
        assertNotNull(((View) dialog.findViewById(R.id.acceptButton).getParent().getParent()).getBackground());
        ((CheckBox) dialog.findViewById(R.id.checkboxTwo)).setChecked(true);
        tap(dialog.findViewById(R.id.acceptButton));
        // Idling the main looper runs the work the accept tap posted, before the flag and the
        // started activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPrefs.getBoolean("rootedDeviceEnabled"));
        // The dashboard is read as the splash screen's next started intent, not through launch,
        // because it is started only after the dialog is accepted.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAcceptedWarningIsNotShownAgain() {
        // Storing the acceptance before the launch skips the dialog entirely.
        AppPrefs.putBoolean("rootedDeviceEnabled", true);
        assertEquals(HomeActivity.class, AppHost.launch().getClass());
    }
}
