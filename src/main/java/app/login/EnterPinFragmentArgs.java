/*
 * Typed holder for the PIN-entry screen's navigation arguments userId, loginId, token, pin and
 * msisdn, kept in a map under those names. fromBundle fills the map from a Bundle and fails on the
 * first missing or wrongly null argument. The getters cast values back out of the map. equals,
 * hashCode and toString cover all five values, so two holders read from equal bundles compare
 * equal.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navigation.NavigationHelper;

import java.util.HashMap;

public final class EnterPinFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle. On a holder from the no-argument constructor, getLoginId finds no
     * entry and throws NullPointerException when unboxing, and so do equals and hashCode, which
     * call it.
     */
    public final HashMap arguments = new HashMap();

    public EnterPinFragmentArgs() {
    }

    /**
     * Arguments are checked in a fixed order: userId, loginId, token, pin, msisdn. The first
     * problem throws IllegalArgumentException naming that argument, so a bundle with userId but no
     * loginId fails on loginId even if later keys are missing too. userId, token and msisdn must
     * be non-null. pin must be present but may be null.
     */
    public static EnterPinFragmentArgs fromBundle(Bundle bundle) {
        EnterPinFragmentArgs enterPinFragmentArgs = new EnterPinFragmentArgs();
        if (NavigationHelper.containsKey(EnterPinFragmentArgs.class, bundle, "userId")) {
            String string = bundle.getString("userId");
            if (string != null) {
                enterPinFragmentArgs.arguments.put("userId", string);
                if (bundle.containsKey("loginId")) {
                    // The containsKey check is what makes loginId required, since getInt alone
                    // would return 0 for a missing key.
                    enterPinFragmentArgs.arguments.put("loginId", Integer.valueOf(bundle.getInt("loginId")));
                    if (bundle.containsKey("token")) {
                        String string2 = bundle.getString("token");
                        if (string2 != null) {
                            enterPinFragmentArgs.arguments.put("token", string2);
                            if (bundle.containsKey("pin")) {
                                // There is no null check here, so a present but null pin is
                                // accepted and is later compared and hashed as null.
                                enterPinFragmentArgs.arguments.put("pin", bundle.getString("pin"));
                                if (bundle.containsKey("msisdn")) {
                                    String string3 = bundle.getString("msisdn");
                                    if (string3 != null) {
                                        enterPinFragmentArgs.arguments.put("msisdn", string3);
                                        return enterPinFragmentArgs;
                                    }
                                    throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"loginId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }

    public String getUserId() {
        return (String) this.arguments.get("userId");
    }

    public int getLoginId() {
        return ((Integer) this.arguments.get("loginId")).intValue();
    }

    public String getToken() {
        return (String) this.arguments.get("token");
    }

    public String getPin() {
        return (String) this.arguments.get("pin");
    }

    public String getMsisdn() {
        return (String) this.arguments.get("msisdn");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EnterPinFragmentArgs enterPinFragmentArgs = (EnterPinFragmentArgs) obj;
        // Each argument is compared by presence first and then by value, with a null value equal
        // only to null.
        if (this.arguments.containsKey("userId") != enterPinFragmentArgs.arguments.containsKey("userId")) {
            return false;
        }
        if (getUserId() != null ? !getUserId().equals(enterPinFragmentArgs.getUserId()) : enterPinFragmentArgs.getUserId() != null) {
            return false;
        }
        if (this.arguments.containsKey("loginId") != enterPinFragmentArgs.arguments.containsKey("loginId")) {
            return false;
        }
        if (getLoginId() != enterPinFragmentArgs.getLoginId()) {
            return false;
        }
        if (this.arguments.containsKey("token") != enterPinFragmentArgs.arguments.containsKey("token")) {
            return false;
        }
        if (getToken() != null ? !getToken().equals(enterPinFragmentArgs.getToken()) : enterPinFragmentArgs.getToken() != null) {
            return false;
        }
        if (this.arguments.containsKey("pin") != enterPinFragmentArgs.arguments.containsKey("pin")) {
            return false;
        }
        if (getPin() != null ? !getPin().equals(enterPinFragmentArgs.getPin()) : enterPinFragmentArgs.getPin() != null) {
            return false;
        }
        if (this.arguments.containsKey("msisdn") != enterPinFragmentArgs.arguments.containsKey("msisdn")) {
            return false;
        }
        boolean z = true;
        if (getMsisdn() != null) {
            z = getMsisdn().equals(enterPinFragmentArgs.getMsisdn());
        } else if (enterPinFragmentArgs.getMsisdn() != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Combines the five values with a multiply-by-31 scheme in which null counts as 0 and int
        // overflow wraps. For example, loginId 5 with every string null gives ((31·31 +
        // 5)·31)·31·31 = 966·29791 = 28778106.
        int hash;
        int i = 0;
        if (getUserId() != null) {
            hash = getUserId().hashCode();
        } else {
            hash = 0;
        }
        int i2 = (((hash + 31) * 31) + getLoginId()) * 31;
        if (getToken() != null) {
            hash = getToken().hashCode();
        } else {
            hash = 0;
        }
        hash = (i2 + hash) * 31;
        int pinHash = 0;
        if (getPin() != null) {
            pinHash = getPin().hashCode();
        }
        i2 = (hash + pinHash) * 31;
        if (getMsisdn() != null) {
            i = getMsisdn().hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        // The token and pin values appear here as plain text.
        return "EnterPinFragmentArgs{userId=" + getUserId() + ", loginId=" + getLoginId() + ", token=" + getToken() + ", pin=" + getPin() + ", msisdn=" + getMsisdn() + "}";
    }
}
