package hu.meldalio.shopping.activities;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The dashboard asks for the notification permission (Android 13+), and the user's answer is
 * saved as the notification settings with the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest extends StandInTest {

    @Test
    public void grantingTheNotificationPermissionTurnsNotificationsOn() throws InterruptedException {
        answerThePrompt(PackageManager.PERMISSION_GRANTED);
        // The stand-in starts with some flags off; all six are on once the answer is saved.
        assertTrue(!awaitSettingsWithout("false").contains("false"));
    }

    @Test
    public void denyingTheNotificationPermissionTurnsNotificationsOff() throws InterruptedException {
        answerThePrompt(PackageManager.PERMISSION_DENIED);
        assertTrue(!awaitSettingsWithout("true").contains("true"));
    }

    private static void answerThePrompt(int result) throws InterruptedException {
        logIn("36301234567");
        Activity home = AppHost.launch();
        assertEquals(HomeActivity.class, home.getClass());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(home).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        }
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
    }

    /** The settings the stand-in holds, once they lack the value or after 5 s. */
    private static String awaitSettingsWithout(String value) throws InterruptedException {
        waitFor(() -> !server.settingsOf("36301234567").contains(value));
        return server.settingsOf("36301234567");
    }
}
