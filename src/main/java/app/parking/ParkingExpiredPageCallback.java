/*
 * Handles one ApiResult page of expired parking transactions for the expired-tickets fragment. On
 * success it appends a TransactionView row per transaction to the fragment's radio group and then
 * hides the loading indicator. On a server or network error it hides the indicator at once and
 * hands the error to the fragment. ParkingExpiredScrollListener treats a visible indicator as a
 * request in flight, so each of the three handled outcomes hides it, letting a later scroll at the
 * bottom ask for another page.
 */
package app.parking;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.databinding.ParkingExpiredTicketsBinding;
import app.ui.TransactionView;

import hu.meldalio.shopping.fragments.parking.ParkingExpiredTicketsFragment;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A further page of expired parkings (DispatchCallback2's case 25, with the progress bar's hiding
 * from TaskRunner's default case, moved here): its rows are added under the others.
 */
public final class ParkingExpiredPageCallback implements Function1<Object, Unit> {
    public final ParkingExpiredTicketsFragment fragment;

    public ParkingExpiredPageCallback(ParkingExpiredTicketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ApiResult parkingTicketsResult = (ApiResult) obj;
        ParkingExpiredTicketsFragment parkingExpiredTicketsFragment = this.fragment;
        ParkingExpiredTicketsBinding binding = (ParkingExpiredTicketsBinding) parkingExpiredTicketsFragment.binding;
        // Only a Success carries rows; the flag update and the appending both happen here and
        // nowhere else.
        if (parkingTicketsResult instanceof ApiResult.Success) {
            // The more-to-load flag follows the view model's hasMore before the rows are appended.
            parkingExpiredTicketsFragment.isExpired().set(parkingExpiredTicketsFragment.getViewModel().hasMore);
            // The group is not cleared, so rows from earlier pages stay and this page's rows
            // follow them in the order the list gives.
            for (ParkingTransaction parkingTransaction : (List<ParkingTransaction>) ((ApiResult.Success) parkingTicketsResult).getData()) {
                TransactionView transactionView2 = new TransactionView(parkingExpiredTicketsFragment.requireContext());
                transactionView2.setTransaction(parkingTransaction);
                // Each row gets its own listener bound to the transaction it shows, so a tap
                // reports that row's transaction.
                transactionView2.setClickListener(new ParkingExpiredTicketsClickListener(parkingExpiredTicketsFragment, parkingTransaction, 1));
                binding.radioGroupControl.addView(transactionView2);
            }
            // Hidden ahead of other queued main-thread messages, after the rows above are added.
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> binding.loadingIndicator.setVisibility(View.GONE));
        } else if (parkingTicketsResult instanceof ApiResult.ServerError) {
            // No rows arrive on an error, so the indicator is hidden directly rather than posted,
            // and the more-to-load flag keeps its previous value.
            binding.loadingIndicator.setVisibility(View.GONE);
            parkingExpiredTicketsFragment.handleServerError((ApiResult.ServerError) parkingTicketsResult);
        } else {
            if (!(parkingTicketsResult instanceof ApiResult.NetworkError)) {
                // Any other ApiResult subtype throws here, before the indicator is hidden, so it
                // stays visible and the scroll listener sends no further request.
                throw new NoWhenBranchMatchedException();
            }
            binding.loadingIndicator.setVisibility(View.GONE);
            parkingExpiredTicketsFragment.onNetworkError((ApiResult.NetworkError) parkingTicketsResult);
        }
        return Unit.INSTANCE;
    }
}
