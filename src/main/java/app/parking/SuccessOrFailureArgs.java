/*
 * Carries the arguments of the R.id.action_parkingStart_to_generalSuccessOrFail action: a
 * SuccessOrFailureInfo under "info" and the string "parking" under "appType". b() writes both to a
 * Bundle, and equals, hashCode and toString compare and print them through the getters.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import app.navigation.NavigationHelper;

import app.navigation.types.o_2;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class SuccessOrFailureArgs implements o_2 {
    public final HashMap arguments = new HashMap();

    public SuccessOrFailureArgs(SuccessOrFailureInfo successOrFailureInfo) {
        // No null check here, unlike the other argument classes, so info may be null; b() then
        // writes a null parcelable under "info".
        this.arguments.put("info", successOrFailureInfo);
        // appType is not a constructor parameter; every instance built here starts with "parking".
        this.arguments.put("appType", "parking");
    }

    @Override
    public final int a() {
        return R.id.action_parkingStart_to_generalSuccessOrFail;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("info")) {
            SuccessOrFailureInfo successOrFailureInfo = (SuccessOrFailureInfo) this.arguments.get("info");
            // Chosen by the declared SuccessOrFailureInfo class. A Parcelable class takes
            // putParcelable, a Serializable-only class takes putSerializable, and a class that is
            // neither throws UnsupportedOperationException unless the value is null.
            if (Parcelable.class.isAssignableFrom(SuccessOrFailureInfo.class) || successOrFailureInfo == null) {
                bundle.putParcelable("info", (Parcelable) Parcelable.class.cast(successOrFailureInfo));
            } else {
                if (!Serializable.class.isAssignableFrom(SuccessOrFailureInfo.class)) {
                    throw new UnsupportedOperationException(SuccessOrFailureInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("info", (Serializable) Serializable.class.cast(successOrFailureInfo));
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
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SuccessOrFailureArgs successOrFailureArgs = (SuccessOrFailureArgs) obj;
        if (this.arguments.containsKey("info") != successOrFailureArgs.arguments.containsKey("info")) {
            return false;
        }
        if (getInfo() == null ? successOrFailureArgs.getInfo() != null : !getInfo().equals(successOrFailureArgs.getInfo())) {
            return false;
        }
        if (this.arguments.containsKey("appType") != successOrFailureArgs.arguments.containsKey("appType")) {
            return false;
        }
        // Both entries must match in presence and value; a null appType equals only another null.
        return getAppType() == null ? successOrFailureArgs.getAppType() == null : getAppType().equals(successOrFailureArgs.getAppType());
    }

    @Override
    public final int hashCode() {
        // The info hash (0 when null) is folded in first, so a null info gives (0+31)*31 = 961 as
        // the first value; the appType hash and the constant 2131361935 then go through
        // NavigationHelper.combineHash.
        return NavigationHelper.combineHash(((getInfo() != null ? getInfo().hashCode() : 0) + 31) * 31, getAppType() != null ? getAppType().hashCode() : 0, 31, 2131361935);
    }

    @Override
    public final String toString() {
        return "ActionParkingStartToGeneralSuccessOrFail(actionId=2131361935){info=" + getInfo() + ", appType=" + getAppType() + "}";
    }
}
