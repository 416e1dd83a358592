/*
 * Four data-free constants, NONE, CLOSE_ACTIVITY, BACK_TO_TICKETS and BACK, with getEntries
 * returning the entries list cached at class load.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorBackNavigationBehaviour {
    NONE,
    CLOSE_ACTIVITY,
    BACK_TO_TICKETS,
    BACK;

    private static final EnumEntries<ErrorBackNavigationBehaviour> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ErrorBackNavigationBehaviour> getEntries() {
        return $ENTRIES;
    }
}
