package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewTransportTicketViewModel.getProductsCoroutine(scope: LiveDataScope<ApiResult<*>>) {
    val cityId = citiesResult.d()?.cityId ?: return
    val fromStationId = products.d()?.transportStationId
    val toStationId = announcements.d()?.transportStationId
    val lineId = transportLineId
    val result = when {
        // The distance lookup needs both station ids and a line id. If any is missing, the
        // city-wide list is fetched unfiltered.
        fromStationId == null || toStationId == null || lineId == null -> {
            PublicTransportRepository.getProductsByCityWithFacades(cityId, filterEnabled = false)
        }
        else ->
            PublicTransportRepository.getProductsByDistanceWithFacades(lineId, fromStationId, toStationId)
    }.mapSuccess {
        // "Összes" (all) disables the category filter
        categoryFilter.d().let { f -> if (f.isNullOrEmpty() || f == "Összes") it else it.filter { p -> p.categoryName == f }}
    }
    scope.emit(result)
}
