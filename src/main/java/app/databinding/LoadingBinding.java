/*
 * Holds a FrameLayout root, its ConstraintLayout content and a loading view, all set once by the
 * constructor. getRoot returns the FrameLayout, which is the view callers add to the hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.views.LoadingView;

import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout content;
    public final LoadingView loading;
    public final FrameLayout root;

    public LoadingBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, LoadingView loadingView) {
        this.root = frameLayout;
        this.content = constraintLayout;
        this.loading = loadingView;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
