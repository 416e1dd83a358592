/*
 * Checks the update prompt shown at launch for two installed versions, each set by
 * installedVersion before AppHost.launch starts the app. A version that is supported but below the
 * offered one gets a dialog whose negative button records the offered version and moves on to
 * login, and a second launch then skips the prompt. A version below the supported range gets a
 * dialog that cannot be cancelled or skipped, whose only action opens the store's details page and
 * finishes the splash screen.
 */
package hu.meldalio.shopping.activities;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import hu.meldalio.shopping.StandInTest;

/**
 * The update check at the start: the stand-in offers version 3.4.0 and supports 3.0.0 and up.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends StandInTest {

    /**
     * Writes the version name into the package info Robolectric returns for the app's own package,
     * so the launch reads it as the installed version; commit writes alreadyVisitedApp
     * synchronously, so the flag is set before the launch reads preferences.
     */
    private static void installedVersion(String versionName) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
        AppHost.preferences().edit().putBoolean("alreadyVisitedApp", true).commit();
    }

    @Test
    public void anOptionalUpdateCanBeSkippedForAWeek() {
        // 3.1.0 is at least 3.0.0 but below 3.4.0, so the update is optional.
        installedVersion("3.1.0");
        Activity screen = AppHost.launch();
        assertEquals(SplashActivity.class, screen.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's window is see-through: its layout's own background keeps the text readable.
        assertNotNull(((View) dialog.findViewById(R.id.negativeButton).getParent().getParent()).getBackground());
        tap(dialog.findViewById(R.id.negativeButton));
        // Runs the main looper's pending work, so the stored skip and the started login activity
        // are in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The stored value is the offered version, not the installed one.
        assertEquals("3.4.0", AppPrefs.getString("skippedVersion"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The next start goes straight on: the skipped version is not offered again.
        assertEquals(LoginActivity.class, AppHost.launch().getClass());
    }

    @Test
    public void aForcedUpdateOnlyLeadsToTheStore() {
        // 2.9.0 is below 3.0.0, so the update is forced.
        installedVersion("2.9.0");
        Activity screen = AppHost.launch();
        assertEquals(SplashActivity.class, screen.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // With no negative button there is no way past the dialog except the store.
        assertNull(dialog.findViewById(R.id.negativeButton));
        assertNotNull(((View) dialog.findViewById(R.id.certificateMessage).getParent().getParent()).getBackground());
        assertFalse(shadowOf(dialog).isCancelable());
        // The message dialog's one action, the update button
        tap(dialog.findViewById(R.id.certificateMessage));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("market://details?id="));
        assertTrue(screen.isFinishing());
    }
}
