/*
 * Loads the stored user's vehicle list and emits the repository result to the LiveData scope.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import app.support.AppPrefs
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getVehicles(emitter: LiveDataScope<ApiResult<*>>) {
    // Without a stored user id, nothing is emitted.
    val userId = AppPrefs.getString("userId") ?: return
    val apiResult = MainRepository.secondary.getVehicleList(userId)
    emitter.emit(apiResult)
}
