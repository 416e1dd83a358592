/*
 * Binding for a FrameLayout-rooted vehicle card: a CardView, five CardPropertyItem fields, a
 * title, two images, a VehicleNameView, and divider and footer views typed loosely as View. Its
 * two constructors differ in parameter types and order, and each stamps layoutVariant with its own
 * value. bind() uses the first constructor, so bound instances carry 1 and hold CardPropertyItems
 * as divider and footer. bind() checks twelve ids in sequence through d_2.f and breaks out to a
 * NullPointerException naming the first id whose result is null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.views.parking.VehicleNameView;

import M0.a_2;
import v5.d_2;

public final class ParkingVehicleBinding implements a_2 {
    // Tells which of the two constructors built this binding
    public final int layoutVariant;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardPropertyItem primaryItem;

    @NonNull
    public final CardPropertyItem secondaryItem;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CardPropertyItem tertiaryItem;

    @NonNull
    public final CardPropertyItem quaternaryItem;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final CardPropertyItem statusItem;

    @NonNull
    public final TextView titleText;

    /**
     * divider and footer are typed View because the first constructor passes CardPropertyItems for
     * them and the second passes TextViews.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View footer;

    @NonNull
    public final VehicleNameView vehicleName;

    /**
     * Used by bind(): stamps 1 and takes divider and footer as CardPropertyItems. Here icon
     * follows secondaryItem and arrowIcon follows quaternaryItem.
     */
    public ParkingVehicleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull CardView card, @NonNull CardPropertyItem primaryItem,
            @NonNull CardPropertyItem secondaryItem, @NonNull ImageView icon,
            @NonNull CardPropertyItem tertiaryItem, @NonNull CardPropertyItem quaternaryItem,
            @NonNull ImageView arrowIcon, @NonNull CardPropertyItem statusItem,
            @NonNull TextView titleText, @NonNull CardPropertyItem divider,
            @NonNull CardPropertyItem footer, @NonNull VehicleNameView vehicleName) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.container = container;
        this.card = card;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.icon = icon;
        this.tertiaryItem = tertiaryItem;
        this.quaternaryItem = quaternaryItem;
        this.arrowIcon = arrowIcon;
        this.statusItem = statusItem;
        this.titleText = titleText;
        this.divider = divider;
        this.footer = footer;
        this.vehicleName = vehicleName;
    }

    /**
     * Stamps 0 and takes divider and footer as TextViews. titleText comes right after
     * quaternaryItem and both images after divider, so calls written for the other constructor do
     * not fit this one.
     */
    public ParkingVehicleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull CardView card, @NonNull CardPropertyItem primaryItem,
            @NonNull CardPropertyItem secondaryItem, @NonNull CardPropertyItem tertiaryItem,
            @NonNull CardPropertyItem quaternaryItem, @NonNull TextView titleText,
            @NonNull TextView divider, @NonNull ImageView icon,
            @NonNull ImageView arrowIcon, @NonNull TextView footer,
            @NonNull CardPropertyItem statusItem, @NonNull VehicleNameView vehicleName) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.container = container;
        this.card = card;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.tertiaryItem = tertiaryItem;
        this.quaternaryItem = quaternaryItem;
        this.titleText = titleText;
        this.divider = divider;
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.footer = footer;
        this.statusItem = statusItem;
        this.vehicleName = vehicleName;
    }

    @Override
    @NonNull
    public final View a() {
        // Both cases return the same FrameLayout, so layoutVariant does not change what a()
        // returns.
        switch (layoutVariant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @NonNull
    public static ParkingVehicleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is itself the container, so container and rootView end up as the same
            // object.
            FrameLayout container = (FrameLayout) rootView;

            // Each id is assigned before its lookup, so a break leaves id on the view whose result
            // was null.
            id = 2131362807;
            CardView card = (CardView) d_2.f(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = 2131362833;
            CardPropertyItem primaryItem = (CardPropertyItem) d_2.f(rootView, id);
            if (primaryItem == null) {
                break missingId;
            }

            id = 2131362838;
            CardPropertyItem secondaryItem = (CardPropertyItem) d_2.f(rootView, id);
            if (secondaryItem == null) {
                break missingId;
            }

            id = 2131362841;
            ImageView icon = (ImageView) d_2.f(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131362845;
            CardPropertyItem tertiaryItem = (CardPropertyItem) d_2.f(rootView, id);
            if (tertiaryItem == null) {
                break missingId;
            }

            id = 2131362850;
            CardPropertyItem quaternaryItem = (CardPropertyItem) d_2.f(rootView, id);
            if (quaternaryItem == null) {
                break missingId;
            }

            id = 2131362857;
            ImageView arrowIcon = (ImageView) d_2.f(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = 2131362871;
            CardPropertyItem statusItem = (CardPropertyItem) d_2.f(rootView, id);
            if (statusItem == null) {
                break missingId;
            }

            id = 2131362887;
            TextView titleText = (TextView) d_2.f(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362950;
            CardPropertyItem divider = (CardPropertyItem) d_2.f(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131363264;
            CardPropertyItem footer = (CardPropertyItem) d_2.f(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = 2131363320;
            VehicleNameView vehicleName = (VehicleNameView) d_2.f(rootView, id);
            if (vehicleName == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as container, after its cast to
            // FrameLayout.
            return new ParkingVehicleBinding((FrameLayout) rootView, container, card, primaryItem,
                    secondaryItem, icon, tertiaryItem, quaternaryItem, arrowIcon, statusItem,
                    titleText, divider, footer, vehicleName);
        }
        // Example: card and primaryItem are found but secondaryItem is null. id is still
        // 2131362838, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
