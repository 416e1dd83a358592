/*
 * Turns an ordered-insurance response into an OrderedInsurance and stores it on the insurance view
 * model, unless the update is skipped or no response arrived.
 */
package app.shopping.state;

import app.callback.ResultCallback;

import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;

public final class InsuranceOrderMapper implements ResultCallback {
    public final boolean skipUpdate;
    public final hu.meldalio.shopping.viewmodels.InsuranceViewModel viewModel;
    public final OrderedInsurance fallback;

    public InsuranceOrderMapper(boolean z, hu.meldalio.shopping.viewmodels.InsuranceViewModel insuranceViewModel, OrderedInsurance orderedInsurance) {
        this.skipUpdate = z;
        this.viewModel = insuranceViewModel;
        this.fallback = orderedInsurance;
    }

    public final Object invoke(Object obj) {
        OrderedInsuranceResponse orderedInsuranceResponse = (OrderedInsuranceResponse) obj;
        // A null response or a set skipUpdate returns the fallback as is and leaves the view
        // model's insurance unchanged.
        if (orderedInsuranceResponse == null || this.skipUpdate) {
            return this.fallback;
        }
        OrderedInsurance from = OrderedInsurance.Companion.from(orderedInsuranceResponse);
        // The converted value is both stored and returned, so the caller and the view model hold
        // the same object.
        this.viewModel.insurance = from;
        return from;
    }
}
