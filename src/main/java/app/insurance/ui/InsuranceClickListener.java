/*
 * Handles clicks on the title and detail views of an AdditionalInsuranceWithSwitchView row,
 * carrying the insurance captured when the row was bound.
 */
package app.insurance.ui;

import android.view.View;

import app.callback.ResultCallback;

import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;

public final class InsuranceClickListener implements View.OnClickListener {
    /**
     * bindItem assigns 0 to the title view and 1 to the detail view.
     */
    public final int action;
    public final AdditionalInsuranceWithSwitchView parent;
    public final AdditionalInsurance insurance;

    public InsuranceClickListener(AdditionalInsuranceWithSwitchView additionalInsuranceWithSwitchView, AdditionalInsurance additionalInsurance, int action) {
        this.action = action;
        this.parent = additionalInsuranceWithSwitchView;
        this.insurance = additionalInsurance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 calls the view's details callback if one is set. Any other action goes through
        // handleSelection, so a caption click is subject to the same non-cancellable check as
        // toggling the switch.
        int i = this.action;
        AdditionalInsurance additionalInsurance = this.insurance;
        AdditionalInsuranceWithSwitchView additionalInsuranceWithSwitchView = this.parent;
        switch (i) {
            case 0:
                ResultCallback resultCallback = additionalInsuranceWithSwitchView.detailsClickedListener;
                if (resultCallback != null) {
                    resultCallback.onResult(additionalInsurance);
                    return;
                }
                return;
            default:
                additionalInsuranceWithSwitchView.handleSelection(additionalInsurance);
                return;
        }
    }
}
