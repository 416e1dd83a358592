/*
 * Maps each of eight games to the matching flag of a ShowGameInfo through a single static switch.
 */
package hu.meldalio.shopping.viewmodels;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.ShowGameInfo;

/**
 * Whether the app shows a game, read from the server's per-game flags (HomeViewModel.showGame).
 */
public final class ShownGames {
    /**
     * Returns a boxed Boolean that can be null: when showGameInfo is null, or for a game the
     * switch does not list. Callers must not unbox it unchecked. A null gamblingGames throws
     * NullPointerException at the switch.
     */
    public static final Boolean isGameEnabled(GamblingGames gamblingGames, ShowGameInfo showGameInfo) {
        switch (gamblingGames) {
            case LOTTO5:
                return showGameInfo != null ? showGameInfo.getLotto5() : null;
            case LOTTO6:
                return showGameInfo != null ? showGameInfo.getLotto6() : null;
            case LOTTO7:
                return showGameInfo != null ? showGameInfo.getLotto7() : null;
            case EUROJACKPOT:
                return showGameInfo != null ? showGameInfo.getEurojackpot() : null;
            case NAPIMAZLI:
                return showGameInfo != null ? showGameInfo.getNapiMazli() : null;
            case PUTTO:
                return showGameInfo != null ? showGameInfo.getPutto() : null;
            case TOTO:
                return showGameInfo != null ? showGameInfo.getToto() : null;
            case KENO:
                return showGameInfo != null ? showGameInfo.getKeno() : null;
            default:
                return null;
        }
    }
}
