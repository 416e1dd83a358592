/*
 * Carries the single required parkingTransaction argument into the active parking details screen.
 * fromBundle reads it out of a navigation Bundle and rejects a missing or null value, and
 * getParkingTransaction reads it back from the arguments map. equals, hashCode and toString all go
 * through that getter, so two instances compare by their transactions alone.
 */
package app.parking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import hu.meldalio.shopping.models.ParkingTransaction;

import java.io.Serializable;
import java.util.HashMap;

import navigation.NavigationHelper;

public final class ParkingActiveDetailsFragmentArgs implements NavArgs {
   /**
    * Holds the argument under the key "parkingTransaction"; fromBundle fills it, and no other
    * method in this class writes to it.
    */
   public final HashMap arguments = new HashMap();

   public static ParkingActiveDetailsFragmentArgs fromBundle(Bundle bundle) {
      ParkingActiveDetailsFragmentArgs args = new ParkingActiveDetailsFragmentArgs();
      // The argument is required and has no default, so an absent key throws instead of producing
      // an empty instance.
      if (NavigationHelper.hasArgument(ParkingActiveDetailsFragmentArgs.class, bundle, "parkingTransaction")) {
         ParkingTransaction transaction;
         // Both branches read the value with the untyped Bundle.get and cast it. The check throws
         // only when ParkingTransaction is neither Parcelable nor Serializable.
         if (!Parcelable.class.isAssignableFrom(ParkingTransaction.class) && !Serializable.class.isAssignableFrom(ParkingTransaction.class)) {
            if (!Parcelable.class.isAssignableFrom(ParkingTransaction.class)) {
               throw new UnsupportedOperationException(ParkingTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            transaction = (ParkingTransaction)bundle.get("parkingTransaction");
         } else {
            transaction = (ParkingTransaction)bundle.get("parkingTransaction");
         }

         // A key that is present but mapped to null still fails, so a returned instance always
         // holds a non-null transaction.
         if (transaction != null) {
            args.arguments.put("parkingTransaction", transaction);
         } else {
            throw new IllegalArgumentException("Argument \"parkingTransaction\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"parkingTransaction\" is missing and does not have an android:defaultValue");
      }
      return args;
   }

   public ParkingTransaction getParkingTransaction() {
      return (ParkingTransaction)this.arguments.get("parkingTransaction");
   }

   @Override
   public boolean equals(Object object) {
      boolean same = true;
      boolean matched = true;
      boolean result = same;
      if (this != object) {
         if (object != null && ParkingActiveDetailsFragmentArgs.class == object.getClass()) {
            ParkingActiveDetailsFragmentArgs other = (ParkingActiveDetailsFragmentArgs)object;
            // Instances differ when only one of them has the key. When both have it, the
            // transactions are compared with a null-safe equals.
            if (this.arguments.containsKey("parkingTransaction") != other.arguments.containsKey("parkingTransaction")) {
               return false;
            } else {
               if (this.getParkingTransaction() != null) {
                  result = this.getParkingTransaction().equals(other.getParkingTransaction());
               } else if (other.getParkingTransaction() != null) {
                  result = false;
               }

               return result ? matched : false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int transactionHash;
      if (this.getParkingTransaction() != null) {
         transactionHash = this.getParkingTransaction().hashCode();
      } else {
         transactionHash = 0;
      }

      // Seeds with 31, so a null transaction hashes to 31. Equal transactions give equal hashes,
      // which keeps this consistent with equals.
      return 31 + transactionHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ParkingActiveDetailsFragmentArgs{parkingTransaction=");
      builder.append(this.getParkingTransaction());
      builder.append("}");
      return builder.toString();
   }
}
