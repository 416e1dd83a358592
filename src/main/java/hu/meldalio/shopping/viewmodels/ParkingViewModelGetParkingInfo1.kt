/*
 * Loads parking info and, on success, rebuilds the cities list from the returned zones, then emits
 * the result unchanged.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.models.City
import hu.meldalio.shopping.models.LatLong
import hu.meldalio.shopping.models.ZoneParams
import hu.meldalio.shopping.repositories.ParkingRepository
import hu.meldalio.shopping.retrofit.ApiResult

internal suspend fun ParkingViewModel.getParkingInfo1(
    scope: LiveDataScope<ApiResult<*>>,
) {
    val result = ParkingRepository.getParkingInfo()
    (result as? ApiResult.Success)?.data?.apply {
        // Groups zones by city, drops BUDAPEST and null keys, then flattens every zone's dimension
        // coordinates into one LatLong list per city.
        cities = zones?.groupBy { it.zoneParams.city }
            ?.filterKeys { it != "BUDAPEST" && it != null }
            ?.map { e ->
                val temp = arrayListOf<ZoneParams.GpsCoord>()
                e.value.forEach {
                    temp.addAll(it.zoneParams.zoneDimensions?.dimension ?: listOf())
                }
                City(e.key!!, temp.map()
                { it.gpsCoord }.fold(arrayListOf<LatLong>()) { acc, i -> acc.addAll(i); acc })
            }
    }
    scope.emit(result)
}
