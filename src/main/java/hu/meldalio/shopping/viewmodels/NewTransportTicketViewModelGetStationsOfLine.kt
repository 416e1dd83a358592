/*
 * Fetches a line's stations, stores them sorted by name on success and emits the result either
 * way.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewTransportTicketViewModel.getStationsOfLineCoroutine(scope: LiveDataScope<ApiResult<*>>, lineId: String) {
    val result = MainRepository.authorizedTransport.getTransportStations2(lineId)
    // A failure leaves the previous stations list in place.
    if (result is ApiResult.Success) stations = result.data.sortedBy { it.name }
    scope.emit(result)
}
