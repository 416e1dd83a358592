/*
 * Exposes highway vignette info from MainRepository.tertiary as LiveData emitting one result.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.liveData
import hu.meldalio.shopping.repositories.MainRepository

class NewHighwayTicketViewModel {
    fun getHighwayVignetteInfo() = liveData {
        val res = MainRepository.tertiary.getHighwayVignetteInfo()
        emit(res)
    }
}
