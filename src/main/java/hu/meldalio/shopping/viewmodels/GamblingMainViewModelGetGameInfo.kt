/*
 * Loads gambling info and bets for a game from the web, then emits what gameDetails returns for
 * that result and game.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.liveData
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.repositories.GamblingRepository

fun GamblingMainViewModel.getGameInfo(game: GamblingGames) = liveData {
    GamblingRepository.getGamblingInfoAndBets(game, fromWeb = true).also {
        emit(gameDetails(it, game))
    }
}
