/*
 * Parses the customer-data screen's navigation arguments from a Bundle, where one string,
 * packageType, is required and must be non-null. The parsed value lives in the arguments map,
 * which getPackageType, equals, hashCode and toString all read.
 */
package app.insurance.callbacks;

import app.navigation.NavigationHelper;
import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class CustomerDataFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CustomerDataFragmentArgs fromBundle(Bundle bundle) {
        CustomerDataFragmentArgs customerDataFragmentArgs = new CustomerDataFragmentArgs();
        // Absence is checked before null so the two failures get distinct messages. A missing key
        // gives the missing-argument error, and a key mapped to null gives the non-null error.
        if (NavigationHelper.containsKey(CustomerDataFragmentArgs.class, bundle, "packageType")) {
            String string = bundle.getString("packageType");
            if (string != null) {
                customerDataFragmentArgs.arguments.put("packageType", string);
                return customerDataFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"packageType\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"packageType\" is missing and does not have an android:defaultValue");
    }

    public String getPackageType() {
        return (String) this.arguments.get("packageType");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CustomerDataFragmentArgs customerDataFragmentArgs = (CustomerDataFragmentArgs) obj;
        // Presence is compared before value, so an instance with no key never equals one that
        // holds a null.
        if (this.arguments.containsKey("packageType") != customerDataFragmentArgs.arguments.containsKey("packageType")) {
            return false;
        }
        if (getPackageType() == null ? customerDataFragmentArgs.getPackageType() == null : getPackageType().equals(customerDataFragmentArgs.getPackageType())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null packageType hashes to 31; a value whose hash is 5 gives 36.
        return (getPackageType() != null ? getPackageType().hashCode() : 0) + 31;
    }

    public String toString() {
        return "CustomerDataFragmentArgs{packageType=" + getPackageType() + "}";
    }
}
