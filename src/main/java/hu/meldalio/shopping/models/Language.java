/*
 * Two supported languages, each holding a two-letter code and its name as written in that
 * language.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Language {
    HUNGARIAN("hu", "Magyar"),
    ENGLISH("en", "English");

    private static final EnumEntries<Language> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes are the lowercase two-letter strings hu and en, the form used in locale tags.
     */
    private final String code;
    private final String displayedName;

    Language(String code, String displayedName) {
        this.code = code;
        this.displayedName = displayedName;
    }

    public static EnumEntries<Language> getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDisplayedName() {
        return this.displayedName;
    }
}
