/*
 * Enumerates six service-info kinds. getEntries returns them in declaration order from a list
 * built once from values().
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceInfoType {
    HIGHWAY,
    PARKING,
    GAMBLING,
    PRODUCT,
    INSURANCE,
    INFO;

    private static final EnumEntries<ServiceInfoType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ServiceInfoType> getEntries() {
        return $ENTRIES;
    }
}
