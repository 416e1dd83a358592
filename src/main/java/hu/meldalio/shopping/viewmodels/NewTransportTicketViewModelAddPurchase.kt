/*
 * Builds a one-product purchase request from the view model's selected product, quantity, start
 * time, identifier and confirmation flag. It sends the request through the repository, dispatches
 * an action and emits the result. Nothing is emitted when validation fails or no product is
 * selected.
 */
package hu.meldalio.shopping.viewmodels

import android.content.Context

import androidx.lifecycle.LiveDataScope

import actions.ParkingAction

import hu.meldalio.shopping.models.transport.ProductRequest
import hu.meldalio.shopping.models.transport.PurchaseRequest
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

import extensions.ContextUtils

import java.util.Calendar

suspend fun NewTransportTicketViewModel.addPurchaseCoroutine(scope: LiveDataScope<ApiResult<*>>, accountId: String, context: Context) {
    if (!isPurchaseValid()) return
    val prod = product ?: return
    // Copies the entered value into the selected identifier before that object goes into the
    // request.
    requiredIdentifier?.identifierValue = requiredIdentifierValue
    // The ticket cannot start earlier than the product's delay allows
    val validFrom = validFrom?.let {
        val now = Calendar.getInstance()
        now.add(Calendar.MINUTE, prod.delayDuration)
        // For example, with a 15-minute delay, a requested start 5 minutes from now is raised to
        // now plus 15 minutes. When the product has an eval field, the requested time is kept.
        if (prod.validityInfo.hasEvalField || now.time <= it) it else now.time
    }
    val purchaseOptions = PurchaseRequest(
        products = listOf(ProductRequest(prod.productId, quantity.value ?: 1, null, validityStart = validFrom,
            requiredIdentifiers = requiredIdentifier?.let { listOf(it) },
            transportDistanceDetails = prod.transportDistanceDetails, autoRePurchase = confirmed)),
        mp = accountId)
    val result = PublicTransportRepository.addPurchase(purchaseOptions)
    ContextUtils.dispatch(context, ParkingAction(2))
    scope.emit(result)
}
