/*
 * Emits the repository's announcements for the currently selected city. With no city selected, it
 * returns without emitting anything.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewTransportTicketViewModel.getCityAnnouncementsCoroutine(scope: LiveDataScope<ApiResult<*>>) {
    val city = citiesResult.value ?: return
    val result = PublicTransportRepository.getCityAnnouncements(city)
    scope.emit(result)
}
