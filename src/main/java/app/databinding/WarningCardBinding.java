/*
 * Binding for a FrameLayout-rooted warning card: a container FrameLayout, a WarningView, a
 * CardView, five CardPropertyItems, title, description and action texts, an icon, an arrow image
 * and a VehicleNameView. It has no bind or inflate of its own; the constructor stores each given
 * view, and a() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.views.WarningView;
import hu.meldalio.shopping.views.parking.VehicleNameView;

import M0.a_2;

public final class WarningCardBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final WarningView warningView;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardPropertyItem primaryItem;

    @NonNull
    public final CardPropertyItem secondaryItem;

    @NonNull
    public final CardPropertyItem tertiaryItem;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final CardPropertyItem statusItem;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final CardPropertyItem footerItem;

    @NonNull
    public final VehicleNameView vehicleName;

    /**
     * Five CardPropertyItem, three TextView, two ImageView and two FrameLayout parameters share
     * types, so position alone decides which field each fills. The order also differs from
     * ParkingVehicleBinding: warningView is third, and titleText follows the three leading
     * CardPropertyItems.
     */
    public WarningCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull WarningView warningView, @NonNull CardView card,
            @NonNull CardPropertyItem primaryItem, @NonNull CardPropertyItem secondaryItem,
            @NonNull CardPropertyItem tertiaryItem, @NonNull TextView titleText,
            @NonNull ImageView icon, @NonNull ImageView arrowIcon,
            @NonNull CardPropertyItem statusItem, @NonNull TextView descriptionText,
            @NonNull TextView actionText, @NonNull CardPropertyItem footerItem,
            @NonNull VehicleNameView vehicleName) {
        this.rootView = rootView;
        this.container = container;
        this.warningView = warningView;
        this.card = card;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.tertiaryItem = tertiaryItem;
        this.titleText = titleText;
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.statusItem = statusItem;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.footerItem = footerItem;
        this.vehicleName = vehicleName;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }
}
