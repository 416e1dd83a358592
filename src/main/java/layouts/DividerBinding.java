package layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a plain line (layout divider_t11f), as the purchase form binds its included divider
 * (written from that caller).
 */
public final class DividerBinding implements ViewBinding {
    public final View rootView;

    public DividerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DividerBinding bind(View rootView) {
        return new DividerBinding(rootView);
    }
}
