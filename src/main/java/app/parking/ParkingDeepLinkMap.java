/*
 * Builds, once at class load, a table from each ParkingDeepLink constant's ordinal to a small case
 * number: FIND_CAR to 1, START_PARKING to 2 and STOP_PARKING to 3, with every other constant left
 * at 0.
 */
package app.parking;

import hu.meldalio.shopping.models.ParkingDeepLink;

public abstract class ParkingDeepLinkMap {
    // Ordinal lookup table for switches over ParkingDeepLink.
    public static final int[] $SwitchMap$hu$telekom$shopping$models$ParkingDeepLink;

    static {
        int[] table = new int[ParkingDeepLink.values().length];
        // If one of these constants is absent from the ParkingDeepLink class at run time,
        // NoSuchFieldError is swallowed and that constant simply gets no entry.
        try {
            table[ParkingDeepLink.FIND_CAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[ParkingDeepLink.START_PARKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[ParkingDeepLink.STOP_PARKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$hu$telekom$shopping$models$ParkingDeepLink = table;
    }
}
