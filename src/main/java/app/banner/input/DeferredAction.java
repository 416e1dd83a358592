/*
 * A Runnable that performs one index-based action on a target object chosen by kind, so the action
 * can be posted and run later with the index captured at construction. Kind 0 drives a
 * BannerPagerView's pager, kind 1 dispatches on an EventDispatcher, and kind 2 repositions a date
 * picker list and notifies its page listener. Any other kind acts on a SideSheetBehavior. The
 * target must match the kind, or the cast fails.
 */
package app.banner.input;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.databinding.TabbedPagerBinding;

import datepicker.PageListener;

import helpers.EventDispatcher;

import hu.meldalio.shopping.views.home.BannerPagerView;

import nullsafety.NullChecks;

import viewbinding.Binding;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Arguments come in the order target, index, kind, which differs from the field order.
     */
    public DeferredAction(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0: {
                int page = BannerPagerView.initialPage;
                Binding binding = ((BannerPagerView) target).get_binding();
                // The banner's binding must exist when this runs, or the null check fails.
                NullChecks.checkNotNull(binding);
                ((TabbedPagerBinding) binding).viewPager.c(index);
                return;
            }
            case 1:
                ((EventDispatcher) target).dispatch(index);
                return;
            case 2: {
                com.wdullaer.materialdatetimepicker.date.c_2 pickerView = (com.wdullaer.materialdatetimepicker.date.c_2) target;
                LinearLayoutManager layoutManager = (LinearLayoutManager) pickerView.getLayoutManager();
                layoutManager.x = index;
                layoutManager.y = 0;
                // Any pending saved state has s set to -1 before n0 runs, and the page listener,
                // if present, receives the same index.
                LinearLayoutManager.SavedState savedState = layoutManager.z;
                if (savedState != null) {
                    savedState.s = -1;
                }
                layoutManager.n0();
                pickerView.j0(pickerView.Q0);
                PageListener pageListener = pickerView.T0;
                if (pageListener != null) {
                    ((com.wdullaer.materialdatetimepicker.date.b_2) pageListener).a(index);
                }
                return;
            }
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = (View) sideSheetBehavior.p.get();
                // Nothing happens when p yields no view.
                if (view != null) {
                    sideSheetBehavior.z(view, index, false);
                }
                return;
            }
        }
    }
}
