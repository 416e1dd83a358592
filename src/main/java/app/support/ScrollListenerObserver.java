/*
 * Ties a scroll-changed listener to a lifecycle: on ON_START it is added to the layout's
 * ViewTreeObserver and on ON_STOP removed, so callbacks are delivered from start to stop. The kind
 * field picks the cast, 0 for ScrollView and any other value for NestedScrollView, and it must
 * match the actual layout type or the cast throws.
 */
package app.support;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ScrollListenerObserver implements LifecycleEventObserver {
    public final int kind;
    public final FrameLayout layout;
    public final ViewTreeObserver.OnScrollChangedListener listener;

    public ScrollListenerObserver(FrameLayout frameLayout, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener, int kind) {
        this.kind = kind;
        this.layout = frameLayout;
        this.listener = onScrollChangedListener;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The lifecycle adapter's h is ON_STOP and n ON_START (LifecycleDispatcher kind 2).
        if (event == Lifecycle.Event.ON_START) {
            // All other lifecycle events are ignored.
            n(owner);
        } else if (event == Lifecycle.Event.ON_STOP) {
            h(owner);
        }
    }

    public void h(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                ScrollView scrollView = (ScrollView) this.layout;
                // A ViewTreeObserver that is no longer alive throws IllegalStateException on use,
                // so removal is skipped once the observer has died.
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

    public void n(LifecycleOwner owner) {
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
