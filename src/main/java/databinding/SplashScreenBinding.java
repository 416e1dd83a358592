/*
 * Wraps the splash screen's layout, which has no child views to look up, so binding reduces to
 * checking and casting the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.R;

/**
 * Binding of the splash screen: a root only, shown while SplashActivity routes to the next screen.
 */
public final class SplashScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public SplashScreenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashScreenBinding bind(@NonNull View rootView) {
        // This explicit null check stands in for the child lookups other bindings do, so a null
        // root fails immediately with a NullPointerException naming rootView; a root that is not a
        // FrameLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SplashScreenBinding((FrameLayout) rootView);
    }
}
