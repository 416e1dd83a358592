package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import app.support.AppPrefs
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

/**
 * Lekéri a bejelentkezett felhasználó járműveit, és kiadja az eredményt.
 * Felhasználó nélkül nem ad ki semmit.
 */
suspend fun LiveDataScope<ApiResult<*>>.getVehicleList() {
    // Without a stored user id the function returns early, so observers receive no value.
    val userId: String = AppPrefs.getString("userId")
        ?: return


    val callResult: ApiResult<*> = MainRepository.secondary.getVehicleList(userId)

    emit(callResult)
}
