/*
 * Loads products for a line segment when a line and both stations are set, otherwise for the whole
 * selected city. It then filters them by category name before emitting.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.models.transport.ProductsResponse
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewTransportTicketViewModel.getProductsCoroutine(scope: LiveDataScope<ApiResult<*>>) {
    // Without a selected city id, nothing is emitted, even when a line and stations are chosen.
    val cityId = citiesResult.value?.cityId ?: return
    val fromStationId = departureStation.value?.transportStationId
    val toStationId = arrivalStation.value?.transportStationId
    val lineId = transportLineId
    val result = when {
        // If the line, departure or arrival is missing, this falls back to all of the city's
        // products without forcing a refresh.
        fromStationId == null || toStationId == null || lineId == null -> {
            PublicTransportRepository.getProductsByCityWithFacades(cityId, forceRefresh = false)
        }
        else ->
            PublicTransportRepository.getProductsByDistanceWithFacades(lineId, fromStationId, toStationId)
    }.mapSuccess {
        // "Összes" (all) disables the category filter
        categoryFilter.value.let { f -> (it as ProductsResponse).available.orEmpty().let { if (f.isNullOrEmpty() || f == "Összes") it else it.filter { p -> p.categoryName == f } }}
    }
    scope.emit(result)
}
