/*
 * Typed holder for the single verificationId navigation argument, stored boxed in a map under that
 * key. fromBundle requires the key and reads it with getInt. equals compares presence and then
 * value, and hashCode adds 31 to the id.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.NavigationHelper;

import java.util.HashMap;

public final class ForgottenPurchaseCode2FragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public ForgottenPurchaseCode2FragmentArgs() {
    }

    public static ForgottenPurchaseCode2FragmentArgs fromBundle(Bundle bundle) {
        ForgottenPurchaseCode2FragmentArgs forgottenPurchaseCode2FragmentArgs = new ForgottenPurchaseCode2FragmentArgs();
        // Presence is checked first because getInt would return 0 for a missing key instead of
        // failing.
        if (NavigationHelper.containsKey(ForgottenPurchaseCode2FragmentArgs.class, bundle, "verificationId")) {
            forgottenPurchaseCode2FragmentArgs.arguments.put("verificationId", Integer.valueOf(bundle.getInt("verificationId")));
            return forgottenPurchaseCode2FragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"verificationId\" is missing and does not have an android:defaultValue");
    }

    public int getVerificationId() {
        // Unboxing throws NullPointerException on a holder from the no-argument constructor, which
        // has no entry.
        return ((Integer) this.arguments.get("verificationId")).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ForgottenPurchaseCode2FragmentArgs forgottenPurchaseCode2FragmentArgs = (ForgottenPurchaseCode2FragmentArgs) obj;
        if (this.arguments.containsKey("verificationId") != forgottenPurchaseCode2FragmentArgs.arguments.containsKey("verificationId")) {
            return false;
        }
        boolean z = false;
        if (getVerificationId() == forgottenPurchaseCode2FragmentArgs.getVerificationId()) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // For example, id 7 gives 38, while an id near Integer.MAX_VALUE wraps to a negative hash.
        return getVerificationId() + 31;
    }

    @Override
    public String toString() {
        return "ForgottenPurchaseCode2FragmentArgs{verificationId=" + getVerificationId() + "}";
    }
}
