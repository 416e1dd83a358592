/*
 * Enumerates four validity periods with the same names as the nationwide VignetteType constants,
 * listed by getEntries in declaration order.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VignetteValidity {
    DAY,
    MONTH,
    WEEK,
    YEAR;

    private static final EnumEntries<VignetteValidity> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VignetteValidity> getEntries() {
        return $ENTRIES;
    }
}
