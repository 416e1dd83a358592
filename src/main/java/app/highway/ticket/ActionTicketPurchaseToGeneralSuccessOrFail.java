/*
 * Holds the arguments for one navigation action: a SuccessOrFailureInfo and an app type string,
 * which the constructor always sets to "highway". Both values sit in a string-keyed map.
 * getArguments copies them into a Bundle and chooses the Parcelable or Serializable form for the
 * info, while the getters read them back out. equals and hashCode compare the two entries, and
 * NavController.navigate reads getActionId and getArguments together.
 */
package app.highway.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.navigation.NavigationHelper;

import hu.meldalio.shopping.models.SuccessOrFailureInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionTicketPurchaseToGeneralSuccessOrFail implements NavDirections {
    /**
     * Keyed by "info" and "appType". The constructor fills both keys, so the containsKey checks
     * below find them on any instance built through it.
     */
    public final HashMap arguments;

    public ActionTicketPurchaseToGeneralSuccessOrFail(SuccessOrFailureInfo info) {
        this.arguments = new HashMap();
        // info may be null; getArguments and equals both allow for that.
        this.arguments.put("info", info);
        this.arguments.put("appType", "highway");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("info")) {
            SuccessOrFailureInfo successOrFailureInfo = (SuccessOrFailureInfo) this.arguments.get("info");
            // The check looks at the declared class, not at the stored value. A null info
            // therefore also takes the putParcelable path and is stored as a null entry.
            if (Parcelable.class.isAssignableFrom(SuccessOrFailureInfo.class) || successOrFailureInfo == null) {
                bundle.putParcelable("info", (Parcelable) Parcelable.class.cast(successOrFailureInfo));
            } else if (Serializable.class.isAssignableFrom(SuccessOrFailureInfo.class)) {
                bundle.putSerializable("info", (Serializable) Serializable.class.cast(successOrFailureInfo));
            } else {
                // Thrown only when info is non-null and SuccessOrFailureInfo is neither Parcelable
                // nor Serializable.
                throw new UnsupportedOperationException(SuccessOrFailureInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("appType")) {
            // The app type is written as a plain string, so the receiving screen reads it back
            // with getString("appType").
            bundle.putString("appType", (String) this.arguments.get("appType"));
        }
        return bundle;
    }

    public String getAppType() {
        return (String) this.arguments.get("appType");
    }

    @Override
    public int getActionId() {
        // A fixed resource id that the navigation graph resolves to this action's destination.
        return 2131361953;
    }

    public SuccessOrFailureInfo getInfo() {
        return (SuccessOrFailureInfo) this.arguments.get("info");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionTicketPurchaseToGeneralSuccessOrFail.class != obj.getClass()) {
            return false;
        }
        ActionTicketPurchaseToGeneralSuccessOrFail actionTicketPurchaseToGeneralSuccessOrFail = (ActionTicketPurchaseToGeneralSuccessOrFail) obj;
        // Two actions are equal only if both hold "info" or both lack it, and the values then
        // match.
        if (this.arguments.containsKey("info") != actionTicketPurchaseToGeneralSuccessOrFail.arguments.containsKey("info")) {
            return false;
        }
        // Null-safe comparison: two null infos count as equal, and a null never equals a non-null.
        if (getInfo() == null ? actionTicketPurchaseToGeneralSuccessOrFail.getInfo() != null : !getInfo().equals(actionTicketPurchaseToGeneralSuccessOrFail.getInfo())) {
            return false;
        }
        return this.arguments.containsKey("appType") == actionTicketPurchaseToGeneralSuccessOrFail.arguments.containsKey("appType") && (getAppType() == null ? actionTicketPurchaseToGeneralSuccessOrFail.getAppType() == null : getAppType().equals(actionTicketPurchaseToGeneralSuccessOrFail.getAppType()));
    }

    public int hashCode() {
        // The info hash, or 0 for null, is folded as (h + 31) * 31. For a null info this gives
        // 961, which combineHash then takes with the app type hash, 31 and the action id.
        return NavigationHelper.combineHash(((getInfo() != null ? getInfo().hashCode() : 0) + 31) * 31, getAppType() != null ? getAppType().hashCode() : 0, 31, getActionId());
    }

    public String toString() {
        return "ActionTicketPurchaseToGeneralSuccessOrFail(actionId=" + getActionId() + "){info=" + getInfo() + ", appType=" + getAppType() + "}";
    }
}
