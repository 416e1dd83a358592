package layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.views.parking.VehicleNameView;

/**
 * Binding of a vehicle's row (layout vehicle_name_item): its name view and the separator under it.
 * The row passes a kind number (17) as the merged bindings did; this binding has one kind.
 */
public final class VehicleNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final VehicleNameView nameView;

    @NonNull
    public final SeparatorLine separator;

    public VehicleNameBinding(@NonNull LinearLayout rootView, @NonNull VehicleNameView nameView,
            @NonNull SeparatorLine separator, int kind) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
