/*
 * Holds the bindings of one parking's five cards under a LinearLayout root. It inflates and looks
 * up nothing itself, so every nested binding must be built from the matching part of the layout
 * before construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import binding.DailyInscribedTicketBinding;

import M0.a_2;

/**
 * Holds the five cards of one parking (layout parking_ticket_details), which
 * ParkingTicketDetailsViewControl.createBinding looks up itself and hands in.
 */
public final class ParkingTicketDetailsBinding implements a_2 {
    @NonNull
    public final LinearLayout rootView;

    /**
     * expired and active share the ParkingVehicleBinding type, so each must be built from its own
     * card's view to keep them apart.
     */
    @NonNull
    public final ParkingVehicleBinding expired;

    @NonNull
    public final VehicleCardBinding daily;

    @NonNull
    public final DailyInscribedTicketBinding dailyInscribed;

    @NonNull
    public final ParkingVehicleBinding active;

    @NonNull
    public final WarningCardBinding inscribed;

    public ParkingTicketDetailsBinding(@NonNull LinearLayout rootView, @NonNull ParkingVehicleBinding expired,
            @NonNull VehicleCardBinding daily, @NonNull DailyInscribedTicketBinding dailyInscribed,
            @NonNull ParkingVehicleBinding active, @NonNull WarningCardBinding inscribed) {
        this.rootView = rootView;
        this.expired = expired;
        this.daily = daily;
        this.dailyInscribed = dailyInscribed;
        this.active = active;
        this.inscribed = inscribed;
    }

    /**
     * Returns the LinearLayout that holds all five cards.
     */
    @Override
    @NonNull
    public final View a() {
        return rootView;
    }
}
