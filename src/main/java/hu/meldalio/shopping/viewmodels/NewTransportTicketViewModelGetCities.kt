/*
 * Fetches the city list from the repository and emits the result unchanged, success or failure
 * alike.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewTransportTicketViewModel.getCitiesCoroutine(scope: LiveDataScope<ApiResult<*>>) {
    val result = PublicTransportRepository.getCities()
    scope.emit(result)
}
