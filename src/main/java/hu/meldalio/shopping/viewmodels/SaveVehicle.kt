/*
 * Saves a Vehicle for the stored user and emits the repository result to the LiveData scope.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import app.support.AppPrefs
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun saveVehicle(argVehicle: Vehicle, emitter: LiveDataScope<ApiResult<*>>) {
    // Without a stored user id, there is no call and no emit.
    val userId = AppPrefs.getString("userId") ?: return
    val apiResult = MainRepository.secondary.saveVehicle2(userId, argVehicle)
    emitter.emit(apiResult)
}
