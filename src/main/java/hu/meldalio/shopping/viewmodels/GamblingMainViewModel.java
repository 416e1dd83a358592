/*
 * View model for the gambling main screen. Each getter forwards to its own
 * GamblingMainViewModel...Kt function, passing this and the game where needed, and returns that
 * function's LiveData.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.GamblingInfoItem;
import hu.meldalio.shopping.models.gambling.Toto;

import java.util.List;

public final class GamblingMainViewModel extends ViewModel {
    public Toto selectedToto;

    /**
     * These builders keep no state on the view model. Each call returns a new result.
     */
    public final LiveData getBets(GamblingGames gambleGame) {
        return GamblingMainViewModelGetBetsKt.getBets(this, gambleGame);
    }

    /**
     * number is a boxed Integer, may be null, and is passed on unchanged.
     */
    public final LiveData getGameHistory(GamblingGames gambleGame, Integer number) {
        return GamblingMainViewModelGetGameHistoryKt.getGameHistory(this, gambleGame, number);
    }

    /**
     * Each emitted value pairs the game's info item with a list built alongside it.
     */
    public final LiveData<kotlin.Pair<GamblingInfoItem, List<Object>>> getGameInfo(GamblingGames gambleGame) {
        return GamblingMainViewModelGetGameInfoKt.getGameInfo(this, gambleGame);
    }

    public final LiveData getGamblingInfo() {
        return GamblingMainViewModelGetGamblingInfoKt.getGamblingInfo(this);
    }

    public final LiveData getShowGameInfo() {
        return GamblingMainViewModelGetShowGameInfoKt.getShowGameInfo(this);
    }
}
