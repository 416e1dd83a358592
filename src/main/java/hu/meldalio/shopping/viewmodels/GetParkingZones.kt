/*
 * Fetches parking info from ParkingRepository, passes the result through mapSuccess with a
 * ParkingZonesMapper, and emits it to the LiveData scope.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import app.countries.ParkingZonesMapper
import hu.meldalio.shopping.repositories.ParkingRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getParkingZones(emitter: LiveDataScope<ApiResult<*>>) {
    val result = ParkingRepository.getParkingInfo().mapSuccess(ParkingZonesMapper())
    emitter.emit(result)
}
