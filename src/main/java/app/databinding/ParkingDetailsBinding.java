package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.parking.VehicleNameView;

import M0.a_2;

/**
 * Holds the views of a parking details screen rooted at a ConstraintLayout. The constructor only
 * stores its arguments.
 */
public final class ParkingDetailsBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final BottomControlView bottomControl;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final FrameLayout sectionContainer;

    @NonNull
    public final SeparatorLine separator;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final VehicleNameView vehicleName;

    /**
     * Nine parameters are TextViews and two are LinearLayouts. The compiler cannot catch two of
     * them swapped, so callers must follow this order exactly.
     */
    public ParkingDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView dateText,
            @NonNull BottomControlView bottomControl, @NonNull LinearLayout actionRow,
            @NonNull TextView labelText, @NonNull TextView valueText,
            @NonNull FrameLayout sectionContainer, @NonNull SeparatorLine separator,
            @NonNull TextView noteText, @NonNull TextView statusText,
            @NonNull LinearLayout footerRow, @NonNull VehicleNameView vehicleName) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.bottomControl = bottomControl;
        this.actionRow = actionRow;
        this.labelText = labelText;
        this.valueText = valueText;
        this.sectionContainer = sectionContainer;
        this.separator = separator;
        this.noteText = noteText;
        this.statusText = statusText;
        this.footerRow = footerRow;
        this.vehicleName = vehicleName;
    }

    @Override
    @NonNull
    public final View a() {
        // Returns rootView, the ConstraintLayout passed first.
        return rootView;
    }
}
