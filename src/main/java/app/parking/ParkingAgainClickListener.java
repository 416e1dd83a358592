/*
 * Starts a new parking from an ended parking's details screen. The ended parking's zone type, read
 * from the fragment's nav args, only picks the destination. OFFSITE goes to the barrier pay page,
 * and any other or missing type goes to the begin page. The destination receives the zone and the
 * ParkingInfo passed to the constructor, which supply the target zone and the comfort fee text.
 * For the begin page the fee is chosen by whether that zone is a fixed-ticket zone.
 */
package app.parking;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import hu.meldalio.shopping.fragments.parking.ParkingDetailsFragment;
import hu.meldalio.shopping.models.ComfortFee;
import hu.meldalio.shopping.models.ParkingDetails;
import hu.meldalio.shopping.models.ParkingInfo;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.models.ZoneInfo;
import hu.meldalio.shopping.models.ZoneType;

/**
 * Park again from an ended parking's details (ActionClickListener's default case, moved here):
 * the parking's zone on the begin page, or a barrier car park's pay page, with the comfort fee.
 */
public final class ParkingAgainClickListener implements View.OnClickListener {
    public final ParkingDetailsFragment fragment;
    public final ParkingInfo info;
    public final Zone zone;

    public ParkingAgainClickListener(ParkingDetailsFragment fragment, ParkingInfo info, Zone zone) {
        this.fragment = fragment;
        this.info = info;
        this.zone = zone;
    }

    @Override
    public final void onClick(View view) {
        String ticketText = null;
        Object fallback = null;
        ParkingDetailsFragment fragment = this.fragment;
        // The nav args must carry a parking transaction. Missing details or zone info leave
        // zoneType null, and null takes the begin-page branch.
        ParkingDetails parkingDetails = fragment.getNavArgs().getParkingTransaction().getParkingDetails();
        ZoneInfo zoneInfo;
        ZoneType zoneType;
        if (parkingDetails != null && (zoneInfo = parkingDetails.getZoneInfo()) != null) {
            zoneType = zoneInfo.getZoneType();
        } else {
            zoneType = null;
        }
        ZoneType type = ZoneType.OFFSITE;
        ParkingInfo info = this.info;
        Zone zone = this.zone;
        // Enum constants compare by identity, and null never equals OFFSITE.
        if (zoneType == type) {
            ComfortFee comfortFee = info.getComfortFee();
            Object val = comfortFee != null ? comfortFee.getOffsiteParking() : fallback;
            NavController navController = NavHostFragment.findNavController(fragment);
            // The fee is passed as text, so a Double of 150 becomes "150.0".
            String offsiteText = String.valueOf(val);
            navController.navigate(new ExpiredParkingTicketsToBarrierPayDirections(zone, offsiteText));
        } else {
            Double ticketParking;
            // isFixTicketZone() may be null; areEqual against TRUE treats null like false, so both
            // use the start-stop fee.
            if (Intrinsics.areEqual(zone.isFixTicketZone(), Boolean.TRUE)) {
                ComfortFee comfortFee = info.getComfortFee();
                if (comfortFee != null) {
                    ticketParking = comfortFee.getTicketParking();
                } else {
                    ticketParking = null;
                }
            } else {
                ComfortFee comfortFee = info.getComfortFee();
                if (comfortFee != null) {
                    ticketParking = comfortFee.getStartStopParking();
                } else {
                    ticketParking = null;
                }
            }
            NavController navController = NavHostFragment.findNavController(fragment);
            // Without a comfort fee, or without the chosen fee in it, ticketText stays null and
            // the begin page receives null.
            if (ticketParking != null) {
                ticketText = ticketParking.toString();
                fallback = ticketText;
            }
            navController.navigate(new ParkingDetailsToParkingBeginDirections(zone, ticketText));
        }
    }
}
