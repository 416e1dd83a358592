/*
 * Scroll listener that reports through its callback whether a ScrollView, when kind is 0, or
 * otherwise a NestedScrollView has reached the bottom of its first child.
 */
package app.support;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import app.ui.support.VehicleDialogCallback;
import V4.ResultCallback;

public final class ScrollEndListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final FrameLayout scrollView;
    public final ResultCallback listener;

    public ScrollEndListener(FrameLayout frameLayout, ResultCallback resultCallback, int kind) {
        this.kind = kind;
        this.scrollView = frameLayout;
        this.listener = resultCallback;
    }

    @Override
    public final void onScrollChanged() {
        // Reports whether the content has been scrolled to its end.
        switch (this.kind) {
            case 0:
                ScrollView scrollView = (ScrollView) this.scrollView;
                View childAt = scrollView.getChildAt(0);
                // True when the child's bottom is at most the visible height plus the scroll
                // offset, e.g. bottom 2000, height 800 and scrollY 1200 give 2000 <= 2000, so
                // true; with no child the bottom counts as 0 and the result is true.
                this.listener.onResult(Boolean.valueOf((childAt != null ? childAt.getBottom() : 0) <= scrollView.getHeight() + scrollView.getScrollY()));
                return;
            default:
                NestedScrollView nestedScrollView = (NestedScrollView) this.scrollView;
                View childAt2 = nestedScrollView.getChildAt(0);
                ((VehicleDialogCallback) this.listener).onResult(Boolean.valueOf((childAt2 != null ? childAt2.getBottom() : 0) <= nestedScrollView.getHeight() + nestedScrollView.getScrollY()));
                return;
        }
    }
}
