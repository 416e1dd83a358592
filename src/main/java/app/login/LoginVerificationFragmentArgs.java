/*
 * Holds the navigation arguments of the login verification screen: userId and msisdn as non-null
 * strings, and loginId as an int. fromBundle reads all three from a Bundle, rejects a missing key
 * or a null string, and stores them in the arguments map. The getters read them back, and equals,
 * hashCode and toString cover all three in the order userId, loginId, msisdn.
 * PhoneNumberToLoginVerificationDirections builds its Bundle with these same keys.
 */
package app.login;

import android.os.Bundle;

import app.navigation.NavigationHelper;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class LoginVerificationFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    /**
     * Keys are checked in the order userId, loginId, msisdn, and the first one that is missing or
     * null throws IllegalArgumentException naming that key.
     */
    public static LoginVerificationFragmentArgs fromBundle(Bundle bundle) {
        LoginVerificationFragmentArgs loginVerificationFragmentArgs = new LoginVerificationFragmentArgs();
        if (!NavigationHelper.containsKey(LoginVerificationFragmentArgs.class, bundle, "userId")) {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        // Presence alone is not enough: a key stored with a null string is also rejected.
        String string = bundle.getString("userId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }
        HashMap map = loginVerificationFragmentArgs.arguments;
        map.put("userId", string);
        if (!bundle.containsKey("loginId")) {
            throw new IllegalArgumentException("Required argument \"loginId\" is missing and does not have an android:defaultValue");
        }
        // loginId is a primitive int, so it gets no null check; it is boxed into the map as an
        // Integer.
        loginVerificationFragmentArgs.arguments.put("loginId", Integer.valueOf(bundle.getInt("loginId")));
        if (!bundle.containsKey("msisdn")) {
            throw new IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("msisdn");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
        }
        // map is the same arguments map, so msisdn joins userId and loginId there.
        map.put("msisdn", string2);
        return loginVerificationFragmentArgs;
    }

    public final String getMsisdn() {
        return (String) this.arguments.get("msisdn");
    }

    public final int getLoginId() {
        return ((Integer) this.arguments.get("loginId")).intValue();
    }

    public final String getUserId() {
        return (String) this.arguments.get("userId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LoginVerificationFragmentArgs.class != obj.getClass()) {
            return false;
        }
        LoginVerificationFragmentArgs loginVerificationFragmentArgs = (LoginVerificationFragmentArgs) obj;
        HashMap map = this.arguments;
        boolean zContainsKey = map.containsKey("userId");
        HashMap map2 = loginVerificationFragmentArgs.arguments;
        if (zContainsKey != map2.containsKey("userId")) {
            return false;
        }
        // Two null userIds count as equal; otherwise String.equals decides.
        if (getUserId() == null ? loginVerificationFragmentArgs.getUserId() != null : !getUserId().equals(loginVerificationFragmentArgs.getUserId())) {
            return false;
        }
        if (map.containsKey("loginId") != map2.containsKey("loginId") || getLoginId() != loginVerificationFragmentArgs.getLoginId() || map.containsKey("msisdn") != map2.containsKey("msisdn")) {
            return false;
        }
        return getMsisdn() == null ? loginVerificationFragmentArgs.getMsisdn() == null : getMsisdn().equals(loginVerificationFragmentArgs.getMsisdn());
    }

    @Override
    public final int hashCode() {
        // Computes ((31 + h(userId)) * 31 + loginId) * 31 + h(msisdn), where a null string hashes
        // to 0. Example: null userId, loginId 2 and null msisdn give 961, then 963, then 29853.
        return (getMsisdn() != null ? getMsisdn().hashCode() : 0) + ((getLoginId() + ((getUserId() != null ? getUserId().hashCode() : 0) + 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "LoginVerificationFragmentArgs{userId=" + getUserId() + ", loginId=" + getLoginId() + ", msisdn=" + getMsisdn() + "}";
    }
}
