/*
 * Returns a LiveData that emits show-game info, requested with fromWeb set to false.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.liveData
import hu.meldalio.shopping.repositories.GamblingRepository

fun GamblingMainViewModel.getShowGameInfo() = liveData {
    GamblingRepository.getShowGameInfo(fromWeb = false).also {
        emit(it)
    }
}
