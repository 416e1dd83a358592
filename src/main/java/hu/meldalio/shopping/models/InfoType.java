/*
 * Three message severities, where ERROR and WARN carry a drawable resource id for an icon and INFO
 * carries none.
 */
package hu.meldalio.shopping.models;

import hu.meldalio.shopping.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InfoType {
    ERROR(Integer.valueOf(R.drawable.icon_parking_error)),
    WARN(Integer.valueOf(R.drawable.icon_parking_warning)),
    /**
     * INFO passes null, so getDrawable callers must handle a missing icon.
     */
    INFO(null);

    private static final EnumEntries<InfoType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Integer drawable;

    InfoType(Integer drawable) {
        this.drawable = drawable;
    }

    public static EnumEntries<InfoType> getEntries() {
        return $ENTRIES;
    }

    public final Integer getDrawable() {
        return this.drawable;
    }
}
