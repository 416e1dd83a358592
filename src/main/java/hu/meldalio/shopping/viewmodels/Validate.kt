/*
 * Validates a public transport purchase, dispatches a ParkingAction to the validation activity,
 * then emits the validation result. validateTicket runs this inside a liveData builder, so the
 * request starts only once the returned LiveData becomes active.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity
import hu.meldalio.shopping.repositories.PublicTransportRepository
import hu.meldalio.shopping.retrofit.ApiResult
import actions.ParkingAction
import extensions.ContextUtils

suspend fun validate(
    argStringOne: String,
    argStringTwo: String,
    argStringThree: String,
    activity: PublicTransportTicketValidationActivity,
    emitter: LiveDataScope<ApiResult<*>>
) {
    val apiResult = PublicTransportRepository.validatePurchase(argStringOne, argStringTwo, argStringThree)
    // The dispatch happens after the request returns and before the result is emitted.
    ContextUtils.dispatch(activity, ParkingAction(2))
    emitter.emit(apiResult)
}

/** The validation as LiveData, for TicketValidationViewModel.validate. */
fun validateTicket(
    purchaseId: String,
    purchaseToken: String,
    code: String,
    activity: PublicTransportTicketValidationActivity
): LiveData<ApiResult<*>> = liveData { validate(purchaseId, purchaseToken, code, activity, this) }
