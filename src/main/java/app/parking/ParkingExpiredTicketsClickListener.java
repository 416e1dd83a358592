/*
 * Handles clicks on an expired parking ticket. Either kind opens the parking-details screen for
 * the transaction bound to this listener, and passes along the newParkingEnabled flag from the
 * expired-tickets fragment's own navigation arguments.
 */
package app.parking;

import android.view.View;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.parking.ParkingExpiredTicketsFragment;
import hu.meldalio.shopping.models.ParkingTransaction;

public final class ParkingExpiredTicketsClickListener implements View.OnClickListener {
    // Selects which of the click actions this instance runs.
    public final int kind;
    public final ParkingExpiredTicketsFragment fragment;
    public final ParkingTransaction transaction;

    /**
     * The transaction is fixed at construction, so each transaction needs its own listener
     * instance.
     */
    public ParkingExpiredTicketsClickListener(ParkingExpiredTicketsFragment parkingExpiredTicketsFragment, ParkingTransaction parkingTransaction, int i) {
        this.kind = i;
        this.fragment = parkingExpiredTicketsFragment;
        this.transaction = parkingTransaction;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ParkingExpiredTicketsFragment parkingExpiredTicketsFragment = this.fragment;
                NavController navController = NavHostFragment.findNavController(parkingExpiredTicketsFragment);
                // The flag is read at click time from the fragment's navigation arguments. Those
                // must be an ExpiredParkingTicketsFragmentArgs, or the cast throws
                // ClassCastException.
                boolean newParkingEnabled = ((ExpiredParkingTicketsFragmentArgs) parkingExpiredTicketsFragment.getNavArgs()).getNewParkingEnabled();
                ParkingTransaction parkingTransaction = this.transaction;
                navController.navigate(new ActionExpiredParkingTicketsToParkingDetails(parkingTransaction, newParkingEnabled));
                return;
            default:
                // Takes the same steps as kind 0, so both kinds lead to the same navigation.
                ParkingExpiredTicketsFragment parkingExpiredTicketsFragment2 = this.fragment;
                NavController navController2 = NavHostFragment.findNavController(parkingExpiredTicketsFragment2);
                boolean newParkingEnabled2 = ((ExpiredParkingTicketsFragmentArgs) parkingExpiredTicketsFragment2.getNavArgs()).getNewParkingEnabled();
                ParkingTransaction parkingTransaction2 = this.transaction;
                navController2.navigate(new ActionExpiredParkingTicketsToParkingDetails(parkingTransaction2, newParkingEnabled2));
                return;
        }
    }
}
