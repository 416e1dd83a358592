/*
 * Passes a switch change on an AdditionalInsuranceWithSwitchView to its handleSelection, but only
 * when the new checked state differs from the model's selected flag. For example, with
 * selected=true, z=false calls it while z=true is ignored, which keeps handleSelection's own reset
 * of the switch from looping.
 */
package app.insurance.ui;

import android.widget.CompoundButton;

import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;

public final class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AdditionalInsurance insurance;
    public final AdditionalInsuranceWithSwitchView parent;

    public SelectionChangeListener(AdditionalInsurance additionalInsurance, AdditionalInsuranceWithSwitchView additionalInsuranceWithSwitchView) {
        this.insurance = additionalInsurance;
        this.parent = additionalInsuranceWithSwitchView;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (this.insurance.getSelected() != z) {
            this.parent.handleSelection(this.insurance);
        }
    }
}
