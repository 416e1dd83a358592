/*
 * Validates a transport ticket by handing the three strings and the validation activity to a
 * Kotlin helper, which returns the LiveData directly; note that the activity moves from first
 * argument to last.
 */
package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import hu.meldalio.shopping.retrofit.ApiResult;

import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity;

public final class TicketValidationViewModel extends ViewModel {
    public static LiveData<ApiResult<?>> validate(PublicTransportTicketValidationActivity publicTransportTicketValidationActivity, String str, String str2, String str3) {
        return ValidateKt.validateTicket(str, str2, str3, publicTransportTicketValidationActivity);
    }
}
