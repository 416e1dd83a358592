/*
 * Animation that changes a FrameLayout's height in proportion to the interpolated time. Kind 0
 * collapses it from targetHeight to hidden, and any other kind grows it from zero to wrap-content.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public final class HeightAnimation extends Animation {

    public final int kind;

    public final FrameLayout layout;

    public final int targetHeight;

    public HeightAnimation(FrameLayout layout, int targetHeight, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        switch (this.kind) {
            case 0:
                // On the final frame the view is set to GONE instead of being given height 0, so
                // it also leaves the layout.
                if (f == 1.0f) {
                    layout.setVisibility(8);
                    break;
                } else {
                    ViewGroup.LayoutParams layoutParams = this.layout.getLayoutParams();
                    int i = this.targetHeight;
                    // The height shrinks linearly: with targetHeight 200 and f 0.25 it is 200 - 50
                    // = 150.
                    layoutParams.height = i - ((int) (i * f));
                    this.layout.requestLayout();
                    break;
                }
            default:
                
                // The height grows linearly, so f 0.5 of 200 gives 100. At f 1 it becomes
                // WRAP_CONTENT (-2), letting the content set the final size.
                this.layout.getLayoutParams().height = f == 1.0f ? -2 : (int) (f * this.targetHeight);
                this.layout.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        // Returns true for every kind, so the framework treats the animation as changing the
        // view's bounds.
        switch (this.kind) {
            case 0:
                return true;
        }
        return true;
    }
}
