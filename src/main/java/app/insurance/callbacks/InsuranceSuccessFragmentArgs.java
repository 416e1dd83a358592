/*
 * Reads the insurance success screen's arguments from a Bundle into a map: title, message and
 * coverageId strings and a walletEnabled flag. fromBundle fills all four keys or throws, so the
 * getters, equals, hashCode and toString can read each key. An instance made with the public
 * constructor starts with an empty map.
 */
package app.insurance.callbacks;

import android.os.Bundle;

import java.util.HashMap;

public final class InsuranceSuccessFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments;

    public InsuranceSuccessFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static InsuranceSuccessFragmentArgs fromBundle(Bundle bundle) {
        InsuranceSuccessFragmentArgs successFragmentArgs = new InsuranceSuccessFragmentArgs();
        // Keys are checked in the order title, message, coverageId, walletEnabled, and the first
        // missing one throws naming it; a bundle with only title and coverageId fails on message.
        // A key that is present with a null string is accepted and stored as null.
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            successFragmentArgs.arguments.put("title", string);
            if (bundle.containsKey("message")) {
                String string2 = bundle.getString("message");
                successFragmentArgs.arguments.put("message", string2);
                if (bundle.containsKey("coverageId")) {
                    String string3 = bundle.getString("coverageId");
                    successFragmentArgs.arguments.put("coverageId", string3);
                    if (bundle.containsKey("walletEnabled")) {
                        // getBoolean only runs once containsKey has passed, so its false default
                        // for an absent key is never used here.
                        successFragmentArgs.arguments.put("walletEnabled", Boolean.valueOf(bundle.getBoolean("walletEnabled")));
                        return successFragmentArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"walletEnabled\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"coverageId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    public String getCoverageId() {
        return (String) this.arguments.get("coverageId");
    }

    /**
     * Unboxing needs the walletEnabled key; a map without it throws a NullPointerException here.
     */
    public boolean getWalletEnabled() {
        return ((Boolean) this.arguments.get("walletEnabled")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsuranceSuccessFragmentArgs successFragmentArgs = (InsuranceSuccessFragmentArgs) obj;
        // Each field is compared in two steps, key presence and then value, with two null values
        // counting as equal.
        if (this.arguments.containsKey("title") != successFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? successFragmentArgs.getTitle() != null : !getTitle().equals(successFragmentArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("message") != successFragmentArgs.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() == null ? successFragmentArgs.getMessage() != null : !getMessage().equals(successFragmentArgs.getMessage())) {
            return false;
        }
        if (this.arguments.containsKey("coverageId") != successFragmentArgs.arguments.containsKey("coverageId")) {
            return false;
        }
        if (getCoverageId() == null ? successFragmentArgs.getCoverageId() == null : getCoverageId().equals(successFragmentArgs.getCoverageId())) {
            return this.arguments.containsKey("walletEnabled") == successFragmentArgs.arguments.containsKey("walletEnabled") && getWalletEnabled() == successFragmentArgs.getWalletEnabled();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds each field as 31 * running + fieldHash, with nulls as 0 and
        // walletEnabled as 1 or 0; with all strings null and walletEnabled false the result is
        // 31^4 = 923521.
        return ((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getMessage() != null ? getMessage().hashCode() : 0)) * 31) + (getCoverageId() != null ? getCoverageId().hashCode() : 0)) * 31 + (getWalletEnabled() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "InsuranceSuccessFragmentArgs{title=" + getTitle() + ", message=" + getMessage() + ", coverageId=" + getCoverageId() + ", walletEnabled=" + getWalletEnabled() + "}";
    }
}
