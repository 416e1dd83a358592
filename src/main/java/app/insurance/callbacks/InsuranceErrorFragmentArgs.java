/*
 * Parses the error screen's navigation arguments from a Bundle: title and message strings, which
 * may be null, and a retryEnabled flag. All three are required. They are stored in the arguments
 * map, title and message as strings and the flag boxed, and the getters, equals, hashCode and
 * toString read them back.
 */
package app.insurance.callbacks;

import app.navigation.NavigationHelper;
import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class InsuranceErrorFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static InsuranceErrorFragmentArgs fromBundle(Bundle bundle) {
        InsuranceErrorFragmentArgs insuranceErrorFragmentArgs = new InsuranceErrorFragmentArgs();
        // Keys are required in the order title, message, retryEnabled, so the first absent one is
        // named in the exception. Values already stored are lost with the discarded instance.
        if (NavigationHelper.containsKey(InsuranceErrorFragmentArgs.class, bundle, "title")) {
            insuranceErrorFragmentArgs.arguments.put("title", bundle.getString("title"));
            if (bundle.containsKey("message")) {
                insuranceErrorFragmentArgs.arguments.put("message", bundle.getString("message"));
                if (bundle.containsKey("retryEnabled")) {
                    // Bundle.getBoolean yields false when the stored value is not a boolean, so
                    // such a key parses as retry disabled.
                    insuranceErrorFragmentArgs.arguments.put("retryEnabled", Boolean.valueOf(bundle.getBoolean("retryEnabled")));
                    return insuranceErrorFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"retryEnabled\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    public boolean getRetryEnabled() {
        // Unboxing throws NullPointerException if the map lacks the flag; fromBundle either stores
        // the flag or throws.
        return ((Boolean) this.arguments.get("retryEnabled")).booleanValue();
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsuranceErrorFragmentArgs insuranceErrorFragmentArgs = (InsuranceErrorFragmentArgs) obj;
        if (this.arguments.containsKey("title") != insuranceErrorFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        // Strings match when both are null or both are equal. Any mismatch in presence or value
        // returns false at once.
        if (getTitle() == null ? insuranceErrorFragmentArgs.getTitle() != null : !getTitle().equals(insuranceErrorFragmentArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("message") != insuranceErrorFragmentArgs.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() == null ? insuranceErrorFragmentArgs.getMessage() != null : !getMessage().equals(insuranceErrorFragmentArgs.getMessage())) {
            return false;
        }
        if (this.arguments.containsKey("retryEnabled") != insuranceErrorFragmentArgs.arguments.containsKey("retryEnabled")) {
            return false;
        }
        if (getRetryEnabled() != insuranceErrorFragmentArgs.getRetryEnabled()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Title, message and flag are folded in with multiplier 31. With all null and false the
        // result is (31 * 31) * 31 = 29791, and retry true adds 1 to give 29792.
        return (((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getMessage() != null ? getMessage().hashCode() : 0)) * 31) + (getRetryEnabled() ? 1 : 0);
    }

    public String toString() {
        return "InsuranceErrorFragmentArgs{title=" + getTitle() + ", message=" + getMessage() + ", retryEnabled=" + getRetryEnabled() + "}";
    }
}
