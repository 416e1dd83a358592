package hu.meldalio.shopping.viewmodels

import actions.ParkingAction
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.support.AppPrefs
import extensions.ContextUtils
import hu.meldalio.shopping.models.ParkingRequest
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.repositories.ParkingRepository
import hu.meldalio.shopping.retrofit.ApiResult

/**
 * NewBarrierParkingViewModel's calls (the bodies NewBarrierParkingViewModel.kt gives them): the
 * saved vehicles, and the barrier car park payment, after which the parking widget is refreshed.
 */
fun barrierVehicleList(): LiveData<ApiResult<*>> = liveData {
    // Nothing is emitted when no user is stored
    val userId = AppPrefs.getString("userId") ?: return@liveData
    emit(MainRepository.secondary.getVehicleList(userId))
}

fun startBarrierParking(newParkingRequest: ParkingRequest, context: Context): LiveData<ApiResult<*>> = liveData {
    val res = ParkingRepository.startParkingOrPurchaseParkingTicket(newParkingRequest)
    // Sent once the request returns, before the result is emitted and whatever it holds; it is
    // skipped if the request throws.
    ContextUtils.dispatch(context, ParkingAction(1))
    emit(res)
}
