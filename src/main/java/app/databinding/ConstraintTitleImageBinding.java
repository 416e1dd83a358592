/*
 * Holds a ConstraintLayout root with one title text and one image, all set once by the
 * constructor. getRoot returns the root, so callers can attach the whole layout as a single view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTitleImageBinding implements ViewBinding {
    public final ImageView image;
    public final ConstraintLayout rootView;
    public final TextView title;

    public ConstraintTitleImageBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.title = textView;
        this.image = imageView;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
