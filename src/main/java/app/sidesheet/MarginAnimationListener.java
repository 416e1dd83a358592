/*
 * Drives a side sheet margin from a ValueAnimator. On each frame it reads the animated fraction
 * and passes the starting margin, that fraction and 0 to MathUtils.lerp. It then writes the result
 * onto the stored layout params through the setMargin of the behavior's CompareUtils.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import J2.MathUtils;
import p3.CompareUtils;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams lp;
    public final int startingMargin;
    public final View view;
    public final SideSheetBehavior behavior;

    public MarginAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startingMargin, View view) {
        this.behavior = sideSheetBehavior;
        this.lp = marginLayoutParams;
        this.startingMargin = startingMargin;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CompareUtils compareUtils = this.behavior.a;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        compareUtils.setMargin(this.lp, MathUtils.lerp(this.startingMargin, animatedFraction, 0));
        // Changing layout-params fields does not lay the view out again by itself, so each frame
        // requests a new layout to make the margin visible.
        this.view.requestLayout();
    }
}
