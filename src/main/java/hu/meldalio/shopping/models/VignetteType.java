/*
 * Lists vignette types, each with a string id equal to its name, a title int and a nationwide
 * flag. The four period types DAY, MONTH, WEEK and YEAR are nationwide, and the nineteen constants
 * YEAR_11 through YEAR_29 are not.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VignetteType {
    /**
     * The four nationwide names match the constants of VignetteValidity.
     */
    DAY("DAY", 2131952894, true),
    MONTH("MONTH", 2131952897, true),
    WEEK("WEEK", 2131952899, true),
    YEAR("YEAR", 2131952900, true),
    YEAR_11("YEAR_11", 2131951670, false),
    YEAR_12("YEAR_12", 2131951682, false),
    YEAR_13("YEAR_13", 2131951684, false),
    YEAR_14("YEAR_14", 2131951719, false),
    YEAR_15("YEAR_15", 2131951799, false),
    YEAR_16("YEAR_16", 2131951948, false),
    YEAR_17("YEAR_17", 2131952018, false),
    YEAR_18("YEAR_18", 2131952020, false),
    YEAR_19("YEAR_19", 2131952021, false),
    YEAR_20("YEAR_20", 2131952180, false),
    YEAR_21("YEAR_21", 2131952188, false),
    YEAR_22("YEAR_22", 2131952496, false),
    YEAR_23("YEAR_23", 2131952624, false),
    YEAR_24("YEAR_24", 2131952682, false),
    YEAR_25("YEAR_25", 2131952743, false),
    YEAR_26("YEAR_26", 2131952813, false),
    YEAR_27("YEAR_27", 2131952883, false),
    YEAR_28("YEAR_28", 2131952891, false),
    YEAR_29("YEAR_29", 2131952937, false);

    private static final EnumEntries<VignetteType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;
    private final Integer localizableTitle;
    /**
     * Filtering getEntries on this flag yields DAY, MONTH, WEEK and YEAR when it is true, and only
     * the YEAR_ constants with suffixes when it is false.
     */
    private final boolean nationwide;

    VignetteType(String id, Integer localizableTitle, boolean nationwide) {
        this.id = id;
        this.localizableTitle = localizableTitle;
        this.nationwide = nationwide;
    }

    public static EnumEntries<VignetteType> getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getLocalizableTitle() {
        return this.localizableTitle;
    }

    public final boolean getNationwide() {
        return this.nationwide;
    }
}
