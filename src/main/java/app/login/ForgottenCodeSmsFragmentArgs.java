/*
 * Holds the navigation arguments of the forgotten-code SMS screen: a single required int,
 * verificationId. fromBundle reads it from a Bundle into the arguments map, and equals, hashCode
 * and toString are all built from that one value.
 */
package app.login;

import android.os.Bundle;

import app.navigation.NavigationHelper;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ForgottenCodeSmsFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    /**
     * Fails with IllegalArgumentException when the bundle lacks verificationId, since the argument
     * has no default. The presence check is made through NavigationHelper.containsKey with this
     * class.
     */
    public static ForgottenCodeSmsFragmentArgs fromBundle(Bundle bundle) {
        ForgottenCodeSmsFragmentArgs forgottenCodeSmsFragmentArgs = new ForgottenCodeSmsFragmentArgs();
        if (!NavigationHelper.containsKey(ForgottenCodeSmsFragmentArgs.class, bundle, "verificationId")) {
            throw new IllegalArgumentException("Required argument \"verificationId\" is missing and does not have an android:defaultValue");
        }
        int verificationId = bundle.getInt("verificationId");
        HashMap map = forgottenCodeSmsFragmentArgs.arguments;
        map.put("verificationId", Integer.valueOf(verificationId));
        return forgottenCodeSmsFragmentArgs;
    }

    /**
     * Unboxes the stored Integer; fromBundle puts the key before it returns an instance.
     */
    public final int getVerificationId() {
        return ((Integer) this.arguments.get("verificationId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForgottenCodeSmsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ForgottenCodeSmsFragmentArgs forgottenCodeSmsFragmentArgs = (ForgottenCodeSmsFragmentArgs) obj;
        HashMap map = this.arguments;
        boolean zContainsKey = map.containsKey("verificationId");
        HashMap map2 = forgottenCodeSmsFragmentArgs.arguments;
        // Two instances are equal when both have the key or both lack it, and their ids match.
        return zContainsKey == map2.containsKey("verificationId") && getVerificationId() == forgottenCodeSmsFragmentArgs.getVerificationId();
    }

    @Override
    public final int hashCode() {
        // Example: verificationId 5 gives 5 + 31 = 36.
        return getVerificationId() + 31;
    }

    @Override
    public final String toString() {
        return "ForgottenPurchaseCodeSmsFragmentArgs{verificationId=" + getVerificationId() + "}";
    }
}
