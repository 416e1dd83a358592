/*
 * Returns a LiveData emitting one game's info, passing the game and the optional gameId unchanged
 * to the repository.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.liveData
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.repositories.GamblingRepository

fun GamblingMainViewModel.getGameHistory(game: GamblingGames, gameId: Int?) = liveData {
    GamblingRepository.getGameInfo(game, gameId = gameId).also {
        emit(it)
    }
}
