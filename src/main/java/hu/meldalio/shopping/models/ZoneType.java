/*
 * Distinguishes onsite and offsite zones, with each id equal to its name.
 * ParkingTransaction.isOffsite tests a zone's type against OFFSITE.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZoneType {
    ONSITE("ONSITE"),
    OFFSITE("OFFSITE");

    private static final EnumEntries<ZoneType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;

    ZoneType(String id) {
        this.id = id;
    }

    public static EnumEntries<ZoneType> getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
