/*
 * Describes the navigation step from the barrier-pay screen to the general success-or-failure
 * screen, carrying a SuccessOrFailureInfo and the app type string. The constructor stores both in
 * the arguments map. getArguments copies them into a Bundle, choosing the Parcelable or
 * Serializable put for the info. equals, hashCode and toString work on the two stored values, and
 * hashCode also folds in the action id.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.navigation.NavigationHelper;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class ParkingBarrierPayResultAction implements NavDirections {
   /**
    * Holds "info" and "appType". The constructor always sets both, so both keys are present for
    * every instance.
    */
   public final HashMap arguments = new HashMap();

   public ParkingBarrierPayResultAction(SuccessOrFailureInfo info) {
      this.arguments.put("info", info);
      // appType is fixed to "parking" for this action, and the class has no way to change it.
      this.arguments.put("appType", "parking");
   }

   @Override
   public final int getActionId() {
      return R.id.action_parkingBarrierPay_to_generalSuccessOrFail;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("info")) {
         SuccessOrFailureInfo info = (SuccessOrFailureInfo)this.arguments.get("info");
         // A null info also takes the putParcelable path, because Class.cast(null) returns null,
         // so the key is written with a null value instead of failing.
         if (Parcelable.class.isAssignableFrom(SuccessOrFailureInfo.class) || info == null) {
            bundle.putParcelable("info", (Parcelable)Parcelable.class.cast(info));
         } else {
            // Only reached for a non-null info whose type is not Parcelable. It then must be
            // Serializable, or this throws UnsupportedOperationException.
            if (!Serializable.class.isAssignableFrom(SuccessOrFailureInfo.class)) {
               throw new UnsupportedOperationException(SuccessOrFailureInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("info", (Serializable)Serializable.class.cast(info));
         }
      }

      if (this.arguments.containsKey("appType")) {
         bundle.putString("appType", (String)this.arguments.get("appType"));
      }

      return bundle;
   }

   public final String getAppType() {
      return (String)this.arguments.get("appType");
   }

   public final SuccessOrFailureInfo getInfo() {
      return (SuccessOrFailureInfo)this.arguments.get("info");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         ParkingBarrierPayResultAction that = (ParkingBarrierPayResultAction)other;
         // Compares presence and then value for info, returning false early on a mismatch. The
         // appType comparison gives the final answer.
         if (this.arguments.containsKey("info") != that.arguments.containsKey("info")) {
            return false;
         } else if (this.getInfo() != null) {
            if (!this.getInfo().equals(that.getInfo())) {
               return false;
            }
         } else if (that.getInfo() != null) {
            return false;
         }

         if (this.arguments.containsKey("appType") != that.arguments.containsKey("appType")) {
            return false;
         } else if (this.getAppType() != null) {
            return this.getAppType().equals(that.getAppType());
         } else {
            return that.getAppType() == null;
         }
      }
   }

   @Override
   public final int hashCode() {
      int appTypeHash = 0;
      int infoHash;
      if (this.getInfo() != null) {
         infoHash = this.getInfo().hashCode();
      } else {
         infoHash = 0;
      }

      if (this.getAppType() != null) {
         appTypeHash = this.getAppType().hashCode();
      }

      // The first operand is (infoHash + 31) * 31, for example 961 when info is null. The appType
      // hash, 31 and the action id are passed with it to NavigationHelper.combineHash.
      return NavigationHelper.combineHash((infoHash + 31) * 31, appTypeHash, 31, R.id.action_parkingBarrierPay_to_generalSuccessOrFail);
   }

   @Override
   public final String toString() {
      return "ActionParkingBarrierPayToGeneralSuccessOrFail(actionId=" + R.id.action_parkingBarrierPay_to_generalSuccessOrFail + "){info=" + this.getInfo() + ", appType=" + this.getAppType() + "}";
   }
}
