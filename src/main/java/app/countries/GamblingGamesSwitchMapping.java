/*
 * Builds a table, once when the class loads, that maps the ordinal of each GamblingGames constant
 * to a fixed case number from 1 to 9. Each entry is set in its own try block. A constant missing
 * at run time is skipped, and its slot stays at zero.
 */
package app.countries;

import hu.meldalio.shopping.models.gambling.GamblingGames;

public abstract class GamblingGamesSwitchMapping {
    /**
     * Indexed by enum ordinal. A slot stays 0 for any constant not listed below or absent at run
     * time, so only the values 1 to 9 mark known games.
     */
    public static final int[] $SwitchMap$hu$telekom$shopping$models$gambling$GamblingGames;

    static {
        // Sized from values() so that every ordinal of the loaded enum has a slot, including
        // constants not assigned below.
        int[] mapping = new int[GamblingGames.values().length];
        try {
            mapping[GamblingGames.LOTTO5.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            mapping[GamblingGames.LOTTO6.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            mapping[GamblingGames.LOTTO7.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            mapping[GamblingGames.EUROJACKPOT.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            mapping[GamblingGames.PUTTO.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            mapping[GamblingGames.TOTO.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            mapping[GamblingGames.KENO.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            mapping[GamblingGames.JOKER.ordinal()] = 8;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            mapping[GamblingGames.NAPIMAZLI.ordinal()] = 9;
        }
        catch (NoSuchFieldError ignored) {}
        // The field is assigned only after every slot has been filled.
        $SwitchMap$hu$telekom$shopping$models$gambling$GamblingGames = mapping;
    }
}
