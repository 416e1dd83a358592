package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import viewcompat.ViewCompatHelper;

/**
 * The system bars' appearance for a window, through core's WindowInsetsControllerCompat, which
 * picks the platform's way for the running version; the subclasses name the versions callers
 * choose between.
 */
public class LegacyInsetsController {
    private final WindowInsetsControllerCompat controller;

    public LegacyInsetsController(Window window, ViewCompatHelper viewCompatHelper) {
        this.controller = new WindowInsetsControllerCompat(window, viewCompatHelper.view);
    }

    public final void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
