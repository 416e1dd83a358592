package insets;

import android.view.Window;

import viewcompat.ViewCompatHelper;

/**
 * The insets controller callers pick on API 30 to 34.
 */
public class Api30InsetsController extends LegacyInsetsController {
    public Api30InsetsController(Window window, ViewCompatHelper viewCompatHelper) {
        super(window, viewCompatHelper);
    }
}
