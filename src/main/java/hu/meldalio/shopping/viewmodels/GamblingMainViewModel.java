package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.Z_2;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.Toto;

public final class GamblingMainViewModel extends Z_2 {
    /**
     * Only set from outside. Nothing in this class reads it.
     */
    public Toto selectedToto;

    /**
     * These builders are static and keep no state on the view model. Each call returns a new
     * result.
     */
    public static androidx.lifecycle.e_2 getBets(GamblingGames gambleGame) {
        return androidx.lifecycle.f_2.k(new GamblingMainViewModel$getBets$1(gambleGame, null));
    }

    public static androidx.lifecycle.e_2 getGameHistory(GamblingGames gambleGame, Integer number) {
        return androidx.lifecycle.f_2.k(new GamblingMainViewModel$getGameHistory$1(gambleGame, number, null));
    }

    public static androidx.lifecycle.e_2 getGameInfo(GamblingGames gambleGame) {
        return androidx.lifecycle.f_2.k(new GamblingMainViewModel$getGameInfo$1(gambleGame, null));
    }

    public static androidx.lifecycle.e_2 getGamblingInfo() {
        return androidx.lifecycle.f_2.k(new GamblingMainViewModel$getGamblingInfo$1(2, null));
    }

    public final androidx.lifecycle.e_2 getShowGameInfo() {
        return androidx.lifecycle.f_2.k(new GamblingMainViewModel$getShowGameInfo$1(2, null));
    }
}
