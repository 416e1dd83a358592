/*
 * Builds the navigation action from the barrier chooser to the barrier payment screen, carrying a
 * zone and a comfort fee string. The constructor rejects null for either value. getArguments then
 * copies both into a Bundle for the navigation controller, and getActionId names the action in the
 * navigation graph. The getters, equals, hashCode and toString all read the same arguments map, so
 * two actions are equal exactly when their zones and fees are equal.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.Zone;

import java.io.Serializable;
import java.util.HashMap;

import app.navigation.NavigationHelper;

public final class ParkingBarrierChooserToParkingBarrierPayArgs implements NavDirections {
   /**
    * Keyed by "zone" and "comfortFee". A successful constructor puts both keys, so getArguments
    * writes both.
    */
   public final HashMap arguments;

   public ParkingBarrierChooserToParkingBarrierPayArgs(Zone zone, String comfortFee) {
      HashMap map = new HashMap();
      this.arguments = map;
      // Zone is checked first, so when both values are null the message names zone. The map is
      // assigned before the checks, but a constructor that throws yields no instance.
      if (zone != null) {
         map.put("zone", zone);
         if (comfortFee != null) {
            map.put("comfortFee", comfortFee);
         } else {
            throw new IllegalArgumentException("Argument \"comfortFee\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Argument \"zone\" is marked as non-null but was passed a null value.");
      }
   }

   @Override
   public int getActionId() {
      return R.id.action_parkingBarrierChooser_to_parkingBarrierPay;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("zone")) {
         Zone zone = (Zone)this.arguments.get("zone");
         // Zone goes in as Serializable only when its type is not Parcelable and the value is
         // non-null. Otherwise it is stored with putParcelable. A Zone type that implements
         // neither interface throws here, when the Bundle is built, not in the constructor.
         if (!Parcelable.class.isAssignableFrom(Zone.class) && zone != null) {
            if (!Serializable.class.isAssignableFrom(Zone.class)) {
               throw new UnsupportedOperationException(Zone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("zone", (Serializable) Serializable.class.cast(zone));
         } else {
            bundle.putParcelable("zone", (Parcelable) Parcelable.class.cast(zone));
         }
      }

      if (this.arguments.containsKey("comfortFee")) {
         bundle.putString("comfortFee", (String)this.arguments.get("comfortFee"));
      }

      return bundle;
   }

   public String getComfortFee() {
      return (String)this.arguments.get("comfortFee");
   }

   public Zone getZone() {
      return (Zone)this.arguments.get("zone");
   }

   @Override
   public boolean equals(Object object) {
      boolean same = true;
      boolean matched = true;
      boolean result = same;
      if (this != object) {
         if (object != null && ParkingBarrierChooserToParkingBarrierPayArgs.class == object.getClass()) {
            ParkingBarrierChooserToParkingBarrierPayArgs other = (ParkingBarrierChooserToParkingBarrierPayArgs)object;
            // Zone is compared before the fee, and a mismatch returns at once, so the fee is read
            // only when the zones are equal.
            if (this.arguments.containsKey("zone") != other.arguments.containsKey("zone")) {
               return false;
            } else {
               if (this.getZone() != null) {
                  result = this.getZone().equals(other.getZone());
               } else if (other.getZone() != null) {
                  result = false;
               }

               if (!result) {
                  return false;
               } else if (this.arguments.containsKey("comfortFee") != other.arguments.containsKey("comfortFee")) {
                  return false;
               } else {
                  if (this.getComfortFee() != null) {
                     result = this.getComfortFee().equals(other.getComfortFee());
                  } else if (other.getComfortFee() != null) {
                     result = false;
                  }

                  return result ? matched : false;
               }
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int feeHash = 0;
      int zoneHash;
      if (this.getZone() != null) {
         zoneHash = this.getZone().hashCode();
      } else {
         zoneHash = 0;
      }

      // Folds the zone hash in first; a null zone gives (0 + 31) * 31 = 961. The fee hash and the
      // action id are then combined with that value by NavigationHelper.combineHash.
      int start = (zoneHash + 31) * 31;
      if (this.getComfortFee() != null) {
         feeHash = this.getComfortFee().hashCode();
      }

      return NavigationHelper.combineHash(start, feeHash, 31, R.id.action_parkingBarrierChooser_to_parkingBarrierPay);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionParkingBarrierChooserToParkingBarrierPay(actionId=");
      builder.append(R.id.action_parkingBarrierChooser_to_parkingBarrierPay);
      builder.append("){zone=");
      builder.append(this.getZone());
      builder.append(", comfortFee=");
      builder.append(this.getComfortFee());
      builder.append("}");
      return builder.toString();
   }
}
