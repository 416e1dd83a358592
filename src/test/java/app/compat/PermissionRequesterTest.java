package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * PermissionRequester's filter: below API 33 the notification permission, which does not exist
 * there yet, is left out of the request; a request of it alone asks for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void belowApi33TheNotificationPermissionIsLeftOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);

        PermissionRequester.requestPermissionsFiltered(activity,
                new String[]{"android.permission.POST_NOTIFICATIONS"}, 7);
        assertNull(Shadows.shadowOf(activity).getLastRequestedPermission());

        PermissionRequester.requestPermissionsFiltered(activity,
                new String[]{"android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS",
                        "android.permission.ACCESS_FINE_LOCATION"}, 8);
        assertArrayEquals(new String[]{"android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION"},
                Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
