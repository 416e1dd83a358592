/*
 * Four banner kinds with no extra data; getEntries returns the Kotlin entries list built once from
 * values() at class load.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerType {
    IMAGE,
    HTML,
    LINK,
    DEEP_LINK;

    private static final EnumEntries<BannerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BannerType> getEntries() {
        return $ENTRIES;
    }
}
