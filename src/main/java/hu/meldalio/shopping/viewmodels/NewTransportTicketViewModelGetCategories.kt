/*
 * Loads the selected city's products and turns each product's related tags into ticket categories,
 * each flagged with whether its product is distance based.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.models.transport.CityAndOwner
import hu.meldalio.shopping.models.transport.ProductsResponse
import hu.meldalio.shopping.models.transport.TicketCategory
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewTransportTicketViewModel.getCategoriesCoroutine(scope: LiveDataScope<ApiResult<*>>) {
    val city: CityAndOwner = citiesResult.value ?:return
    // Missing product or tag lists count as empty. Without a selected city or city id, nothing is
    // emitted.
    val result = PublicTransportRepository.getProductsByCityWithFacades(city.cityId ?: return, true).mapSuccess { (it as ProductsResponse).available.orEmpty().flatMap { p -> p.relatedTags.orEmpty().map { TicketCategory(it.name, p.validityInfo.distanceBased) } }.distinct() }
    scope.emit(result)
}
