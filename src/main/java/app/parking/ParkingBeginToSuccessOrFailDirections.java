/*
 * Carries the arguments for the navigation action from the parking-begin screen to the general
 * success-or-failure screen. The constructor stores the given SuccessOrFailureInfo and a fixed
 * appType of "parking" in one map. getArguments copies both into a Bundle, and the getters,
 * equals, hashCode and toString read the same map. Implementing NavDirections lets a NavController
 * navigate with an instance directly, taking the destination from getActionId and the bundle from
 * getArguments.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.NavigationHelper;
import androidx.navigation.NavDirections;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class ParkingBeginToSuccessOrFailDirections implements NavDirections {
    public final HashMap arguments;

    public ParkingBeginToSuccessOrFailDirections(SuccessOrFailureInfo info) {
        this.arguments = new HashMap();
        this.arguments.put("info", info);
        // appType is not a constructor parameter, so every instance built here carries "parking".
        this.arguments.put("appType", "parking");
    }

    @Override
    public final int getActionId() {
        return R.id.actionParkingBeginToGeneralSuccessOrFail;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("info")) {
            SuccessOrFailureInfo successOrFailureInfo = (SuccessOrFailureInfo) this.arguments.get("info");
            // The SuccessOrFailureInfo class decides the branch. A null info also goes through
            // putParcelable, since casting null succeeds, so the bundle holds null under "info".
            if (Parcelable.class.isAssignableFrom(SuccessOrFailureInfo.class) || successOrFailureInfo == null) {
                bundle.putParcelable("info", (Parcelable) Parcelable.class.cast(successOrFailureInfo));
            } else if (Serializable.class.isAssignableFrom(SuccessOrFailureInfo.class)) {
                bundle.putSerializable("info", (Serializable) Serializable.class.cast(successOrFailureInfo));
            } else {
                throw new UnsupportedOperationException(SuccessOrFailureInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("appType")) {
            bundle.putString("appType", (String) this.arguments.get("appType"));
        }
        return bundle;
    }

    public final String getAppType() {
        return (String) this.arguments.get("appType");
    }

    public final SuccessOrFailureInfo getInfo() {
        return (SuccessOrFailureInfo) this.arguments.get("info");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParkingBeginToSuccessOrFailDirections.class != obj.getClass()) {
            return false;
        }
        ParkingBeginToSuccessOrFailDirections parkingBeginToSuccessOrFailDirections = (ParkingBeginToSuccessOrFailDirections) obj;
        // The constructor always puts both keys, so these containsKey checks differ only if one
        // map was changed afterwards. The value checks then treat two nulls as equal.
        if (this.arguments.containsKey("info") != parkingBeginToSuccessOrFailDirections.arguments.containsKey("info")) {
            return false;
        }
        if (getInfo() == null ? parkingBeginToSuccessOrFailDirections.getInfo() != null : !getInfo().equals(parkingBeginToSuccessOrFailDirections.getInfo())) {
            return false;
        }
        if (this.arguments.containsKey("appType") != parkingBeginToSuccessOrFailDirections.arguments.containsKey("appType")) {
            return false;
        }
        if (getAppType() == null ? parkingBeginToSuccessOrFailDirections.getAppType() == null : getAppType().equals(parkingBeginToSuccessOrFailDirections.getAppType())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // With a null info the seed is (0 + 31) * 31 = 961. The appType hash, 31 and the action id
        // are then handed to NavigationHelper.combineHash.
        int hashCode = ((getInfo() != null ? getInfo().hashCode() : 0) + 31) * 31;
        if (getAppType() != null) {
            i = getAppType().hashCode();
        } else {
            i = 0;
        }
        return NavigationHelper.combineHash(hashCode, i, 31, getActionId());
    }

    @Override
    public final String toString() {
        return "ActionParkingBeginToGeneralSuccessOrFail(actionId=" + getActionId() + "){info=" + getInfo() + ", appType=" + getAppType() + "}";
    }
}
