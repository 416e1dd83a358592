/*
 * Asks the repository for a new product token for a purchase and emits the result mapped by
 * PurchaseTokenIdMapper.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import app.countries.PurchaseTokenIdMapper
import hu.meldalio.shopping.models.transport.Purchase
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getNewPurchaseTokenBlock(`$this`: LiveDataScope<ApiResult<*>>, purchase_: Purchase) {
        // With no purchaseTokenId the block returns before any request or emit, so the LiveData
        // gets no value from this call.
        val id = purchase_.purchaseTokenId ?: return
        val purchaseId = purchase_.purchaseId
        val apiResponseResult = PublicTransportRepository.getNewProductToken(purchaseId, id)
        `$this`.emit(apiResponseResult.mapSuccess(PurchaseTokenIdMapper()))
    }
