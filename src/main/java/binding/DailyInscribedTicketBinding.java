/*
 * Keeps the ten views of a daily ticket card, all fixed at construction, and returns the outer
 * FrameLayout from a(). The constructor takes each view at its concrete type but stores it as
 * View, so readers must cast back, for example to CardPropertyItem, to use that type's methods.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.views.parking.VehicleNameView;

import M0.a_2;

/**
 * Holds the views of a scheduled daily parking ticket's card, which
 * ParkingTicketDetailsViewControl.createBinding looks up itself and hands in.
 */
public final class DailyInscribedTicketBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView;

    /**
     * container is a second FrameLayout, separate from rootView, which is the one a() returns.
     */
    @NonNull
    public final View container;

    @NonNull
    public final View card;

    @NonNull
    public final View cityItem;

    @NonNull
    public final View dateItem;

    @NonNull
    public final View fareItem;

    @NonNull
    public final View stopText;

    /**
     * nmfrItem is one of the four CardPropertyItem rows.
     */
    @NonNull
    public final View nmfrItem;

    @NonNull
    public final View titleText;

    @NonNull
    public final View vehicleName;

    /**
     * Parameters arrive in field order; the NonNull annotations are not checked at runtime, so the
     * caller must pass every view.
     */
    public DailyInscribedTicketBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull CardView card, @NonNull CardPropertyItem cityItem, @NonNull CardPropertyItem dateItem,
            @NonNull CardPropertyItem fareItem, @NonNull TextView stopText, @NonNull CardPropertyItem nmfrItem,
            @NonNull TextView titleText, @NonNull VehicleNameView vehicleName) {
        this.rootView = rootView;
        this.container = container;
        this.card = card;
        this.cityItem = cityItem;
        this.dateItem = dateItem;
        this.fareItem = fareItem;
        this.stopText = stopText;
        this.nmfrItem = nmfrItem;
        this.titleText = titleText;
        this.vehicleName = vehicleName;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }
}
