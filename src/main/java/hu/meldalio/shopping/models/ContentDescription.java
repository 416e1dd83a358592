/*
 * Accessibility labels used across the screens, each mapped to a text key derived only from its
 * constant name.
 */
package hu.meldalio.shopping.models;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentDescription {
    BANNER_FALLBACK,
    SETTINGS,
    BACK,
    ADD_TO_WALLET,
    SELECT_VEHICLE,
    INFORMATION,
    COLOR_BLACK,
    COLOR_SILVER,
    COLOR_WHITE,
    COLOR_BLUE,
    COLOR_CLARET,
    COLOR_BROWN,
    COLOR_GREEN,
    COLOR_RED,
    COLOR_YELLOW,
    COLOR_BEIGE,
    SEARCH_ZONE,
    CANCEL,
    BOARD,
    TICKET_QR,
    FAVOURITE_STATION,
    SUBWAY_LINE_1,
    SUBWAY_LINE_2,
    SUBWAY_LINE_3,
    SUBWAY_LINE_4,
    RANDOM_ITEM,
    AUTO_FILL_TICKET,
    DELETE,
    BET,
    EDIT,
    NM_RANDOM_DATE,
    NM_RANDOM_SYMBOL,
    PREV_GAMBLING_TICKET,
    NEXT_GAMBLING_TICKET,
    JOKER,
    EXPAND,
    COLLAPSE,
    GO_TO_BOTTOM;

    private static final EnumEntries<ContentDescription> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContentDescription> getEntries() {
        return $ENTRIES;
    }

    /**
     * Lowercases the constant name and prefixes alt_, so BANNER_FALLBACK gives
     * alt_banner_fallback.
     */
    public final String getTextbookKey() {
        String name = name();
        String lowerCase = name.toLowerCase(Locale.ROOT);
        return "alt_".concat(lowerCase);
    }
}
