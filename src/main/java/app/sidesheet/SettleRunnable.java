/*
 * Adapts a fixed state to the ViewPredicate form. Every test call ignores the view, passes the
 * stored state to the behavior's w method and returns true.
 */
package app.sidesheet;

import T.ViewPredicate;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements ViewPredicate {
    public final SideSheetBehavior behavior;
    public final int state;

    public SettleRunnable(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override // T.ViewPredicate
    public final boolean test(View view) {
        this.behavior.w(this.state);
        return true;
    }
}
