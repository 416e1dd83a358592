/*
 * Five bet status constants; getEntries returns their entries list, built once when the enum
 * loads.
 */
package hu.meldalio.shopping.models.gambling;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BetStatus {
    Success,
    Pto,
    WaitForConfirmation,
    Created,
    Failed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
