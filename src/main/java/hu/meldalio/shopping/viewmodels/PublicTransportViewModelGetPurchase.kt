/*
 * Loads one purchase into the LiveData scope, either reusing the view model's cached purchase or
 * fetching it from the repository, then fetches its product, attaches it, and emits the purchase
 * result.
 */
package hu.meldalio.shopping.viewmodels

import android.content.Context

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.models.transport.Product
import hu.meldalio.shopping.models.transport.Purchase
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getPurchaseBlock(
        `$this`: LiveDataScope<ApiResult<*>>,
        this_: PublicTransportViewModel,
        context: Context,
        purchaseId: String
    ) {
        val purchase = this_.purchase
        // The cached purchase counts only if its purchaseId equals the requested one, otherwise it
        // is treated as absent.
        val it = if (purchase != null) {
            val purchaseId2 = purchase.purchaseId
            if (purchaseId2 == purchaseId) {
                purchase
            } else {
                null
            }
        } else {
            null
        }
        val purchase2: Purchase? = it
        // The cached purchase is reused only when it has the requested id and its device id check fails
        val apiResponseResultT = if (purchase2 == null || purchase2.isDeviceIdValid(context)) {
            PublicTransportRepository.getPurchaseWithFacades(purchaseId)
        } else {
            ApiResult.Success(purchase2)
        }
        val successT = apiResponseResultT as? ApiResult.Success<*>
        // A failed result, a non-Purchase payload or a null productId all end here with the result
        // emitted as is.
        val dataT = (successT?.data as? Purchase?)?.productId
        if (dataT == null) {
            `$this`.emit(apiResponseResultT)
            return
        }
        // This call only runs on success with a productId, so the cast on the next line cannot
        // fail.
        val apiResponseResult = PublicTransportRepository.getProduct(dataT)
        val data = (apiResponseResultT as ApiResult.Success<*>).data
        if (data != null) {
            // If the product request fails, product is set to null, and the purchase result is
            // emitted either way.
            val successT2 = apiResponseResult as? ApiResult.Success<*>
            (data as Purchase).product = successT2?.data as? Product
        }
        `$this`.emit(apiResponseResultT)
    }
