/*
 * Builds the navigation action from the parking zones screen to the parking begin screen, carrying
 * a zone and a transaction fee string. The constructor stores both values as given without null
 * checks, so either may be null. getArguments copies them into a Bundle for the navigation
 * controller. equals, hashCode and toString read the same map, and each handles the fee first and
 * the zone second.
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

public final class ParkingZonesToParkingBeginArgs implements NavDirections {
   public final HashMap arguments;

   public ParkingZonesToParkingBeginArgs(Zone zone, String transactionFee) {
      HashMap map = new HashMap();
      this.arguments = map;
      // Both keys are always put, even for null values, so the containsKey checks below always
      // pass for instances built here.
      map.put("transactionFee", transactionFee);
      this.arguments.put("zone", zone);
   }

   @Override
   public int getActionId() {
      return R.id.action_parkingZones_to_parkingBegin;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("transactionFee")) {
         bundle.putString("transactionFee", (String)this.arguments.get("transactionFee"));
      }

      if (this.arguments.containsKey("zone")) {
         Zone zone = (Zone)this.arguments.get("zone");
         // A non-null zone whose type is not Parcelable goes in as Serializable and returns early.
         // A Parcelable zone, or a null one, is written with putParcelable.
         if (!Parcelable.class.isAssignableFrom(Zone.class) && zone != null) {
            if (!Serializable.class.isAssignableFrom(Zone.class)) {
               throw new UnsupportedOperationException(Zone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("zone", (Serializable) Serializable.class.cast(zone));
            return bundle;
         }
         bundle.putParcelable("zone", (Parcelable) Parcelable.class.cast(zone));
      }

      return bundle;
   }

   public String getTransactionFee() {
      return (String)this.arguments.get("transactionFee");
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
         if (object != null && ParkingZonesToParkingBeginArgs.class == object.getClass()) {
            ParkingZonesToParkingBeginArgs other = (ParkingZonesToParkingBeginArgs)object;
            if (this.arguments.containsKey("transactionFee") != other.arguments.containsKey("transactionFee")) {
               return false;
            } else {
               if (this.getTransactionFee() != null) {
                  result = this.getTransactionFee().equals(other.getTransactionFee());
               } else if (other.getTransactionFee() != null) {
                  result = false;
               }

               // Zones are compared only after the fees match, and two null zones count as equal.
               return !result ? false : (this.arguments.containsKey("zone") != other.arguments.containsKey("zone") ? false : (this.getZone() != null ? this.getZone().equals(other.getZone()) : (other.getZone() == null ? matched : false)));
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int zoneHash = 0;
      int feeHash;
      if (this.getTransactionFee() != null) {
         feeHash = this.getTransactionFee().hashCode();
      } else {
         feeHash = 0;
      }

      // A null fee gives (0 + 31) * 31 = 961 before the zone hash and the action id are combined
      // with it by NavigationHelper.combineHash.
      int start = (feeHash + 31) * 31;
      if (this.getZone() != null) {
         zoneHash = this.getZone().hashCode();
      }

      return NavigationHelper.combineHash(start, zoneHash, 31, R.id.action_parkingZones_to_parkingBegin);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionParkingZonesToParkingBegin(actionId=");
      builder.append(R.id.action_parkingZones_to_parkingBegin);
      builder.append("){transactionFee=");
      builder.append(this.getTransactionFee());
      builder.append(", zone=");
      builder.append(this.getZone());
      builder.append("}");
      return builder.toString();
   }
}
