package app.parking;

import hu.meldalio.shopping.fragments.parking.ParkingZonesFragment;

/**
 * Holds only the fragment reference and has no behaviour of its own.
 */
public final class ParkingZonesHolder {
    public final ParkingZonesFragment fragment;

    public ParkingZonesHolder(ParkingZonesFragment parkingZonesFragment) {
        this.fragment = parkingZonesFragment;
    }
}
