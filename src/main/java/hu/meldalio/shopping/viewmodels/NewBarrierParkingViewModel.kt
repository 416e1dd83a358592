/*
 * Exposes the user's vehicle list and parking start as LiveData. The vehicle list uses the userId
 * stored in AppPrefs. startParking calls the repository, broadcasts a ParkingAction through
 * BarrierApp, then emits the result.
 */
package hu.meldalio.shopping.viewmodels

import android.content.Context
import androidx.lifecycle.liveData
import app.BarrierApp
import actions.ParkingAction
import app.support.AppPrefs
import hu.meldalio.shopping.models.ParkingRequest
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.repositories.ParkingRepository

class NewBarrierParkingViewModel {

    fun getVehicleList() = liveData {
        // Nothing is emitted when no user is stored
        val userId = AppPrefs.getString("userId") ?: return@liveData
        val res = MainRepository.secondary.getVehicleList(userId)
        emit(res)
    }

    fun startParking(
        newParkingRequest: ParkingRequest,
        context: Context
    ) = liveData {
        val res = ParkingRepository.https.startParkingOrPurchaseParkingTicket(newParkingRequest)

        // This runs after the repository call returns, whatever the result holds, and before
        // observers receive it.
        BarrierApp.sendAction(context, ParkingAction(1))
        emit(res)
    }

}
