/*
 * Sends argString and the Vehicle for the stored user to modifyVehicle2 and emits the result.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import app.support.AppPrefs
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun modifyVehicle(argString: String, argVehicle: Vehicle, emitter: LiveDataScope<ApiResult<*>>) {
    // Without a stored user id, no call is made and nothing is emitted.
    val userId = AppPrefs.getString("userId") ?: return
    val apiResult = MainRepository.secondary.modifyVehicle2(userId, argString, argVehicle)
    emitter.emit(apiResult)
}
