/*
 * Requests runtime permissions from an activity after dropping POST_NOTIFICATIONS on devices below
 * API 33. One pass validates every entry and collects the indexes to drop. A second pass copies
 * the kept entries in order, and the result goes to Activity.requestPermissions.
 */
package app.compat;

import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionRequester extends ContextCompat {
    public static void requestPermissionsFiltered(Activity activity, String[] permissions, int requestCode) {
        String[] filteredPermissions;
        int source = 0;
        HashSet hashSet = new HashSet();
        int index = 0;
        while (true) {
            if (index >= permissions.length) {
                break;
            }
            // TextUtils.isEmpty is true for both null and "", so either value anywhere in the
            // array aborts the whole request with IllegalArgumentException before anything is
            // requested.
            if (TextUtils.isEmpty(permissions[index])) {
                throw new IllegalArgumentException(new StringBuilder("Permission request for permissions ").append(Arrays.toString(permissions)).append(" must not contain null or empty values").toString());
            }
            // Notification permission does not exist before API 33
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
                // Indexes rather than values are stored, so each duplicate POST_NOTIFICATIONS
                // entry is removed.
                hashSet.add(Integer.valueOf(index));
            }
            index++;
        }
        int size = hashSet.size();
        if (size > 0) {
            filteredPermissions = new String[permissions.length - size];
        } else {
            // With nothing to drop, the original array is passed through unchanged, including an
            // empty one.
            filteredPermissions = permissions;
        }
        if (size > 0) {
            // If every entry was dropped, for example only POST_NOTIFICATIONS on API 30,
            // requestPermissions is never called for this requestCode.
            if (size == permissions.length) {
                return;
            }
            int target = 0;
            // Example on API 30: [A, POST_NOTIFICATIONS, B] collects index {1}, allocates length
            // 2, and copies A then B in their original order.
            while (source < permissions.length) {
                if (!hashSet.contains(Integer.valueOf(source))) {
                    filteredPermissions[target] = permissions[source];
                    target++;
                }
                source++;
            }
        }
        activity.requestPermissions(filteredPermissions, requestCode);
    }
}
