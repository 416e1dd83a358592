package insets;

import android.view.Window;

import viewcompat.ViewCompatHelper;

/**
 * The insets controller callers pick from API 35 on.
 */
public class Api35InsetsController extends Api30InsetsController {
    public Api35InsetsController(Window window, ViewCompatHelper viewCompatHelper) {
        super(window, viewCompatHelper);
    }
}
