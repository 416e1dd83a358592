package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import app.support.AppPrefs
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

/**
 * Lekéri a bejelentkezett felhasználó beállításait, és kiadja az eredményt.
 * Felhasználó nélkül nem ad ki semmit.
 */
suspend fun LiveDataScope<ApiResult<*>>.getSettings() {
    // Without a stored user id no request is made and observers receive no value.
    val userId: String = AppPrefs.getString("userId")
        ?: return


    val callResult: ApiResult<*> = MainRepository.authorized.getSettings2(userId)



    emit(callResult)
}
