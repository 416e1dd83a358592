/*
 * Wraps the package type for the selector-to-customer-data navigation action, copies it into a
 * Bundle and compares instances by that one value.
 */
package app.insurance.callbacks;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Navigation action carrying one packageType string. getActionId() returns the same id that toString reports
 * as actionId.
 */
public final class ToCustomerDataDirections implements androidx.navigation.NavDirections {
    public final HashMap arguments;

    public ToCustomerDataDirections(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The key is always present, so getArguments() always writes it, even when str is null.
        hashMap.put("packageType", str);
    }

    /**
     * Returns the constructor's value, which may be null.
     */
    public String getPackageType() {
        return (String) this.arguments.get("packageType");
    }

    @Override
    public final int getActionId() {
        return 2131361893;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("packageType")) {
            bundle.putString("packageType", (String) this.arguments.get("packageType"));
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
        ToCustomerDataDirections toCustomerDataDirections = (ToCustomerDataDirections) obj;
        // Presence always matches between instances, so equality comes down to packageType, where
        // two nulls count as equal and null never equals a non-null string.
        if (this.arguments.containsKey("packageType") != toCustomerDataDirections.arguments.containsKey("packageType")) {
            return false;
        }
        if (getPackageType() != null) {
            if (!getPackageType().equals(toCustomerDataDirections.getPackageType())) {
                return false;
            }
        } else if (toCustomerDataDirections.getPackageType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines 31, the packageType hash (0 for null) and the action id through
        // NavigationHelper.combineHash, so equal instances give equal inputs and equal hashes.
        return app.navigation.NavigationHelper.combineHash(31, getPackageType() != null ? getPackageType().hashCode() : 0, 31, 2131361893);
    }

    @Override
    public final String toString() {
        // The action id in the text is a literal and must be kept in step with getActionId.
        return "ActionInsuranceSelectorToCustomerData(actionId=2131361893){packageType=" + getPackageType() + "}";
    }
}
