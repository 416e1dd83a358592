package app.insurance.callbacks;

import androidx.core.widget.NestedScrollView;

import app.databinding.ContentScreenBinding;

/**
 * Scrolls the order's selector page down to the add-ons once a package is chosen (kind 24 of
 * app.compat.TaskRunner, which delegates here; its scroll target is the add-ons' title).
 */
public final class SelectorScrollTask implements Runnable {
    public final ContentScreenBinding target;

    public SelectorScrollTask(ContentScreenBinding target) {
        this.target = target;
    }

    @Override
    public void run() {
        NestedScrollView scrollView = target.scrollView;
        scrollView.smoothScrollTo(0, target.titleView.getTop(), 1000);
    }
}
