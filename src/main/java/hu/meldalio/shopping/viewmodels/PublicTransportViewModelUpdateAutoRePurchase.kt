/*
 * Sets the auto re-purchase flag for the purchase id in purchase_, dispatches ParkingAction(2) via
 * ContextUtils, and emits the repository result unchanged.
 */
package hu.meldalio.shopping.viewmodels

import android.content.Context

import androidx.lifecycle.LiveDataScope

import actions.ParkingAction
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

import extensions.ContextUtils

suspend fun updateAutoRePurchaseBlock(
        `$this`: LiveDataScope<ApiResult<*>>,
        purchase_: String,
        autoRePurchase: Boolean,
        context: Context
    ) {
        val apiResponseResult = PublicTransportRepository.updateAutoRePurchase(purchase_, autoRePurchase)
        // Dispatched after the update returns and before the emit, on success and failure alike.
        ContextUtils.dispatch(context, ParkingAction(2))
        `$this`.emit(apiResponseResult)
    }
