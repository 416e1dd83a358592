/*
 * Fills three ordinal-to-case tables once, in the static initializer, for switches over
 * Lotto6Request.SelectionType, TotoType and GamblingGames. In the first two tables only
 * ONE_WEEK_ONLY and COMBINATION get a case, and every other constant reads 0.
 */
package app.shopping.state;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.TotoType;
import hu.meldalio.shopping.models.gambling.request.Lotto6Request;

public abstract class GamblingSwitchMap {
    public static final int[] $SwitchMap$hu$telekom$shopping$models$gambling$request$Lotto6Request$SelectionType;
    public static final int[] $SwitchMap$hu$telekom$shopping$models$gambling$TotoType;
    public static final int[] $SwitchMap$hu$telekom$shopping$models$gambling$GamblingGames;

    static {
        int[] selectionTypeMap = new int[Lotto6Request.SelectionType.values().length];
        // A missing constant raises NoSuchFieldError, which leaves its slot at 0 instead of
        // failing class initialization.
        try {
            selectionTypeMap[Lotto6Request.SelectionType.ONE_WEEK_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hu$telekom$shopping$models$gambling$request$Lotto6Request$SelectionType = selectionTypeMap;
        int[] totoTypeMap = new int[TotoType.values().length];
        try {
            totoTypeMap[TotoType.COMBINATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hu$telekom$shopping$models$gambling$TotoType = totoTypeMap;
        // This table numbers the games differently from GamblingGamesSwitchMap: here PUTTO is 5,
        // NAPIMAZLI is 9 and JOKER is added as 8. Each table must therefore be read only by the
        // switch it belongs to.
        int[] gameMap = new int[GamblingGames.values().length];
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
            gameMap[GamblingGames.PUTTO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.TOTO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.KENO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.JOKER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            gameMap[GamblingGames.NAPIMAZLI.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$hu$telekom$shopping$models$gambling$GamblingGames = gameMap;
    }
}
