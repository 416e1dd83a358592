/*
 * Reacts to the ApiResult of stopping or cancelling a parking on the start fragment. Success and
 * server error both show the content, stop the loader and then navigate to the success-or-failure
 * screen, whose info ParkingViewModel builds. The server-error screen also carries a retry
 * callback. A network error goes to the fragment's own handler, and the loader and content
 * visibility are left untouched. The transaction given to the constructor is the one the request
 * concerned and is what the retry uses, while the success screen is built from the transaction the
 * server sent back.
 */
package app.parking;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseActivity;
import app.databinding.RelativeDetailBinding;

import hu.meldalio.shopping.fragments.parking.ParkingStartFragment;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.SuccessOrFailureInfo;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.ParkingViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to stopping or cancelling a parking on the start page (DispatchCallback's kind 29,
 * its default case, moved here): the result screen, or the error screen with a retry.
 */
public final class ParkingStopCallback implements Function1<Object, Unit> {
    public final ParkingStartFragment parkingStartFragment;
    /**
     * The transaction the request was made for; only the server-error path reads it, as the
     * argument of the retry.
     */
    public final ParkingTransaction transaction;

    public ParkingStopCallback(ParkingStartFragment parkingStartFragment, ParkingTransaction transaction) {
        this.parkingStartFragment = parkingStartFragment;
        this.transaction = transaction;
    }

    @Override
    public final Unit invoke(Object settings) {
        ApiResult result8 = (ApiResult) settings;
        // True for a Success result only; the server's answer inside it decides what the status
        // screen shows.
        boolean isStarted = result8 instanceof ApiResult.Success;
        ParkingStartFragment parkingStartFragment = this.parkingStartFragment;
        if (isStarted) {
            // The status info comes from this returned transaction, not from the field, so it
            // reflects the server's state after the stop or cancel.
            ParkingTransaction transaction2 = (ParkingTransaction) ((ApiResult.Success) result8).getData();
            RelativeDetailBinding relativeDetailBinding = (RelativeDetailBinding) parkingStartFragment.binding;
            relativeDetailBinding.scrollFirst.setVisibility(View.VISIBLE);
            relativeDetailBinding.loadingView.setLoading(false);
            // The content is shown and the loader stopped before navigating to the status screen.
            SuccessOrFailureInfo buildStatusInfo = ParkingViewModel.buildStatusInfo(parkingStartFragment.getParentActivity(), transaction2);
            NavHostFragment.findNavController(parkingStartFragment).navigate(new SuccessOrFailureArgs(buildStatusInfo));
        } else if (result8 instanceof ApiResult.ServerError) {
            RelativeDetailBinding relativeDetailBinding3 = (RelativeDetailBinding) parkingStartFragment.binding;
            relativeDetailBinding3.scrollFirst.setVisibility(View.VISIBLE);
            relativeDetailBinding3.loadingView.setLoading(false);
            BaseActivity parentActivity = parkingStartFragment.getParentActivity();
            // Captured in the retry lambda, so a retry refers to the original request's
            // transaction even if the fragment has since moved on.
            ParkingTransaction parkingTransaction2 = this.transaction;
            // The retry stops the same parking again.
            SuccessOrFailureInfo buildErrorInfo = ParkingViewModel.buildErrorInfo(parentActivity, parkingTransaction2, (ApiResult.ServerError) result8, () -> {
                // Runs only when the error screen calls the callback, using the fragment captured
                // when this callback was created.
                parkingStartFragment.loadTransactionDetails(parkingTransaction2);
                return Unit.INSTANCE;
            });
            NavHostFragment.findNavController(parkingStartFragment).navigate(new SuccessOrFailureArgs(buildErrorInfo));
        } else {
            if (!(result8 instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            // Unlike the other two branches, the loader is not stopped and the content is not made
            // visible here, and no navigation takes place.
            parkingStartFragment.onNetworkError((ApiResult.NetworkError) result8);
        }
        return Unit.INSTANCE;
    }
}
