/*
 * Ten fixed colours, each pairing an id string, a hex colour code and the ContentDescription used
 * as its accessible label. In every entry the id equals the constant name, so a lookup by id or by
 * name() finds the same constant.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorsEnum {
    /**
     * Hex values are six-digit #RRGGBB strings with no alpha part.
     */
    RED("RED", "#FF3B30", ContentDescription.COLOR_RED),
    BLACK("BLACK", "#262626", ContentDescription.COLOR_BLACK),
    SILVER("SILVER", "#D0D0D0", ContentDescription.COLOR_SILVER),
    BEIGE("BEIGE", "#FFDFA2", ContentDescription.COLOR_BEIGE),
    WHITE("WHITE", "#FFFFFF", ContentDescription.COLOR_WHITE),
    GREEN("GREEN", "#71CE06", ContentDescription.COLOR_GREEN),
    CLARET("CLARET", "#BD2424", ContentDescription.COLOR_CLARET),
    BROWN("BROWN", "#8E4A00", ContentDescription.COLOR_BROWN),
    YELLOW("YELLOW", "#FFDE5F", ContentDescription.COLOR_YELLOW),
    BLUE("BLUE", "#235482", ContentDescription.COLOR_BLUE);

    private static final EnumEntries<ColorsEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;
    private final String hex;
    /**
     * Each colour points at its matching COLOR_ constant, so getTextbookKey on RED's alt text
     * yields alt_color_red.
     */
    private final ContentDescription altText;

    ColorsEnum(String id, String hex, ContentDescription altText) {
        this.id = id;
        this.hex = hex;
        this.altText = altText;
    }

    public static EnumEntries<ColorsEnum> getEntries() {
        return $ENTRIES;
    }

    public final ContentDescription getAltText() {
        return this.altText;
    }

    public final String getHex() {
        return this.hex;
    }

    public final String getId() {
        return this.id;
    }
}
