/*
 * Reassigns a purchase from oldPurchaseId to newPurchaseId through the repository, dispatches
 * ParkingAction(2) via ContextUtils, and emits the unmapped result.
 */
package hu.meldalio.shopping.viewmodels

import android.content.Context

import androidx.lifecycle.LiveDataScope

import actions.ParkingAction
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult

import extensions.ContextUtils

suspend fun replacePurchaseBlock(
        `$this`: LiveDataScope<ApiResult<*>>,
        oldPurchaseId: String,
        newPurchaseId: String,
        context: Context
    ) {
        val apiResponseResult = PublicTransportRepository.reassignPurchase(oldPurchaseId, newPurchaseId)
        // Runs after the request returns, before the emit, whatever the outcome.
        ContextUtils.dispatch(context, ParkingAction(2))
        `$this`.emit(apiResponseResult)
    }
