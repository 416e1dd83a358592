/*
 * Carries five navigation arguments (userId, loginId, token, pin, msisdn) as a NavDirections
 * action, so a NavController can read a fixed action id and a Bundle from it. The constructor
 * fills one HashMap, and the getters, equals, hashCode, getArguments and toString all read from
 * it. token and msisdn must be non-null, while userId and pin are stored even when null.
 */
package app.login;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.navigation.NavigationHelper;

public final class LoginVerificationAction implements NavDirections {
    /**
     * Keyed by argument name, with String values except loginId, which is an Integer. The
     * constructor always puts all five keys, so the presence checks in equals and getArguments
     * only matter if keys are removed later through this public map.
     */
    public final HashMap arguments;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class. Then, for each key in turn, its presence in the map and
        // its value must both match, and a null value equals only null.
        if (object != null && getClass() == object.getClass()) {
            LoginVerificationAction loginVerificationAction = (LoginVerificationAction) object;
            if (this.arguments.containsKey("userId") != loginVerificationAction.arguments.containsKey("userId")) {
                return false;
            }
            if (getUserId() == null ? loginVerificationAction.getUserId() != null : !getUserId().equals(loginVerificationAction.getUserId())) {
                return false;
            }
            if (this.arguments.containsKey("loginId") != loginVerificationAction.arguments.containsKey("loginId")) {
                return false;
            }
            // Compared as primitive ints, so both getters unbox and throw NullPointerException if
            // the key is absent.
            if (getLoginId() != loginVerificationAction.getLoginId()) {
                return false;
            }
            if (this.arguments.containsKey("token") != loginVerificationAction.arguments.containsKey("token")) {
                return false;
            }
            if (getToken() == null ? loginVerificationAction.getToken() != null : !getToken().equals(loginVerificationAction.getToken())) {
                return false;
            }
            if (this.arguments.containsKey("pin") != loginVerificationAction.arguments.containsKey("pin")) {
                return false;
            }
            if (getPin() == null ? loginVerificationAction.getPin() != null : !getPin().equals(loginVerificationAction.getPin())) {
                return false;
            }
            if (this.arguments.containsKey("msisdn") != loginVerificationAction.arguments.containsKey("msisdn")) {
                return false;
            }
            if (getMsisdn() == null ? loginVerificationAction.getMsisdn() != null : !getMsisdn().equals(loginVerificationAction.getMsisdn())) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    // Navigation action id.
    @Override
    public int getActionId() {
        return 2131361898;
    }

    public int getLoginId() {
        return ((Integer) this.arguments.get("loginId")).intValue();
    }

    public String getMsisdn() {
        return (String) this.arguments.get("msisdn");
    }

    public String getPin() {
        return (String) this.arguments.get("pin");
    }

    public String getToken() {
        return (String) this.arguments.get("token");
    }

    public String getUserId() {
        return (String) this.arguments.get("userId");
    }

    @Override
    public int hashCode() {
        // Folds userId, loginId, token and pin with multiplier 31. It then passes the running
        // value times 31, the msisdn hash (0 when null), 31 and the action id to
        // NavigationHelper.combineHash. Example with null strings and loginId 0: 31, then
        // ((31*31)+0)*31 = 29791, then 29791*31 = 923521, so 28629151 is passed. Products wrap
        // silently on int overflow.
        int i = 0;
        int hashCode = 31 + (getUserId() != null ? getUserId().hashCode() : 0);
        int loginId = (((hashCode * 31) + getLoginId()) * 31) + (getToken() != null ? getToken().hashCode() : 0);
        int hashCode2 = (loginId * 31) + (getPin() != null ? getPin().hashCode() : 0);
        if (getMsisdn() != null) {
            i = getMsisdn().hashCode();
        }
        return NavigationHelper.combineHash(hashCode2 * 31, i, 31, getActionId());
    }

    // Navigation arguments as a bundle.
    @Override
    public Bundle getArguments() {
        // Copies only keys present in the map. Because userId and pin are stored even when null,
        // they can be written as null strings, while loginId goes in as an int.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("userId")) {
            bundle.putString("userId", (String) this.arguments.get("userId"));
        }
        if (this.arguments.containsKey("loginId")) {
            bundle.putInt("loginId", ((Integer) this.arguments.get("loginId")).intValue());
        }
        if (this.arguments.containsKey("token")) {
            bundle.putString("token", (String) this.arguments.get("token"));
        }
        if (this.arguments.containsKey("pin")) {
            bundle.putString("pin", (String) this.arguments.get("pin"));
        }
        if (this.arguments.containsKey("msisdn")) {
            bundle.putString("msisdn", (String) this.arguments.get("msisdn"));
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "ActionLoginVerificationToEnterPin(actionId=" + getActionId() + "){userId=" + getUserId() + ", loginId=" + getLoginId() + ", token=" + getToken() + ", pin=" + getPin() + ", msisdn=" + getMsisdn() + "}";
    }

    /**
     * Parameters map in order to userId, loginId, token, pin and msisdn. token is checked first
     * and msisdn second, and a null in either throws IllegalArgumentException. Example: (null, 5,
     * "t", null, "m") succeeds with userId and pin stored as null.
     */
    public LoginVerificationAction(String str, int i, String str2, String str3, String str4) {
        this.arguments = new HashMap();
        this.arguments.put("userId", str);
        this.arguments.put("loginId", Integer.valueOf(i));
        if (str2 != null) {
            this.arguments.put("token", str2);
            this.arguments.put("pin", str3);
            if (str4 != null) {
                this.arguments.put("msisdn", str4);
                return;
            }
            throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
    }
}
