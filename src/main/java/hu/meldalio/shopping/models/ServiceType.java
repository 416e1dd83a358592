/*
 * Lists five service kinds, each carrying an icon int and a title int given at declaration. The
 * names match the first five constants of ServiceInfoType, and getEntries returns them in
 * declaration order.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceType {
    HIGHWAY(2131230998, 2131951823),
    PARKING(2131231060, 2131951821),
    GAMBLING(2131230989, 2131951819),
    PRODUCT(2131231094, 2131951822),
    INSURANCE(2131231007, 2131951820);

    private static final EnumEntries<ServiceType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int icon;
    private final int title;

    ServiceType(int icon, int title) {
        this.icon = icon;
        this.title = title;
    }

    public static EnumEntries<ServiceType> getEntries() {
        return $ENTRIES;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getTitle() {
        return this.title;
    }
}
