/*
 * Shows a vehicle through a VehicleNameView above a separator. The constructor inflates the row
 * layout, adds it to this LinearLayout and binds its two children, throwing with the missing
 * child's resource name when a lookup fails. setVehicle forwards a vehicle to the name view, show
 * and hide toggle the separator, and setClickListener attaches a listener to the whole row.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import checks.NullChecksKt;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.views.parking.VehicleNameView;

import layouts.VehicleNameBinding;

import androidx.viewbinding.ViewBindings;

public final class VehicleNameItemView extends LinearLayout implements IndicatorView {
    public final VehicleNameBinding binding;

    public VehicleNameItemView(Context context) {
        super(context);
        Context viewContext = getContext();
        NullChecksKt.checkNotNullValue(viewContext, "getContext(...)");
        View view = com.bumptech.glide.d_2.m(viewContext)
                .inflate(2131558685, this, false);
        addView(view);
        // id holds the view looked up last, named in the error below
        int id = 2131363316;
        VehicleNameView nameView = (VehicleNameView) ViewBindings.findChildViewById(view, 2131363316);
        if (nameView != null) {
            id = 2131363331;
            SeparatorLine separator = (SeparatorLine) ViewBindings.findChildViewById(view, 2131363331);
            if (separator != null) {
                // The final binding field is assigned only on this path; every other path throws.
                binding = new VehicleNameBinding((LinearLayout) view,
                        nameView,
                        separator,
                        17);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Visibility 4 is View.INVISIBLE, so the separator keeps its space in the layout while hidden.
     */
    @Override
    public final void hide() {
        VehicleNameBinding vehicleNameBinding = binding;
        ((SeparatorLine) vehicleNameBinding.separator)
                .setVisibility(4);
    }

    public final void setClickListener(View.OnClickListener onClickListener) {
        NullChecksKt.checkNotNullParameter(onClickListener, "listener");
        this.setOnClickListener(onClickListener);
    }

    /**
     * The vehicle is not kept here. It goes straight to the name view's bindVehicle.
     */
    public final void setVehicle(Vehicle vehicle) {
        NullChecksKt.checkNotNullParameter(vehicle, "vehicle");
        VehicleNameBinding vehicleNameBinding = binding;
        ((VehicleNameView) vehicleNameBinding.nameView).bindVehicle(vehicle);
    }

    /**
     * Visibility 0 is View.VISIBLE.
     */
    @Override
    public final void show() {
        VehicleNameBinding vehicleNameBinding = binding;
        ((SeparatorLine) vehicleNameBinding.separator)
                .setVisibility(0);
    }


}
