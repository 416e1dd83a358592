package layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the separator line layout, a FrameLayout with no looked-up children.
 */
public final class SeparatorLineBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public SeparatorLineBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
