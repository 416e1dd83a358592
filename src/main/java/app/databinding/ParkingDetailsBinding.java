/*
 * Binding for the parking_details layout: a ConstraintLayout root with eight TextViews, a
 * BottomControlView, two LinearLayout rows, a FrameLayout section container, a SeparatorLine and a
 * VehicleNameView. inflate() inflates the layout unattached, adds it to the parent only when
 * asked, and passes the root to bind(). bind() looks up fourteen ids inside a labelled block. A
 * null result breaks out to a single throw, and the binding is built only when every view was
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.parking.VehicleNameView;

import M0.a_2;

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
     * Eight TextView and two LinearLayout parameters share types, so their position alone decides
     * which field each fills; bind() passes them in exactly this order.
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
        return rootView;
    }

    /**
     * With attachToRoot false, inflate returns the layout's own root, which bind() needs because
     * it casts that root to ConstraintLayout. parent still supplies the layout params.
     */
    public static ParkingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parking_details, parent, false);
        if (attachToParent) {
            // The view is added before bind() runs, so if an id is missing the exception is thrown
            // with the view already in parent. parent must be non-null whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** The vignette details page (HighwayTicketDetailsFragment) binds it too. */
    public static ParkingDetailsBinding bind(View rootView) {
        // The first view not found is named in the exception.
        int id;
        // Breaking out of this labelled block skips the constructor and reaches the shared throw,
        // with id still holding the id that was not found.
        missingId: {
            // The lookups follow the constructor's parameter order, so changing the layout's ids
            // means changing this sequence as well.
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.priceText;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.bottomControl;
            BottomControlView bottomControl = ViewBindings.findChildViewById(rootView, id);
            if (bottomControl == null) {
                break missingId;
            }

            id = R.id.actionRow;
            LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
            if (actionRow == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.sectionContainer;
            FrameLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionContainer == null) {
                break missingId;
            }

            id = R.id.separator;
            SeparatorLine separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.noteText;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.footerRow;
            LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
            if (footerRow == null) {
                break missingId;
            }

            id = R.id.vehicleName;
            VehicleNameView vehicleName = ViewBindings.findChildViewById(rootView, id);
            if (vehicleName == null) {
                break missingId;
            }

            // Runs only when all fourteen lookups returned a view; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ParkingDetailsBinding((ConstraintLayout) rootView, titleText, subtitleText, priceText, dateText, bottomControl, actionRow, labelText, valueText, sectionContainer, separator, noteText, statusText, footerRow, vehicleName);
        }
        // Example: titleText through bottomControl are found but actionRow is absent. id still
        // equals R.id.actionRow, so the message carries that resource's name even if later views
        // are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
