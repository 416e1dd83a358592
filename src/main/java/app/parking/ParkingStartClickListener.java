/*
 * Click listener tied to one ParkingTransaction of ParkingStartFragment. With caseId 0 it opens
 * that transaction's details through ParkingDetailsArgs, which throws IllegalArgumentException if
 * the transaction is null. Any other caseId hides the dashboard layout, switches the loading view
 * on and then hands the transaction to processTransaction.
 */
package app.parking;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.databinding.RelativeDetailBinding;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.parking.ParkingStartFragment;
import hu.meldalio.shopping.models.ParkingTransaction;

public final class ParkingStartClickListener implements View.OnClickListener {
    public final int caseId;
    public final ParkingStartFragment fragment;
    public final ParkingTransaction transaction;

    public ParkingStartClickListener(ParkingStartFragment parkingStartFragment, ParkingTransaction parkingTransaction, int caseId) {
        this.caseId = caseId;
        this.fragment = parkingStartFragment;
        this.transaction = parkingTransaction;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigate(new ParkingDetailsArgs(this.transaction));
                return;
            default: {
                ParkingStartFragment parkingStartFragment = this.fragment;
                M0.a_2 viewBinding = parkingStartFragment.binding;
                // Intrinsics.checkNotNull throws a NullPointerException if the fragment's binding
                // is not set when the click arrives.
                Intrinsics.checkNotNull(viewBinding);
                View dashboardLayout = ((RelativeDetailBinding) viewBinding).scrollSecond;
                Intrinsics.checkNotNullExpressionValue(dashboardLayout, "dashboardLayout");
                // 8 is View.GONE, and the loading state is set before processTransaction runs, so
                // the UI already shows loading while the transaction is being handled.
                dashboardLayout.setVisibility(8);
                M0.a_2 viewBinding2 = parkingStartFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((RelativeDetailBinding) viewBinding2).loadingView.setLoading(true);
                parkingStartFragment.processTransaction(this.transaction);
                return;
            }
        }
    }
}
