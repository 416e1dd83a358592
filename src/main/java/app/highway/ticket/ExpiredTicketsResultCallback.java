/*
 * Handles the result of loading a further page of expired vignette transactions. On success it
 * sets the fragment's scroll-pending flag from the view model's loading value. It then appends one
 * VignetteTransactionView per transaction, each with its own click handler, and queues the hiding
 * of the progress bar. Server and network errors go to the fragment's own handlers, and any other
 * result is ignored.
 */
package app.highway.ticket;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.databinding.ExpiredTicketsBinding;
import app.ui.VignetteTransactionView;

import hu.meldalio.shopping.fragments.highway.ExpiredTicketsFragment;
import hu.meldalio.shopping.models.HighwayVignetteTransaction;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A further page of expired vignettes (kind 16 of DispatchCallback2, which delegates here): its
 * rows are added under the shown ones, and the progress bar goes once they are in place (kind 22
 * of TaskRunner).
 */
public final class ExpiredTicketsResultCallback implements Function1 {
    public final ExpiredTicketsFragment target;

    public ExpiredTicketsResultCallback(ExpiredTicketsFragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult expiredResult = (ApiResult) obj;
        ExpiredTicketsFragment expiredTicketsFragment = this.target;
        if (expiredResult instanceof ApiResult.Success) {
            expiredTicketsFragment.getScrollPending().set(expiredTicketsFragment.getViewModel().getLoading());
            // The data is cast to a list of transactions. An empty list adds no rows but still
            // hides the progress bar.
            for (HighwayVignetteTransaction transaction : (List<HighwayVignetteTransaction>) ((ApiResult.Success) expiredResult).getData()) {
                VignetteTransactionView transactionView = new VignetteTransactionView(expiredTicketsFragment.getContext());
                transactionView.setTransaction(transaction);
                // Each row gets its own ExpiredTicketClick bound to its transaction, with kind 1.
                transactionView.setClickListener(new ExpiredTicketClick(expiredTicketsFragment, transaction, 1));
                ((ExpiredTicketsBinding) expiredTicketsFragment.binding).ticketsGroup.addView(transactionView);
            }
            // postAtFrontOfQueue runs the hiding on the main thread ahead of other queued
            // messages. It still runs only after this call returns, so after every row has been
            // added.
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> hideProgress(expiredTicketsFragment));
        } else if (expiredResult instanceof ApiResult.ServerError) {
            expiredTicketsFragment.handleServerError((ApiResult.ServerError) expiredResult);
        } else if (expiredResult instanceof ApiResult.NetworkError) {
            expiredTicketsFragment.onNetworkError((ApiResult.NetworkError) expiredResult);
        }
        return Unit.INSTANCE;
    }

    /** Kind 22 of TaskRunner: the progress bar under the rows goes. */
    public static void hideProgress(ExpiredTicketsFragment fragment) {
        ((ExpiredTicketsBinding) fragment.binding).bottomProgressBar.setVisibility(View.GONE);
    }
}
