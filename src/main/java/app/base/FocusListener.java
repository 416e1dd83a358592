/*
 * Dispatches global focus changes by kind. Kind 0 hands them to an AppBarFocusListener around a
 * HomeActivity target, and any other kind acts on the target bottom-sheet fragment's dialog only
 * when the newly focused view is an EditText.
 */
package app.base;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.fragments.BaseBottomSheetDialogFragment;

public final class FocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Chooses the branch in onGlobalFocusChanged; target must be a HomeActivity for 0 and a
     * BaseBottomSheetDialogFragment otherwise, or the cast throws.
     */
    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        BottomSheetDialog dialog;
        BottomSheetBehavior behavior;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // A fresh AppBarFocusListener is built for every focus change.
                new AppBarFocusListener((HomeActivity) obj).onGlobalFocusChanged(view, view2);
                break;
            default:
                // Nothing happens when the fragment's dialog or its behavior is null.
                BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = (BaseBottomSheetDialogFragment) obj;
                // Expands the sheet when a text field gains focus.
                if ((view2 instanceof EditText) && (dialog = baseBottomSheetDialogFragment.bottomSheetDialog) != null && (behavior = dialog.getBehavior()) != null) {
                    behavior.setState(3);
                }
                break;
        }
    }
}
