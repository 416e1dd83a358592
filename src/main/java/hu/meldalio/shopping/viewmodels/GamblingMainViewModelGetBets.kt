/*
 * Returns a LiveData that loads the bets for one game and emits that result once.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.liveData
import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.repositories.GamblingRepository

fun GamblingMainViewModel.getBets(game: GamblingGames) = liveData {
    GamblingRepository.getBets(game).also {
        emit(it)
    }
}
