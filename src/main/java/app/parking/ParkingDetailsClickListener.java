/*
 * Handles two kinds of click on the parking-details screen. Kind 0 reloads the transaction
 * currently held by the details view. Any other kind navigates to the credit screen through the
 * fragment's NavController.
 */
package app.parking;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import databinding.ParkingDetailsBinding;
import navigation.NavigationHelper;
import app.lang.NullChecks;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.parking.ParkingDetailsFragment;
import hu.meldalio.shopping.models.ParkingTransaction;

public final class ParkingDetailsClickListener implements View.OnClickListener {
    // Selects which of the click actions this instance runs.
    public final int kind;
    public final ParkingDetailsFragment fragment;

    public ParkingDetailsClickListener(ParkingDetailsFragment parkingDetailsFragment, int i) {
        this.kind = i;
        this.fragment = parkingDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ParkingDetailsFragment parkingDetailsFragment = this.fragment;
                ViewBinding viewBinding = parkingDetailsFragment.binding;
                // Fails through NullChecks when the binding is null, so this click path needs the
                // fragment's binding to be set.
                NullChecks.checkNotNull(viewBinding);
                ParkingTransaction transaction = ((ParkingDetailsBinding) viewBinding).parkingDetailsFragmentDetails.getTransaction();
                // When the details view holds no transaction, the click does nothing.
                if (transaction != null) {
                    parkingDetailsFragment.loadTransaction(transaction);
                    return;
                }
                return;
            default:
                ParkingDetailsFragment parkingDetailsFragment2 = this.fragment;
                // The NavController comes from NavHostFragment.findNavController for this
                // fragment, and the destination is the credit action id.
                NavigationHelper.navigate(R.id.actionParkingDetailsToCredit, NavHostFragment.findNavController(parkingDetailsFragment2));
                return;
        }
    }
}
