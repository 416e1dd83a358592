/*
 * Deletes a purchase through the repository using the view model's purchase token and the device
 * id, dispatches ParkingAction(2) through ContextUtils, then emits the repository result
 * unchanged.
 */
package hu.meldalio.shopping.viewmodels

import android.content.Context

import androidx.lifecycle.LiveDataScope

import actions.ParkingAction
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

import extensions.ContextUtils

suspend fun deletePurchaseBlock(
        `$this`: LiveDataScope<ApiResult<*>>,
        purchaseId: String,
        this_: PublicTransportViewModel,
        deviceId: String,
        context: Context
    ) {
        // A null purchaseToken is sent as an empty string, so the request is still made.
        val apiResponseResult = PublicTransportRepository.deletePurchase(
            purchaseId,
            this_.purchaseToken ?: "",
            deviceId
        )
        // Runs whether the delete succeeded or failed, since nothing checks the result first.
        ContextUtils.dispatch(context, ParkingAction(2))
        `$this`.emit(apiResponseResult)
    }
