/*
 * Pairs a LinearLayout root with one icon image, both fixed at construction. getRoot hands back
 * the LinearLayout, so the pair can be attached as a single view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearIconBinding implements ViewBinding {
    public final ImageView icon;
    public final LinearLayout rootView;

    public LinearIconBinding(LinearLayout linearLayout, ImageView imageView) {
        this.rootView = linearLayout;
        this.icon = imageView;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
