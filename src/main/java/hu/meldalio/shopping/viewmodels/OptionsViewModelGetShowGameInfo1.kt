/*
 * Fetches show game info from the aliased repository, passing false, and emits it even when it is
 * null.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.models.gambling.ShowGameInfo
import hu.meldalio.shopping.repositories.ShowGameRepository as GamblingRepository

/**
 * Lekéri a játék információit, és kiadja az eredményt.
 */
suspend fun LiveDataScope<ShowGameInfo?>.getShowGameInfo() {
    val callResult: ShowGameInfo? = GamblingRepository.getShowGameInfo(false)


    emit(callResult)
}
