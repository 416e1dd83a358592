/*
 * Carries the title, message and retry flag for the summary-to-error navigation action and turns
 * them into a Bundle under the same keys.
 */
package app.insurance.callbacks;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Navigation action to the error screen. The constructor always sets title, message and
 * retryEnabled, so getArguments() writes all three keys.
 */
public final class SummaryToErrorDirections implements androidx.navigation.NavDirections {
    public final HashMap arguments;

    /**
     * Both strings may be null; the key is stored regardless and getArguments writes it as a null
     * string.
     */
    public SummaryToErrorDirections(String str, String str2, boolean z10) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("title", str);
        hashMap.put("message", str2);
        hashMap.put("retryEnabled", Boolean.valueOf(z10));
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    /**
     * Unboxes the stored flag, which the constructor always puts, so this never sees a missing
     * key.
     */
    public boolean getRetryEnabled() {
        return ((Boolean) this.arguments.get("retryEnabled")).booleanValue();
    }

    @Override
    public final int getActionId() {
        // The same id appears in hashCode and toString, so those two must change along with it.
        return 2131361896;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            // putString with a null value still writes the key, so the target sees title present
            // but null.
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("message")) {
            bundle.putString("message", (String) this.arguments.get("message"));
        }
        if (this.arguments.containsKey("retryEnabled")) {
            bundle.putBoolean("retryEnabled", ((Boolean) this.arguments.get("retryEnabled")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SummaryToErrorDirections summaryToErrorDirections = (SummaryToErrorDirections) obj;
        // Key presence is compared before each value; since every instance holds all three keys,
        // those checks always agree and the values decide, with two nulls counting as equal.
        if (this.arguments.containsKey("title") != summaryToErrorDirections.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? summaryToErrorDirections.getTitle() != null : !getTitle().equals(summaryToErrorDirections.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("message") != summaryToErrorDirections.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() == null ? summaryToErrorDirections.getMessage() == null : getMessage().equals(summaryToErrorDirections.getMessage())) {
            return this.arguments.containsKey("retryEnabled") == summaryToErrorDirections.arguments.containsKey("retryEnabled") && getRetryEnabled() == summaryToErrorDirections.getRetryEnabled();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds 31 * running + field from 1 and adds the action id last; with both strings null
        // and retry false: 31*31=961, 961*31=29791, 29791*31=923521, plus 2131361896 gives
        // 2132285417. Int arithmetic wraps for larger string hashes.
        return ((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getMessage() != null ? getMessage().hashCode() : 0)) * 31) + (getRetryEnabled() ? 1 : 0)) * 31 + 2131361896;
    }

    @Override
    public final String toString() {
        return "ActionInsuranceSummaryToError(actionId=2131361896){title=" + getTitle() + ", message=" + getMessage() + ", retryEnabled=" + getRetryEnabled() + "}";
    }
}
