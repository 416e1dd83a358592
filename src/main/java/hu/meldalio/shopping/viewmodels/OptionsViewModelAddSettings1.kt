package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import app.support.AppPrefs
import hu.meldalio.shopping.models.AppSettings
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

/**
 * Elmenti a bejelentkezett felhasználó beállításait, és kiadja az eredményt.
 * Felhasználó nélkül nem ad ki semmit.
 */
suspend fun LiveDataScope<ApiResult<*>>.addSettings(appSettings: AppSettings) {
    // Without a stored user id the settings are never sent and nothing is emitted.
    val userId: String = AppPrefs.getString("userId")
        ?: return


    val callResult: ApiResult<*> = MainRepository.authorized.addSettings2(userId, appSettings)


    emit(callResult)
}
