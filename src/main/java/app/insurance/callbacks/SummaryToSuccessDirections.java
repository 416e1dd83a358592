/*
 * Carries the four navigation arguments of the summary-to-success action. The constructor stores
 * them in a map, and each call to getArguments copies them into a new Bundle under the same keys.
 */
package app.insurance.callbacks;

import android.os.Bundle;

import java.util.HashMap;

import hu.meldalio.shopping.R;

/**
 * Navigation action from the order's summary to its result (missing from the tree; written from
 * its caller, SummaryObserver, and the arguments InsuranceSuccessFragmentArgs reads).
 */
public final class SummaryToSuccessDirections implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * All four keys are always put, so getArguments never finds a missing entry. walletEnabled is
     * autoboxed to a Boolean in the map.
     */
    public SummaryToSuccessDirections(String title, String message, String coverageId, boolean walletEnabled) {
        arguments.put("title", title);
        arguments.put("message", message);
        arguments.put("coverageId", coverageId);
        arguments.put("walletEnabled", walletEnabled);
    }

    @Override
    public final int getActionId() {
        return R.id.action_summary_to_success;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", (String) arguments.get("title"));
        bundle.putString("message", (String) arguments.get("message"));
        bundle.putString("coverageId", (String) arguments.get("coverageId"));
        // Unboxing here cannot meet null, because the constructor stores the primitive flag.
        bundle.putBoolean("walletEnabled", (Boolean) arguments.get("walletEnabled"));
        return bundle;
    }
}
