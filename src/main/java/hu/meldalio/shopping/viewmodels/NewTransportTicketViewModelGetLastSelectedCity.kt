/*
 * Restores the selected city from the stored id, but only when no city is selected yet. A missing
 * id, a failed fetch or an unknown id posts null.
 */
package hu.meldalio.shopping.viewmodels

import app.support.AppPrefs

import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewTransportTicketViewModel.getLastSelectedCityCoroutine() {
    if (citiesResult.value != null) return
    val cityId = AppPrefs.getString("cityId")
    citiesResult.postValue(if (cityId == null) null else {
        val result = PublicTransportRepository.getCities()
        (result as? ApiResult.Success)?.data?.cities?.find { it.cityId == cityId }
    })
}
