package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult
import actions.ParkingAction
import helpers.ContextUtils

suspend fun validate(
    argStringOne: String,
    argStringTwo: String,
    argStringThree: String,
    activity: PublicTransportTicketValidationActivity,
    emitter: LiveDataScope<ApiResult>
) {
    val apiResult = PublicTransportRepository.validatePurchase(argStringOne, argStringTwo, argStringThree)
    // Dispatched after the validation request returns, whatever its outcome, and before observers
    // receive the result.
    ContextUtils.dispatch(activity, ParkingAction(2))
    emitter.emit(apiResult)
}
