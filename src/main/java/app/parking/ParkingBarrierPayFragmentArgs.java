/*
 * Reads and holds the two required navigation arguments of the barrier-pay screen, a Zone under
 * "zone" and a String under "comfortFee". fromBundle checks that each is present and non-null,
 * throwing IllegalArgumentException otherwise, and stores both in the arguments map. The getters
 * cast values back out of that map, and equals, hashCode and toString work on those two values.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.navigation.NavigationHelper;

import hu.meldalio.shopping.models.Zone;

import java.io.Serializable;
import java.util.HashMap;

public final class ParkingBarrierPayFragmentArgs implements NavArgs {
   /**
    * Filled only by fromBundle with the keys "zone" and "comfortFee". An instance made with the
    * constructor alone has an empty map, and both getters return null.
    */
   public final HashMap arguments = new HashMap();

   public static ParkingBarrierPayFragmentArgs fromBundle(Bundle bundle) {
      ParkingBarrierPayFragmentArgs args = new ParkingBarrierPayFragmentArgs();
      if (NavigationHelper.containsKey(ParkingBarrierPayFragmentArgs.class, bundle, "zone")) {
         Zone zone;
         // Both branches read bundle.get("zone") and cast it. The type check only decides whether
         // to throw UnsupportedOperationException when Zone is neither Parcelable nor
         // Serializable.
         if (Parcelable.class.isAssignableFrom(Zone.class)) {
            zone = (Zone)bundle.get("zone");
         } else {
            if (!Serializable.class.isAssignableFrom(Zone.class)) {
               throw new UnsupportedOperationException(Zone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            zone = (Zone) bundle.get("zone");
         }

         // A key that is present but holds null is rejected as well as a missing one.
         if (zone == null) {
            throw new IllegalArgumentException("Argument \"zone\" is marked as non-null but was passed a null value.");
         } else {
            args.arguments.put("zone", zone);
            // comfortFee is only looked at after zone is accepted, so a bundle missing both
            // reports the zone error.
            if (bundle.containsKey("comfortFee")) {
               String comfortFee = bundle.getString("comfortFee");
               // bundle.getString returns null both for a stored null and for a non-String value,
               // and either case throws here.
               if (comfortFee == null) {
                  throw new IllegalArgumentException("Argument \"comfortFee\" is marked as non-null but was passed a null value.");
               } else {
                  args.arguments.put("comfortFee", comfortFee);
                  return args;
               }
            } else {
               throw new IllegalArgumentException("Required argument \"comfortFee\" is missing and does not have an android:defaultValue");
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"zone\" is missing and does not have an android:defaultValue");
      }
   }

   public final String getComfortFee() {
      return (String)this.arguments.get("comfortFee");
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
         ParkingBarrierPayFragmentArgs that = (ParkingBarrierPayFragmentArgs)other;
         // Each key is compared first by presence and then by value. A zone mismatch returns false
         // early, and the comfortFee comparison gives the final answer.
         if (this.arguments.containsKey("zone") != that.arguments.containsKey("zone")) {
            return false;
         } else if (this.getZone() != null) {
            if (!this.getZone().equals(that.getZone())) {
               return false;
            }
         } else if (that.getZone() != null) {
            return false;
         }

         if (this.arguments.containsKey("comfortFee") != that.arguments.containsKey("comfortFee")) {
            return false;
         } else if (this.getComfortFee() != null) {
            return this.getComfortFee().equals(that.getComfortFee());
         } else {
            return that.getComfortFee() == null;
         }
      }
   }

   @Override
   public final int hashCode() {
      int comfortFeeHash = 0;
      int zoneHash;
      if (this.getZone() != null) {
         zoneHash = this.getZone().hashCode();
      } else {
         zoneHash = 0;
      }

      if (this.getComfortFee() != null) {
         comfortFeeHash = this.getComfortFee().hashCode();
      }

      // Null values hash as 0. For example, with both null the result is (0 + 31) * 31 + 0 = 961,
      // and with hashes 1 and 2 it is 32 * 31 + 2 = 994.
      return (zoneHash + 31) * 31 + comfortFeeHash;
   }

   @Override
   public final String toString() {
      return "ParkingBarrierPayFragmentArgs{zone=" + this.getZone() + ", comfortFee=" + this.getComfortFee() + "}";
   }
}
