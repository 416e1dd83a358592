/*
 * Returns a LiveData that loads gambling info with fromWeb set and emits it once.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.liveData
import hu.meldalio.shopping.repositories.GamblingRepository

fun GamblingMainViewModel.getGamblingInfo() = liveData {
    GamblingRepository.loadGamblingInfo(fromWeb = true).also {
        emit(it)
    }
}
