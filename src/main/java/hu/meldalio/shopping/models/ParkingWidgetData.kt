/*
 * Gives the widget's parking state as one of a fixed set of Serializable cases. These range from
 * an ongoing transaction with its car-tracking flag to failure states, one of which carries the
 * ApiResult.
 */
package hu.meldalio.shopping.models

import hu.meldalio.shopping.retrofit.ApiResult
import java.io.Serializable

sealed class ParkingWidgetData : Serializable {

    data class OngoingParking(
        val transaction: ParkingTransaction,
        val carTracked: Boolean
    ) : ParkingWidgetData()

    object NoParking : ParkingWidgetData()
    object CertExpired : ParkingWidgetData()
    object Unauthorized : ParkingWidgetData()
    data class Error(
        val result: ApiResult<*>
    ) : ParkingWidgetData()
}
