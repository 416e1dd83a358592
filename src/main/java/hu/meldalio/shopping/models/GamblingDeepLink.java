/*
 * Eight games, each paired with a mixed-case game string that getGame returns; for example,
 * NAPIMAZLI gives NapiMazli.
 */
package hu.meldalio.shopping.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GamblingDeepLink {
    LOTTO5("Lotto5"),
    LOTTO6("Lotto6"),
    LOTTO7("Lotto7"),
    EUROJACKPOT("Eurojackpot"),
    NAPIMAZLI("NapiMazli"),
    PUTTO("Putto"),
    TOTO("Toto"),
    KENO("Keno");

    private static final EnumEntries<GamblingDeepLink> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The stored strings keep their own casing, so name() and getGame() differ for every entry and
     * cannot be used interchangeably.
     */
    private final String game;

    GamblingDeepLink(String game) {
        this.game = game;
    }

    public static EnumEntries<GamblingDeepLink> getEntries() {
        return $ENTRIES;
    }

    public final String getGame() {
        return this.game;
    }
}
