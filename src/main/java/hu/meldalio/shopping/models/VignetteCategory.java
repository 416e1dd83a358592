/*
 * Lists five vignette categories, each with a title string equal to its constant name. getEntries
 * returns them in declaration order.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VignetteCategory {
    D1M("D1M"),
    D1("D1"),
    D2("D2"),
    B2("B2"),
    U("U");

    private static final EnumEntries<VignetteCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;

    VignetteCategory(String title) {
        this.title = title;
    }

    public static EnumEntries<VignetteCategory> getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
