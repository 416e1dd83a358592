/*
 * Carries the arguments for the action from parking details to the general success-or-failure
 * screen: the given SuccessOrFailureInfo and an appType fixed at "parking". The constructor fills
 * one map. toBundle copies it into a Bundle, and the getters, equals, hashCode and toString read
 * the same map. Because appType never varies, two instances built by the constructor are equal
 * exactly when their info values are equal or both null.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.NavigationHelper;
import app.navigation.types.Directions;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class ParkingDetailsToSuccessOrFailDirections implements Directions {
    public final HashMap arguments;

    public ParkingDetailsToSuccessOrFailDirections(SuccessOrFailureInfo successOrFailureInfo) {
        this.arguments = new HashMap();
        this.arguments.put("info", successOrFailureInfo);
        // appType cannot be passed in; every instance built by this constructor gets "parking".
        this.arguments.put("appType", "parking");
    }

    @Override
    public final int getActionId() {
        return R.id.actionParkingDetailsToGeneralSuccessOrFail;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("info")) {
            SuccessOrFailureInfo successOrFailureInfo = (SuccessOrFailureInfo) this.arguments.get("info");
            // The SuccessOrFailureInfo class decides the branch. A null info is written through
            // putParcelable, since casting null succeeds.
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
        if (obj == null || ParkingDetailsToSuccessOrFailDirections.class != obj.getClass()) {
            return false;
        }
        ParkingDetailsToSuccessOrFailDirections parkingDetailsToSuccessOrFailDirections = (ParkingDetailsToSuccessOrFailDirections) obj;
        // Both keys are always put by the constructor, so these presence checks only fail if a map
        // was changed afterwards.
        if (this.arguments.containsKey("info") != parkingDetailsToSuccessOrFailDirections.arguments.containsKey("info")) {
            return false;
        }
        if (getInfo() == null ? parkingDetailsToSuccessOrFailDirections.getInfo() != null : !getInfo().equals(parkingDetailsToSuccessOrFailDirections.getInfo())) {
            return false;
        }
        if (this.arguments.containsKey("appType") != parkingDetailsToSuccessOrFailDirections.arguments.containsKey("appType")) {
            return false;
        }
        if (getAppType() == null ? parkingDetailsToSuccessOrFailDirections.getAppType() == null : getAppType().equals(parkingDetailsToSuccessOrFailDirections.getAppType())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // A null info seeds (0 + 31) * 31 = 961. The appType hash, 31 and the action id are then
        // handed to NavigationHelper.combineHash.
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
        return "ActionParkingDetailsToGeneralSuccessOrFail(actionId=" + getActionId() + "){info=" + getInfo() + ", appType=" + getAppType() + "}";
    }
}
