/*
 * Builds a table that maps GamblingGames ordinals to case numbers 1 to 8. Switch code indexes this
 * table by ordinal and then branches on the small fixed numbers.
 */
package app.shopping.state;

import hu.meldalio.shopping.models.gambling.GamblingGames;

public abstract class GamblingGamesSwitchMap {
    public static final int[] $SwitchMap$hu$telekom$shopping$models$gambling$GamblingGames;

    static {
        // The array is sized by the enum's current number of constants, and any ordinal not set
        // below stays 0, which matches no case.
        int[] gameMap = new int[GamblingGames.values().length];
        // Each entry is guarded on its own: if a constant is missing, the NoSuchFieldError is
        // swallowed and only that slot stays 0.
        try {
            gameMap[GamblingGames.LOTTO5.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.LOTTO6.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.LOTTO7.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.EUROJACKPOT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.NAPIMAZLI.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.PUTTO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.TOTO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.KENO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hu$telekom$shopping$models$gambling$GamblingGames = gameMap;
    }
}
