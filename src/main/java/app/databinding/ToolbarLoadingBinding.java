/*
 * Holds a FrameLayout root with its content area, a loading view, a bottom bar and a nested
 * SwitchableBinding for the toolbar. The toolbar's own views are reached through that inner
 * binding, not as fields here. All five are set once, and getRoot returns the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.views.LoadingView;

import hu.meldalio.shopping.views.BottomControlView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarLoadingBinding implements ViewBinding {
    public final BottomControlView bottomBar;
    public final ConstraintLayout content;
    public final LoadingView loading;
    public final FrameLayout root;
    public final SwitchableBinding toolbar;

    public ToolbarLoadingBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, SwitchableBinding switchableBinding, LoadingView loadingView, BottomControlView bottomBar) {
        this.root = frameLayout;
        this.content = constraintLayout;
        this.toolbar = switchableBinding;
        this.loading = loadingView;
        this.bottomBar = bottomBar;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
