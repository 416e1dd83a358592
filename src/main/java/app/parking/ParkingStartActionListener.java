/*
 * One click listener shared by several views of ParkingStartFragment; the caseId fixed at
 * construction picks what a click does. Cases 0 and 5 navigate to 2131361940, and cases 1 and 4
 * navigate to 2131361936, both through NavigationHelper. Cases 2 and 3 open the expired-tickets
 * action with arguments taken from the fragment at click time. Any other value navigates to
 * 2131361937.
 */
package app.parking;

import android.view.View;

import navigation.NavigationHelper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.parking.ParkingStartFragment;
import hu.meldalio.shopping.models.ParkingTransaction;

public final class ParkingStartActionListener implements View.OnClickListener {
    public final int caseId;
    public final ParkingStartFragment fragment;

    public ParkingStartActionListener(ParkingStartFragment parkingStartFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = parkingStartFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any caseId outside 0–5, such as 6 or -1, falls through to the default branch.
        switch (this.caseId) {
            case 0:
                NavigationHelper.navigate(NavHostFragment.findNavController(this.fragment), 2131361940);
                return;
            case 1:
                NavigationHelper.navigate(NavHostFragment.findNavController(this.fragment), 2131361936);
                return;
            case 2: {
                ParkingStartFragment parkingStartFragment = this.fragment;
                NavController navController = NavHostFragment.findNavController(parkingStartFragment);
                // Read at click time, so the destination gets the fragment's expired transactions
                // and flags as they are then; an empty collection gives an empty array, which
                // ExpiredTicketsArgs accepts because it rejects only null.
                ParkingTransaction[] transactions = (ParkingTransaction[]) parkingStartFragment.expiredTransactions.toArray(new ParkingTransaction[0]);
                boolean newParkingEnabled = parkingStartFragment.isNewParkingEnabled();
                boolean countReached = parkingStartFragment.getParkingState().countReached;
                navController.navigate(new ExpiredTicketsArgs(transactions, newParkingEnabled, countReached));
                return;
            }
            case 3: {
                ParkingStartFragment parkingStartFragment = this.fragment;
                NavController navController = NavHostFragment.findNavController(parkingStartFragment);
                ParkingTransaction[] transactions = (ParkingTransaction[]) parkingStartFragment.expiredTransactions.toArray(new ParkingTransaction[0]);
                boolean newParkingEnabled = parkingStartFragment.isNewParkingEnabled();
                boolean countReached = parkingStartFragment.getParkingState().countReached;
                navController.navigate(new ExpiredTicketsArgs(transactions, newParkingEnabled, countReached));
                return;
            }
            case 4:
                NavigationHelper.navigate(NavHostFragment.findNavController(this.fragment), 2131361936);
                return;
            case 5:
                NavigationHelper.navigate(NavHostFragment.findNavController(this.fragment), 2131361940);
                return;
            default: {
                ParkingStartFragment parkingStartFragment = this.fragment;
                // getClass only forces a NullPointerException if the fragment reference is null.
                parkingStartFragment.getClass();
                NavigationHelper.navigate(NavHostFragment.findNavController(parkingStartFragment), 2131361937);
                return;
            }
        }
    }
}
