package hu.meldalio.shopping.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f_2;

import hu.meldalio.shopping.activities.PublicTransportTicketValidationActivity;

public final class TicketValidationViewModel extends ViewModel {
    /**
     * Static. The three strings and the activity are handed on unchanged to the validation
     * request.
     */
    public static LiveData validate(PublicTransportTicketValidationActivity publicTransportTicketValidationActivity, String str, String str2, String str3) {
        return f_2.k(new TicketValidationViewModel$validate$1(str, str2, str3, publicTransportTicketValidationActivity, null));
    }
}
