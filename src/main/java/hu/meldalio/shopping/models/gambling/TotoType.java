/*
 * Two constants, NORMAL and COMBINATION; getEntries returns the list built once when the enum
 * loads.
 */
package hu.meldalio.shopping.models.gambling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TotoType {
    NORMAL,
    COMBINATION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
