package viewcompat;

import android.view.View;

/**
 * The view whose window the insets controllers in package insets act on.
 */
public final class ViewCompatHelper {
    public final View view;

    public ViewCompatHelper(View view) {
        this.view = view;
    }
}
