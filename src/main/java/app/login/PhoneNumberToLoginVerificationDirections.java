/*
 * Describes the navigation from phone number input to login verification: an action id plus
 * userId, loginId and msisdn. The constructor fills the arguments map, and getArguments copies it
 * into the Bundle that LoginVerificationFragmentArgs.fromBundle reads with the same keys. equals,
 * hashCode and toString are built from the three values, and hashCode also mixes in the action id.
 */
package app.login;

import android.os.Bundle;

import app.navigation.NavigationHelper;

import androidx.navigation.NavDirections;

import hu.meldalio.shopping.R;

import java.util.HashMap;

public final class PhoneNumberToLoginVerificationDirections implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * Rejects a null userId with IllegalArgumentException; after that all three keys are put, so
     * the getters find every value on an object built here.
     */
    public PhoneNumberToLoginVerificationDirections(String str, int i, String str2) {
        if (str == null) {
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }
        HashMap map = this.arguments;
        map.put("userId", str);
        map.put("loginId", Integer.valueOf(i));
        map.put("msisdn", str2);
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
        if (obj == null || PhoneNumberToLoginVerificationDirections.class != obj.getClass()) {
            return false;
        }
        PhoneNumberToLoginVerificationDirections phoneNumberToLoginVerificationDirections = (PhoneNumberToLoginVerificationDirections) obj;
        HashMap map = this.arguments;
        boolean zContainsKey = map.containsKey("userId");
        HashMap map2 = phoneNumberToLoginVerificationDirections.arguments;
        if (zContainsKey != map2.containsKey("userId")) {
            return false;
        }
        // userId is compared null-safely, loginId by value, and msisdn null-safely in the return
        // below.
        if (getUserId() == null ? phoneNumberToLoginVerificationDirections.getUserId() != null : !getUserId().equals(phoneNumberToLoginVerificationDirections.getUserId())) {
            return false;
        }
        if (map.containsKey("loginId") != map2.containsKey("loginId") || getLoginId() != phoneNumberToLoginVerificationDirections.getLoginId() || map.containsKey("msisdn") != map2.containsKey("msisdn")) {
            return false;
        }
        return getMsisdn() == null ? phoneNumberToLoginVerificationDirections.getMsisdn() == null : getMsisdn().equals(phoneNumberToLoginVerificationDirections.getMsisdn());
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // The destination is chosen by this id, and getArguments supplies the Bundle that goes
        // with it.
        return R.id.phoneNumberInputToLoginVerification;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        // Each value is copied only if its key exists; the constructor sets all three, so the
        // Bundle carries userId, loginId and msisdn as LoginVerificationFragmentArgs.fromBundle
        // requires.
        if (map.containsKey("userId")) {
            bundle.putString("userId", (String) map.get("userId"));
        }
        if (map.containsKey("loginId")) {
            bundle.putInt("loginId", ((Integer) map.get("loginId")).intValue());
        }
        if (map.containsKey("msisdn")) {
            bundle.putString("msisdn", (String) map.get("msisdn"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int i = ((getUserId() != null ? getUserId().hashCode() : 0) + 31) * 31;
        // The first part matches LoginVerificationFragmentArgs, ((31 + h(userId)) * 31 + loginId)
        // * 31; that result, the msisdn hash, 31 and the action id are then passed to
        // NavigationHelper.combineHash.
        return NavigationHelper.combineHash((getLoginId() + i) * 31, getMsisdn() != null ? getMsisdn().hashCode() : 0, 31, R.id.phoneNumberInputToLoginVerification);
    }

    @Override
    public final String toString() {
        // The action id is printed as its numeric resource value.
        return "ActionInputPhoneNumberToLoginVerification(actionId=" + R.id.phoneNumberInputToLoginVerification + "){userId=" + getUserId() + ", loginId=" + getLoginId() + ", msisdn=" + getMsisdn() + "}";
    }
}
