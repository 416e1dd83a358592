package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The vehicle label's binding (VehicleNameView, layout vehicle_name), written by hand: the type
 * icon and the name; the root fills two slots.
 */
public final class VehicleNameBinding implements M0.a_2 {
    public final ConstraintLayout root;

    public final ImageView iconView;

    public final ConstraintLayout rootView;

    public final TextView nameView;

    public VehicleNameBinding(ConstraintLayout root, ImageView iconView, ConstraintLayout rootView, TextView nameView) {
        this.root = root;
        this.iconView = iconView;
        this.rootView = rootView;
        this.nameView = nameView;
    }

    @Override
    public final View a() {
        return root;
    }
}
