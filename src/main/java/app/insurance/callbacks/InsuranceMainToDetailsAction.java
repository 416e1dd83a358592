/*
 * Navigation directions from the insurance main screen to the details screen, carrying an
 * insurance Package and an AdditionalInsurance. The constructor stores both keys, with insurance
 * as null, so getArguments yields a Bundle holding both keys, which is what
 * InsuranceDetailsFragmentArgs.fromBundle requires. The arguments map also backs the getters,
 * equals, hashCode and toString.
 */
package app.insurance.callbacks;

import app.navigation.NavigationHelper;
import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;
import hu.meldalio.shopping.models.insurance.dto.Package;

import java.io.Serializable;
import java.util.HashMap;

public final class InsuranceMainToDetailsAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public InsuranceMainToDetailsAction(AdditionalInsurance additionalInsurance) {
        // The key is stored even with a null value, so the destination finds it present.
        this.arguments.put("insurance", null);
        this.arguments.put("additional", additionalInsurance);
    }

    @Override
    public int getActionId() {
        return R.id.action_insuranceMainFragment_to_insuranceDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("insurance")) {
            Package insurancePackage = (Package) this.arguments.get("insurance");
            // Parcelable types, and any null value, go in through putParcelable. A null cast
            // through Parcelable.class stays null, so the key is written with a null value.
            if (Parcelable.class.isAssignableFrom(Package.class) || insurancePackage == null) {
                bundle.putParcelable("insurance", (Parcelable) Parcelable.class.cast(insurancePackage));
            } else if (Serializable.class.isAssignableFrom(Package.class)) {
                bundle.putSerializable("insurance", (Serializable) Serializable.class.cast(insurancePackage));
            } else {
                throw new UnsupportedOperationException(Package.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("additional")) {
            AdditionalInsurance additionalInsurance = (AdditionalInsurance) this.arguments.get("additional");
            if (Parcelable.class.isAssignableFrom(AdditionalInsurance.class) || additionalInsurance == null) {
                bundle.putParcelable("additional", (Parcelable) Parcelable.class.cast(additionalInsurance));
            } else if (Serializable.class.isAssignableFrom(AdditionalInsurance.class)) {
                bundle.putSerializable("additional", (Serializable) Serializable.class.cast(additionalInsurance));
            } else {
                throw new UnsupportedOperationException(AdditionalInsurance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public AdditionalInsurance getAdditional() {
        return (AdditionalInsurance) this.arguments.get("additional");
    }

    public Package getInsurance() {
        return (Package) this.arguments.get("insurance");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsuranceMainToDetailsAction insuranceMainToDetailsAction = (InsuranceMainToDetailsAction) obj;
        if (this.arguments.containsKey("insurance") != insuranceMainToDetailsAction.arguments.containsKey("insurance")) {
            return false;
        }
        // Both keys are compared by presence and then by value, with null matching only null,
        // insurance first.
        if (getInsurance() == null ? insuranceMainToDetailsAction.getInsurance() != null : !getInsurance().equals(insuranceMainToDetailsAction.getInsurance())) {
            return false;
        }
        if (this.arguments.containsKey("additional") != insuranceMainToDetailsAction.arguments.containsKey("additional")) {
            return false;
        }
        if (getAdditional() == null ? insuranceMainToDetailsAction.getAdditional() == null : getAdditional().equals(insuranceMainToDetailsAction.getAdditional())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Passes four values to NavigationHelper.combineHash: the insurance part, (hash + 31) * 31
        // with null counted as 0; the additional hash; the multiplier 31; and the action id. With
        // both values null the first argument is 961.
        return NavigationHelper.combineHash(((getInsurance() != null ? getInsurance().hashCode() : 0) + 31) * 31, getAdditional() != null ? getAdditional().hashCode() : 0, 31, R.id.action_insuranceMainFragment_to_insuranceDetailsFragment);
    }

    public String toString() {
        // Prints the action id before the arguments, for example
        // ActionInsuranceMainToDetails(actionId=...){insurance=null, additional=...}.
        return "ActionInsuranceMainToDetails(actionId=" + getActionId() + "){insurance=" + getInsurance() + ", additional=" + getAdditional() + "}";
    }
}
