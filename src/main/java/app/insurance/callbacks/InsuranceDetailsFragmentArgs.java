/*
 * Parses the details screen's navigation arguments from a Bundle: insurance, a Package, and
 * additional, an AdditionalInsurance. Both keys are required but, unlike packageType in the
 * customer-data arguments, either may map to null. The values go into the arguments map, which the
 * getters, equals, hashCode and toString read. InsuranceMainToDetailsAction builds the matching
 * Bundle with both keys, with insurance as null.
 */
package app.insurance.callbacks;

import app.navigation.NavigationHelper;
import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;
import hu.meldalio.shopping.models.insurance.dto.Package;

import java.io.Serializable;
import java.util.HashMap;

public final class InsuranceDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static InsuranceDetailsFragmentArgs fromBundle(Bundle bundle) {
        InsuranceDetailsFragmentArgs insuranceDetailsFragmentArgs = new InsuranceDetailsFragmentArgs();
        // Keys are checked in order, insurance then additional, so when both are missing the error
        // names insurance. Only this first check goes through NavigationHelper; the second uses
        // Bundle.containsKey directly.
        if (NavigationHelper.containsKey(InsuranceDetailsFragmentArgs.class, bundle, "insurance")) {
            // The type test runs on the class, not the value, so if Package is neither Parcelable
            // nor Serializable it fails the same way for every Bundle.
            if (!Parcelable.class.isAssignableFrom(Package.class) && !Serializable.class.isAssignableFrom(Package.class)) {
                throw new UnsupportedOperationException(Package.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns the raw object, so a value of another type fails this cast with
            // ClassCastException.
            Package insurancePackage = (Package) bundle.get("insurance");
            HashMap hashMap = insuranceDetailsFragmentArgs.arguments;
            hashMap.put("insurance", insurancePackage);
            if (bundle.containsKey("additional")) {
                if (!Parcelable.class.isAssignableFrom(AdditionalInsurance.class) && !Serializable.class.isAssignableFrom(AdditionalInsurance.class)) {
                    throw new UnsupportedOperationException(AdditionalInsurance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                hashMap.put("additional", (AdditionalInsurance) bundle.get("additional"));
                return insuranceDetailsFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"additional\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"insurance\" is missing and does not have an android:defaultValue");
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
        InsuranceDetailsFragmentArgs insuranceDetailsFragmentArgs = (InsuranceDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("insurance") != insuranceDetailsFragmentArgs.arguments.containsKey("insurance")) {
            return false;
        }
        // Each key is compared first by presence and then by value, with null matching only null,
        // in the order insurance then additional.
        if (getInsurance() == null ? insuranceDetailsFragmentArgs.getInsurance() != null : !getInsurance().equals(insuranceDetailsFragmentArgs.getInsurance())) {
            return false;
        }
        if (this.arguments.containsKey("additional") != insuranceDetailsFragmentArgs.arguments.containsKey("additional")) {
            return false;
        }
        if (getAdditional() == null ? insuranceDetailsFragmentArgs.getAdditional() == null : getAdditional().equals(insuranceDetailsFragmentArgs.getAdditional())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With both values null this gives 31 * 31 = 961. An insurance hash of 1 and an additional
        // hash of 2 give 32 * 31 + 2 = 994.
        return (((getInsurance() != null ? getInsurance().hashCode() : 0) + 31) * 31) + (getAdditional() != null ? getAdditional().hashCode() : 0);
    }

    public String toString() {
        return "InsuranceDetailsFragmentArgs{insurance=" + getInsurance() + ", additional=" + getAdditional() + "}";
    }
}
