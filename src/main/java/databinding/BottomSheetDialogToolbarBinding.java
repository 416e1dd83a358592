package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import M0.a_2;

/**
 * Binding of the bottom sheet's toolbar (bottom_sheet_dialog_toolbar): the action icon, the back
 * icon and the title; BottomSheetDialogToolbar looks the views up.
 */
public final class BottomSheetDialogToolbarBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final ImageView actionIcon;
    public final ImageView back;
    public final TextView titleView;

    public BottomSheetDialogToolbarBinding(ConstraintLayout rootView, ImageView actionIcon, ImageView back, TextView titleView) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.back = back;
        this.titleView = titleView;
    }

    @Override
    public final View a() {
        return this.rootView;
    }
}
