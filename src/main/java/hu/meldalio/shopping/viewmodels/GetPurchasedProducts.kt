/*
 * Loads purchased public transport products with their facades, passing null as the only argument.
 * It maps the result into widget tickets using both the view model and an Android Context, then
 * emits it.
 */
package hu.meldalio.shopping.viewmodels

import android.content.Context
import androidx.lifecycle.LiveDataScope
import app.transport.tickets.WidgetTicketsMapper
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getPurchasedProducts(context: TicketWidgetViewModel, docContext: Context, emitter: LiveDataScope<ApiResult<*>>) {
    val resultFacades = PublicTransportRepository.getPurchasedProductsWithFacades(null)
    val result = resultFacades.mapSuccess(WidgetTicketsMapper(context, docContext))
    emitter.emit(result)
}
