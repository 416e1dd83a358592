/*
 * Ordinal-to-case table for switches over ParkingStatus. Only CANCELLED maps to case 1, and every
 * other status reads 0 and matches no case.
 */
package app.shopping.state;

import hu.meldalio.shopping.models.ParkingStatus;

public abstract class ParkingStatusSwitchMap {
    public static final int[] $SwitchMap$hu$telekom$shopping$models$ParkingStatus;

    static {
        int[] statusMap = new int[ParkingStatus.values().length];
        try {
            statusMap[ParkingStatus.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hu$telekom$shopping$models$ParkingStatus = statusMap;
    }
}
