/*
 * Loads a stored purchase, then its product. On success it pre-fills the view model's product,
 * distance details, identifier, identifier value and auto-repurchase flag from that purchase.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.models.transport.Product
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun NewTransportTicketViewModel.getProductFromPurchaseCoroutine(scope: LiveDataScope<ApiResult<*>>, id: String) {
    val result = PublicTransportRepository.getPurchase(id)
    if (result !is ApiResult.Success) {
        // A failed purchase fetch is emitted through mapSuccess, and the product fetch is skipped.
        scope.emit(result.mapSuccess {})
        return
    }
    val purch = result.data
    val prodResult = PublicTransportRepository.getProduct(purch.productId)
    val prod = (prodResult as? ApiResult.Success)?.data as? Product
    // Pre-filling runs only when this purchase differs from the last one applied, which is
    // recorded at the end.
    if (prod != null && purchase != purch) {
        val identifier = purch.requiredIdentifiers?.getOrNull(0)
        purch.transportDistanceDetails?.let { prod.transportDistanceDetails = it }
        product = prod
        requiredIdentifier = prod.requiredIdentifiers?.find { it.identifierId == identifier?.identifierId }
        // The old value is kept only if the product still offers an identifier with the purchase's
        // identifier id.
        requiredIdentifierValue = identifier?.identifierValue.takeIf { requiredIdentifier != null }
        confirmed = purch.autoRePurchase
        purchase = purch
    }
    // The product result is emitted even when that fetch failed.
    scope.emit(prodResult)
}
