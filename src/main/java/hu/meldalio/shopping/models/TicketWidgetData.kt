/*
 * Serializable sealed set of widget states: a purchased ticket, an error wrapping an ApiResult, or
 * one of three states carrying no data.
 */
package hu.meldalio.shopping.models

import hu.meldalio.shopping.models.transport.Purchase
import hu.meldalio.shopping.retrofit.ApiResult

import java.io.Serializable

sealed class TicketWidgetData : Serializable {
    data class PurchasedTicket(val purchase: Purchase) : TicketWidgetData()
    data class Error(val result: ApiResult<*>) : TicketWidgetData()
    object NoTicket : TicketWidgetData()
    object Unauthorized : TicketWidgetData()
    object CertExpired : TicketWidgetData()
}
