package com.google.android.gms.internal.measurement;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import fragment.ResultLauncher;
import launcher.PermissionLauncher;

import java.util.List;

/**
 * The app's permission helpers under the name the screens call them by: s registers a request
 * for one permission with what to do when it is granted or refused, m tells whether a permission
 * is granted, d asks for the location where it is not granted yet.
 */
public final class s1 {
    private s1() {
    }

    /** Must run before the fragment is started, as every activity-result registration. */
    public static PermissionLauncher s(Fragment fragment, Function0<?> onGranted, Function0<?> onDenied) {
        return new PermissionLauncher(fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                onGranted.invoke();
            } else {
                onDenied.invoke();
            }
        }));
    }

    public static boolean m(Fragment fragment, String permission) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Without the location permission, asks for it through the launcher the page registered; where
     * Android wants the reason told first (the user refused before), runs the page's rationale
     * instead (the zones page's notice, whose button asks; the subway page's load without a
     * location).
     */
    public static void d(Fragment fragment, Function0<?> rationale, PermissionLauncher launcher) {
        String permission = android.Manifest.permission.ACCESS_FINE_LOCATION;
        if (m(fragment, permission)) {
            return;
        }
        if (fragment.shouldShowRequestPermissionRationale(permission)) {
            rationale.invoke();
        } else {
            launcher.launch(permission);
        }
    }

    /** Registers a request for several permissions: onGranted when all are granted, else onDenied. */
    public static ResultLauncher<String[]> r(Fragment fragment, Function0<Unit> onGranted, Function0<Unit> onDenied) {
        return new ResultLauncher<>(fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
            if (!granted.containsValue(false)) {
                onGranted.invoke();
            } else {
                onDenied.invoke();
            }
        }));
    }

    /** Whether every one of the permissions is granted. */
    public static boolean n(Fragment fragment, List<String> permissions) {
        for (String permission : permissions) {
            if (!m(fragment, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Runs onGranted when the permissions are held, else asks for them through the launcher. */
    public static void f(Fragment fragment, List<String> permissions, Function0<Unit> onGranted, ResultLauncher<String[]> launcher) {
        if (n(fragment, permissions)) {
            onGranted.invoke();
        } else {
            launcher.launch(permissions.toArray(new String[0]));
        }
    }

    // s12: the forms the subway page calls: s with the answer's callback and the contract, d with
    // the launcher s gave.
    public static <I, O> ActivityResultLauncher<I> s(Fragment fragment, ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return fragment.registerForActivityResult(contract, callback);
    }

    public static void d(Fragment fragment, Function0<?> rationale, ActivityResultLauncher<String> launcher) {
        d(fragment, rationale, new PermissionLauncher(launcher));
    }
}
