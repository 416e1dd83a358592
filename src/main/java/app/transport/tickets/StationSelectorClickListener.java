/*
 * Click handler on the route selector that opens the station selector through the fragment's
 * navigation controller. Mode 0 asks for the ARRIVAL station, and any other mode asks for
 * DEPARTURE.
 */
package app.transport.tickets;

import android.view.View;

import hu.meldalio.shopping.fragments.transport.RouteSelectorFragment;
import hu.meldalio.shopping.models.transport.StationType;

import androidx.navigation.fragment.NavHostFragment;

public final class StationSelectorClickListener implements View.OnClickListener {
   public final int mode;
   public final RouteSelectorFragment fragment;

   public StationSelectorClickListener(final RouteSelectorFragment fragment, final int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(final View view) {
      switch (this.mode) {
         // Although listed first, default still runs only when mode is not 0, so mode 1 or any
         // other non-zero value requests DEPARTURE.
         default: {
            final ActionRouteSelectorToStationSelector actionRouteSelectorToStationSelector = new ActionRouteSelectorToStationSelector(StationType.DEPARTURE);
            // findNavController throws IllegalStateException if the fragment is not hosted inside
            // a navigation host.
            NavHostFragment.findNavController(this.fragment).navigate(actionRouteSelectorToStationSelector);
            break;
         }
         case 0: {
            final ActionRouteSelectorToStationSelector actionRouteSelectorToStationSelector = new ActionRouteSelectorToStationSelector(StationType.ARRIVAL);
            NavHostFragment.findNavController(this.fragment).navigate(actionRouteSelectorToStationSelector);
            break;
         }
      }
   }
}
