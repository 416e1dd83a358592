package hu.meldalio.shopping.widgets;

import hu.meldalio.shopping.models.ParkingWidgetData;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * What the parking widgets last showed and when; AppPrefs stores it by Java serialization.
 */
public final class ParkingWidgetState implements Serializable {
    public ParkingWidgetData parkingWidgetData;
    public LocalDateTime lastUpdated;

    public ParkingWidgetState(ParkingWidgetData parkingWidgetData, LocalDateTime lastUpdated) {
        this.parkingWidgetData = parkingWidgetData;
        this.lastUpdated = lastUpdated;
    }
}
