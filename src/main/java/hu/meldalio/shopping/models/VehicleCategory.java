/*
 * Lists seven vehicle categories, each holding a string id plus an icon, a filled icon and a title
 * as ints given at declaration. Every id equals its constant's name, so an id string maps to
 * exactly one constant.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VehicleCategory {
    CAR("CAR", 2131230975, 2131230978, 2131952533),
    CAR8("CAR8", 2131230976, 2131230977, 2131952534),
    BUS("BUS", 2131230964, 2131230965, 2131952529),
    MOTOR("MOTOR", 2131231049, 2131231050, 2131952539),
    VAN("VAN", 2131231028, 2131231029, 2131952548),
    TRUCK("TRUCK", 2131231102, 2131231103, 2131952547),
    TRAIL("TRAIL", 2131231098, 2131231099, 2131952546);

    /**
     * getEntries serves this list, which is built once from values() when the class loads and
     * keeps declaration order.
     */
    private static final EnumEntries<VehicleCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;
    private final Integer icon;
    private final Integer filledIcon;
    private final Integer localizableTitle;

    VehicleCategory(String id, Integer icon, Integer filledIcon, Integer localizableTitle) {
        this.id = id;
        this.icon = icon;
        this.filledIcon = filledIcon;
        this.localizableTitle = localizableTitle;
    }

    public static EnumEntries<VehicleCategory> getEntries() {
        return $ENTRIES;
    }

    public final Integer getFilledIcon() {
        return this.filledIcon;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getLocalizableTitle() {
        return this.localizableTitle;
    }
}
