package O2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment;

/**
 * The bottom sheet's state callback of the base dialog fragment (kind 1, written from its caller,
 * BaseBottomSheetDialogFragment.slideCallback): a sheet slid away ends its dialog fragment.
 */
public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final Object target;

    public BottomSheetCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            ((BaseBottomSheetDialogFragment) target).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
