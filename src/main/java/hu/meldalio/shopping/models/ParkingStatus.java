/*
 * Seven parking session states; ParkingDetails stores the state in parcels by name(), so renaming
 * a constant changes that stored form.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ParkingStatus {
    PREPARED,
    RUNING,
    STOPPED,
    CANCELLED,
    EXPIRED,
    FAILED,
    FINISHED;

    private static final EnumEntries<ParkingStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ParkingStatus> getEntries() {
        return $ENTRIES;
    }
}
