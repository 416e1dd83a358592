/*
 * Stops or cancels a parking for the stored user, sends a RemoveParking action, and emits the
 * repository result.
 */
package hu.meldalio.shopping.viewmodels

import android.content.Context

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.repositories.ParkingRepository
import hu.meldalio.shopping.retrofit.ApiResult

import actions.ParkingAction
import extensions.sendParkingAction
import app.support.AppPrefs

internal suspend fun ParkingViewModel.stopOrCancelParking1(
    scope: LiveDataScope<ApiResult<*>>, parkingId: String, context: Context,
) {
    val userId = AppPrefs.getString("userId") ?: return
    val result = ParkingRepository.stopOrCancelParking(userId, parkingId)
    // The action is sent whether the request succeeded or failed; without a stored userId neither
    // happens.
    context.sendParkingAction(ParkingAction.RemoveParking)
    scope.emit(result)
}
