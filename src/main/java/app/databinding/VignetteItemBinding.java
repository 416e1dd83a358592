package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hu.meldalio.shopping.views.parking.VehicleNameView;

/**
 * The vignette card's binding (VignetteItemView, layout vignette_item), written by hand: category
 * badge, type note, days left, expiry with its note, type header and the vehicle.
 */
public final class VignetteItemBinding implements M0.a_2 {
    public final FrameLayout rootView;

    public final TextView categoryText;

    public final TextView typeNote;

    public final TextView daysLeft;

    public final TextView expireDate;

    public final TextView dayNote;

    public final TextView ticketType;

    public final VehicleNameView vehicleName;

    public VignetteItemBinding(FrameLayout rootView, TextView categoryText, TextView typeNote, TextView daysLeft, TextView expireDate, TextView dayNote, TextView ticketType, VehicleNameView vehicleName) {
        this.rootView = rootView;
        this.categoryText = categoryText;
        this.typeNote = typeNote;
        this.daysLeft = daysLeft;
        this.expireDate = expireDate;
        this.dayNote = dayNote;
        this.ticketType = ticketType;
        this.vehicleName = vehicleName;
    }

    @Override
    public final View a() {
        return rootView;
    }
}
