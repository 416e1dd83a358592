/*
 * Carries a Package and an AdditionalInsurance for the selector-to-details navigation action. Both
 * are stored under fixed keys at construction. getArguments then chooses for each how it is
 * written into the Bundle, based on which interface its declared class implements.
 */
package app.insurance.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;
import hu.meldalio.shopping.models.insurance.dto.Package;

import java.io.Serializable;
import java.util.HashMap;

public final class ToDetailsDirections implements androidx.navigation.NavDirections {
    public final HashMap arguments;

    /**
     * Either argument may be null; both keys are stored anyway, so getArguments always writes
     * both.
     */
    public ToDetailsDirections(Package insurance, AdditionalInsurance additionalInsurance) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("insurance", insurance);
        hashMap.put("additional", additionalInsurance);
    }

    public Package getInsurance() {
        return (Package) this.arguments.get("insurance");
    }

    public AdditionalInsurance getAdditional() {
        return (AdditionalInsurance) this.arguments.get("additional");
    }

    @Override
    public final int getActionId() {
        return 2131361894;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("insurance")) {
            Package insurance = (Package) this.arguments.get("insurance");
            // The test is on the declared class, not the value, so the same branch is taken on
            // every call: Parcelable first, then Serializable; a null value takes the Parcelable
            // path and is written as null because Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(Package.class) || insurance == null) {
                bundle.putParcelable("insurance", (Parcelable) Parcelable.class.cast(insurance));
            } else if (Serializable.class.isAssignableFrom(Package.class)) {
                bundle.putSerializable("insurance", (Serializable) Serializable.class.cast(insurance));
            } else {
                // Reached only when Package implements neither interface; the exception comes from
                // getArguments rather than from the constructor.
                throw new UnsupportedOperationException(Package.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("additional")) {
            AdditionalInsurance additionalInsurance = (AdditionalInsurance) this.arguments.get("additional");
            // Same rule as for insurance, applied to AdditionalInsurance.
            if (Parcelable.class.isAssignableFrom(AdditionalInsurance.class) || additionalInsurance == null) {
                bundle.putParcelable("additional", (Parcelable) Parcelable.class.cast(additionalInsurance));
            } else if (Serializable.class.isAssignableFrom(AdditionalInsurance.class)) {
                bundle.putSerializable("additional", (Serializable) Serializable.class.cast(additionalInsurance));
            } else {
                throw new UnsupportedOperationException(AdditionalInsurance.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToDetailsDirections toDetailsDirections = (ToDetailsDirections) obj;
        // Presence always matches since the constructor stores both keys; values then compare with
        // equals, with two nulls counting as equal.
        if (this.arguments.containsKey("insurance") != toDetailsDirections.arguments.containsKey("insurance")) {
            return false;
        }
        if (getInsurance() != null) {
            if (!getInsurance().equals(toDetailsDirections.getInsurance())) {
                return false;
            }
        } else if (toDetailsDirections.getInsurance() != null) {
            return false;
        }
        if (this.arguments.containsKey("additional") != toDetailsDirections.arguments.containsKey("additional")) {
            return false;
        }
        if (getAdditional() != null) {
            if (!getAdditional().equals(toDetailsDirections.getAdditional())) {
                return false;
            }
        } else if (toDetailsDirections.getAdditional() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The insurance hash (0 for null) is folded from 1 as (h + 31) * 31 before combineHash
        // adds the additional's hash, 31 and the action id; with a null insurance the first
        // argument is 961.
        return app.navigation.NavigationHelper.combineHash(((getInsurance() != null ? getInsurance().hashCode() : 0) + 31) * 31, getAdditional() != null ? getAdditional().hashCode() : 0, 31, 2131361894);
    }

    @Override
    public final String toString() {
        // The text uses each object's own toString, and the literal action id must match
        // getActionId.
        return "ActionInsuranceSelectorToDetails(actionId=2131361894){insurance=" + getInsurance() + ", additional=" + getAdditional() + "}";
    }
}
