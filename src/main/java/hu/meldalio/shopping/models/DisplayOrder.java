/*
 * Two placement choices, ABOVE and UNDER, with no extra data and the usual cached Kotlin entries
 * list.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayOrder {
    ABOVE,
    UNDER;

    private static final EnumEntries<DisplayOrder> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DisplayOrder> getEntries() {
        return $ENTRIES;
    }
}
