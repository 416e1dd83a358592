/*
 * Holds a vehicle row's views plus an int kind, all set once in the constructor and final after
 * it; getRoot hands the ConstraintLayout back as the ViewBinding root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.controls.SeparatorLine;

/**
 * Binding of a vehicle row (vehicle_category_item); VehicleItemView looks the views up.
 */
public final class VehicleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView selectionIcon;
    public final SeparatorLine separator;
    public final ImageView vehicleIcon;
    public final TextView titleText;
    /**
     * kind is stored as passed; nothing in this class reads or checks it.
     */
    public final int kind;

    public VehicleItemBinding(ConstraintLayout rootView, ImageView selectionIcon, SeparatorLine separator, ImageView vehicleIcon, TextView titleText, int kind) {
        this.rootView = rootView;
        this.selectionIcon = selectionIcon;
        this.separator = separator;
        this.vehicleIcon = vehicleIcon;
        this.titleText = titleText;
        this.kind = kind;
    }

    /**
     * Returns the same ConstraintLayout on every call, never a new view.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
