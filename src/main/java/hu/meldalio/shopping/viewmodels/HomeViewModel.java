/*
 * Home-screen view model. showGame, getBalance and getDashboardInfo each wrap a
 * HomeViewModel$...$1 block in f_2.k and return the e_2. saveSettings instead passes its block,
 * together with f_2.j(this), to a_2.c and returns nothing.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.Z_2;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.ShowGameInfo;

public final class HomeViewModel extends Z_2 {
    /**
     * Static, and the viewModel argument is not used. The result comes entirely from
     * ShownGames.isGameEnabled.
     */
    public static final Boolean isGameEnabled(HomeViewModel viewModel, GamblingGames gamblingGames, ShowGameInfo showGameInfo) {
        return ShownGames.isGameEnabled(gamblingGames, showGameInfo);
    }

    public final androidx.lifecycle.e_2 showGame(GamblingGames game) {
        // Only showGame passes this into its block. The other builders pass just their arguments.
        return androidx.lifecycle.f_2.k(new HomeViewModel$showGame$1(this, game, null));
    }

    public final androidx.lifecycle.e_2 getBalance() {
        return androidx.lifecycle.f_2.k(new HomeViewModel$getBalance$1(2, null));
    }

    public static androidx.lifecycle.e_2 getDashboardInfo() {
        return androidx.lifecycle.f_2.k(new HomeViewModel$getDashboardInfo$1(2, null));
    }

    public final void saveSettings(boolean enabled) {
        kotlinx.coroutines.a_2.c(androidx.lifecycle.f_2.j(this), null, null, new HomeViewModel$saveSettings$1(enabled, null),
                3);
    }
}
