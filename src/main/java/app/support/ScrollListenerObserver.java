package app.support;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.g_2;
import androidx.lifecycle.t_2;

/**
 * Kind 0 expects a ScrollView and any other kind a NestedScrollView. h removes the scroll listener
 * and n adds it.
 */
public final class ScrollListenerObserver implements g_2 {
    public final int kind;
    public final FrameLayout layout;
    public final ViewTreeObserver.OnScrollChangedListener listener;

    public ScrollListenerObserver(FrameLayout frameLayout, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener, int kind) {
        this.kind = kind;
        this.layout = frameLayout;
        this.listener = onScrollChangedListener;
    }

    @Override
    public void h(t_2 owner) {
        switch (this.kind) {
            case 0:
                ScrollView scrollView = (ScrollView) this.layout;
                // Removing from an observer that is no longer alive throws IllegalStateException,
                // so the call is skipped.
                if (scrollView.getViewTreeObserver().isAlive()) {
                    scrollView.getViewTreeObserver().removeOnScrollChangedListener(this.listener);
                    return;
                }
                return;
            default:
                NestedScrollView nestedScrollView = (NestedScrollView) this.layout;
                if (nestedScrollView.getViewTreeObserver().isAlive()) {
                    nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(this.listener);
                    return;
                }
                return;
        }
    }

    @Override
    public void n(t_2 owner) {
        switch (this.kind) {
            case 0:
                ((ScrollView) this.layout).getViewTreeObserver().addOnScrollChangedListener(this.listener);
                return;
            default:
                ((NestedScrollView) this.layout).getViewTreeObserver().addOnScrollChangedListener(this.listener);
                return;
        }
    }
}
