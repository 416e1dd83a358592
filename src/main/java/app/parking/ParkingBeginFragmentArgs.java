/*
 * Reads and holds the parking-begin screen's navigation arguments, a String under "transactionFee"
 * and a Zone under "zone". fromBundle requires both keys to be present but, unlike the barrier-pay
 * arguments, accepts null values for both. The getters cast values back out of the arguments map,
 * and equals, hashCode and toString work on those two values.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.NavigationHelper;

import hu.meldalio.shopping.models.Zone;

import java.io.Serializable;
import java.util.HashMap;

public final class ParkingBeginFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static ParkingBeginFragmentArgs fromBundle(Bundle bundle) {
      ParkingBeginFragmentArgs args = new ParkingBeginFragmentArgs();
      // transactionFee is stored as is, so a key present with a null or non-String value leaves
      // null in the map.
      if (NavigationHelper.containsKey(ParkingBeginFragmentArgs.class, bundle, "transactionFee")) {
         args.arguments.put("transactionFee", bundle.getString("transactionFee"));
         // zone is checked only after transactionFee, so a bundle missing both reports the
         // transactionFee error.
         if (bundle.containsKey("zone")) {
            Zone zone;
            if (Parcelable.class.isAssignableFrom(Zone.class)) {
               zone = (Zone)bundle.get("zone");
            } else {
               if (!Serializable.class.isAssignableFrom(Zone.class)) {
                  throw new UnsupportedOperationException(Zone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               // Here the value is passed through Serializable.class.cast before the Zone cast, so
               // a non-Serializable stored value fails with ClassCastException.
               zone = (Zone) (Object) Serializable.class.cast(bundle.get("zone"));
            }

            // No null check, so a "zone" key holding null gives getZone() == null.
            args.arguments.put("zone", zone);
            return args;
         } else {
            throw new IllegalArgumentException("Required argument \"zone\" is missing and does not have an android:defaultValue");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"transactionFee\" is missing and does not have an android:defaultValue");
      }
   }

   public final String getTransactionFee() {
      return (String)this.arguments.get("transactionFee");
   }

   public final Zone getZone() {
      return (Zone)this.arguments.get("zone");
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
         ParkingBeginFragmentArgs that = (ParkingBeginFragmentArgs)other;
         // transactionFee is compared first and returns false early on a mismatch. The zone
         // comparison gives the final answer.
         if (this.arguments.containsKey("transactionFee") != that.arguments.containsKey("transactionFee")) {
            return false;
         } else if (this.getTransactionFee() != null) {
            if (!this.getTransactionFee().equals(that.getTransactionFee())) {
               return false;
            }
         } else if (that.getTransactionFee() != null) {
            return false;
         }

         if (this.arguments.containsKey("zone") != that.arguments.containsKey("zone")) {
            return false;
         } else if (this.getZone() != null) {
            return this.getZone().equals(that.getZone());
         } else {
            return that.getZone() == null;
         }
      }
   }

   @Override
   public final int hashCode() {
      int zoneHash = 0;
      int transactionFeeHash;
      if (this.getTransactionFee() != null) {
         transactionFeeHash = this.getTransactionFee().hashCode();
      } else {
         transactionFeeHash = 0;
      }

      if (this.getZone() != null) {
         zoneHash = this.getZone().hashCode();
      }

      // Null values hash as 0, so two all-null instances both hash to (0 + 31) * 31 = 961.
      return (transactionFeeHash + 31) * 31 + zoneHash;
   }

   @Override
   public final String toString() {
      return "ParkingBeginFragmentArgs{transactionFee=" + this.getTransactionFee() + ", zone=" + this.getZone() + "}";
   }
}
