/*
 * Dispatches clicks for two controls of the parking zones screen by the kind given at
 * construction. Kind 0 saves the car location, and any other value starts parking in the selected
 * zone.
 */
package app.parking;

import android.view.View;

import androidx.navigation.NavController;

import hu.meldalio.shopping.fragments.parking.ParkingZonesFragment;
import hu.meldalio.shopping.models.Zone;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class ParkingZonesClickListener implements View.OnClickListener {
   public final int kind;
   public final ParkingZonesFragment fragment;

   public ParkingZonesClickListener(ParkingZonesFragment parkingZonesFragment, int i) {
      this.kind = i;
      this.fragment = parkingZonesFragment;
   }

   @Override
   public final void onClick(View view) {
      ParkingZonesFragment parkingZonesFragment = this.fragment;
      // kind selects which of the fragment's buttons this instance serves
      switch (this.kind) {
         case 0:
            Pattern pattern = ParkingZonesFragment.HEX_COLOR_PATTERN;
            parkingZonesFragment.saveCarLocation();
            break;
         default:
            // With no zone selected, the click does nothing. With one, the fee is turned into a
            // string with String.valueOf and passed with the zone to the parking begin screen.
            if (parkingZonesFragment.selectedZone != null) {
               NavController navController = NavHostFragment.findNavController(parkingZonesFragment);
               String valueOf = String.valueOf(parkingZonesFragment.parkingFee);
               Zone zone = parkingZonesFragment.selectedZone;
               Intrinsics.checkNotNull(zone);
               navController.navigate(new ParkingZonesToParkingBeginArgs(zone, valueOf));
            }
            break;
      }
   }
}
