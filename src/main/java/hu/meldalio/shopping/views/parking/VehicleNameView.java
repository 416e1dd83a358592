/*
 * Shows a vehicle's icon and a one-line name for an optional Vehicle. createBinding inflates the
 * layout, requires an ImageView and a TextView, and passes the inflated ConstraintLayout twice to
 * VehicleNameBinding. bindVehicle hides the root when the vehicle is null and tints the icon for
 * any colour other than WHITE. It then builds the name text with or without the vehicle's own
 * name.
 */
package hu.meldalio.shopping.views.parking;

import util.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.BindingRelativeLayout;

import com.bumptech.glide.d_2;

import databinding.VehicleNameBinding;

import hu.meldalio.shopping.models.ColorsEnum;
import hu.meldalio.shopping.models.Vehicle;

public final class VehicleNameView extends BindingRelativeLayout {
    public VehicleNameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.ui.BindingRelativeLayout
    public final ViewBinding createBinding(LayoutInflater inflater) {
        View inflate = inflater.inflate(2131558765, this, false);
        addView(inflate);
        int i = 2131362086;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362086);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363316);
            if (textView != null) {
                // The inflated ConstraintLayout is passed twice: as the root and as the third
                // constructor argument.
                return new VehicleNameBinding(constraintLayout, imageView, constraintLayout, textView);
            }
            i = 2131363316;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void bindVehicle(Vehicle vehicle) {
        ViewBinding _binding = get_binding();
        Intrinsics.checkNotNull(_binding);

        View root = ((VehicleNameBinding) _binding).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // A null vehicle collapses the row (8 is GONE), but the icon and text below are still set.
        root.setVisibility(vehicle != null ? 0 : 8);
        ViewBinding _binding2 = get_binding();
        Intrinsics.checkNotNull(_binding2);

        VehicleNameBinding vehicleNameBinding = (VehicleNameBinding) _binding2;
        ImageView iconView = vehicleNameBinding.iconView;
        iconView.setImageResource(d_2.l(vehicle));
        // A missing vehicle or colour falls back to WHITE, and WHITE means no tint is applied.
        ColorsEnum color = vehicle != null ? vehicle.getColor() : null;
        if (color == null) {
            color = ColorsEnum.WHITE;
        }
        // Color.parseColor throws IllegalArgumentException if the hex string cannot be parsed.
        Integer numValueOf = color != ColorsEnum.WHITE ? Integer.valueOf(Color.parseColor(color.getHex())) : null;
        if (numValueOf != null) {
            // SRC_IN paints the icon's opaque pixels in the parsed colour, keeping its shape.
            iconView.setColorFilter(numValueOf.intValue(), PorterDuff.Mode.SRC_IN);
        }

        String name = vehicle != null ? vehicle.getName() : null;
        // Without a name, the builder holds the plate followed by " (" and is passed with the
        // country code and ')' to appendWithSuffix. With a name, the text reads "name plate
        // (code)", for example "Van XYZ-001 (DE)". A non-null name implies a non-null vehicle, so
        // the second branch can call vehicle.getName() again safely.
        String strAppendWithSuffix = name == null ? NavigationHelper.appendWithSuffix(new StringBuilder().append(vehicle != null ? vehicle.getLicensePlateNumber() : null).append(" ("), vehicle != null ? vehicle.getCountryCode() : null, ')') : vehicle.getName() + " " + vehicle.getLicensePlateNumber() + " (" + vehicle.getCountryCode() + ")";
        ViewBinding _binding3 = get_binding();
        Intrinsics.checkNotNull(_binding3);
        ((VehicleNameBinding) _binding3).nameView.setText(strAppendWithSuffix);
    }
}
