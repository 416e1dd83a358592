/*
 * Deletes a vehicle for the stored user and emits the repository result to the LiveData scope.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import app.support.AppPrefs
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun deleteVehicle(argString: String, emitter: LiveDataScope<ApiResult<*>>) {
    // Without a stored user id, the function returns with nothing emitted.
    val userId = AppPrefs.getString("userId") ?: return
    val apiResult = MainRepository.secondary.deleteVehicle2(userId, argString)
    emitter.emit(apiResult)
}
