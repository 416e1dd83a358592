/*
 * Converts insurance responses to OrderedInsurance and records the result as the view model's
 * current insurance. Kind 0 takes a list of responses and any other kind takes a single response;
 * both branches return what they stored.
 */
package app.shopping.state;

import app.callback.ResultCallback;

import collections.CollectionSizes;
import collections.CollectionUtils;

import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;

import java.util.ArrayList;
import java.util.List;

public final class OrderedInsuranceMapper implements ResultCallback {
    public final int kind;
    public final hu.meldalio.shopping.viewmodels.InsuranceViewModel viewModel;

    public OrderedInsuranceMapper(hu.meldalio.shopping.viewmodels.InsuranceViewModel insuranceViewModel, int i) {
        this.kind = i;
        this.viewModel = insuranceViewModel;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List<OrderedInsuranceResponse> list = (List) obj;
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                for (OrderedInsuranceResponse orderedInsuranceResponse : list) {
                    // Every response is converted, in list order, even though only one result is
                    // kept.
                    arrayList.add(OrderedInsurance.Companion.from(orderedInsuranceResponse));
                }
                // Only the first converted item is stored and returned, even when the list holds
                // several.
                OrderedInsurance orderedInsurance = (OrderedInsurance) CollectionUtils.firstOrNull(arrayList);
                this.viewModel.insurance = orderedInsurance;
                return orderedInsurance;
            default:
                // Unlike InsuranceOrderMapper, there is no null or skip check before conversion
                // here.
                OrderedInsurance from = OrderedInsurance.Companion.from((OrderedInsuranceResponse) obj);
                this.viewModel.insurance = from;
                return from;
        }
    }
}
