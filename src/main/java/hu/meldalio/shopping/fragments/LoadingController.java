package hu.meldalio.shopping.fragments;

import android.view.View;

/**
 * A dialog's loading state (written from its callers, provideLoadingController): while it runs the
 * form takes no input.
 */
public final class LoadingController {
    public final View view;

    public LoadingController(View view) {
        this.view = view;
    }

    public final void start() {
        view.setEnabled(false);
    }

    public final void stop() {
        view.setEnabled(true);
    }
}
