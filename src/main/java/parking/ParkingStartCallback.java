package parking;

import android.view.View;

import app.databinding.RelativeDetailBinding;
import app.parking.ParkingStartClickListener;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.ParkingTicketDetailsViewControl;
import hu.meldalio.shopping.fragments.parking.ParkingStartFragment;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.ParkingViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation.NavigationHelper;

/**
 * The parking start page's callbacks (missing from the tree, written from its callers), told
 * apart by kind: 0 the toolbar's vehicle button (opens the vehicle settings), 1 the answer of
 * the parkings list (sorts them into running, scheduled and expired ones and shows the page).
 */
public final class ParkingStartCallback implements Function0<Unit>, Function1<Object, Unit> {
    public final ParkingStartFragment fragment;
    public final int kind;

    public ParkingStartCallback(ParkingStartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        NavigationHelper.navigate(R.id.action_parkingStart_to_vehicleSettings, NavHostFragment.findNavController(this.fragment));
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object result) {
        ParkingStartFragment fragment = this.fragment;
        RelativeDetailBinding binding = (RelativeDetailBinding) fragment.binding;
        if (result instanceof ApiResult.Success) {
            fragment.getTransactions().clear();
            fragment.getPendingTransactions().clear();
            fragment.expiredTransactions.clear();
            // Ended ones (past their end, stopped or cancelled) are the expired list; of the
            // others, those that start later are scheduled.
            for (ParkingTransaction transaction : (List<ParkingTransaction>) ((ApiResult.Success) result).getData()) {
                if (transaction.isExpired() || transaction.isStopped() || transaction.isCancelled()) {
                    fragment.expiredTransactions.add(transaction);
                } else if (transaction.isInscribed()) {
                    fragment.getPendingTransactions().add(transaction);
                } else {
                    fragment.getTransactions().add(transaction);
                }
            }
            fragment.getParkingState().countReached = ((ParkingViewModel) fragment.getViewModel()).hasMore;
            binding.loadingView.setLoading(false);
            // The widget's stop link (deeplink://parking/stop/{corsisId}) stops its parking once.
            String corsisId = fragment.getDeepLinkPathParam();
            fragment.setDeepLinkPathParam(null);
            List<ParkingTransaction> open = new ArrayList<>(fragment.getTransactions());
            open.addAll(fragment.getPendingTransactions());
            for (ParkingTransaction transaction : open) {
                if (corsisId != null && corsisId.equals(String.valueOf(transaction.getCorsisId()))) {
                    binding.loadingView.setLoading(true);
                    fragment.processTransaction(transaction);
                }
            }
            // A card per running or scheduled parking after the new-parking link: a tap opens its
            // details, its stop button stops or cancels it.
            binding.linearContainer.removeViews(1, binding.linearContainer.getChildCount() - 1);
            for (ParkingTransaction transaction : open) {
                ParkingTicketDetailsViewControl card = new ParkingTicketDetailsViewControl(fragment.requireContext(), null);
                card.setTransaction(transaction);
                card.setOnCardClickListener(new ParkingStartClickListener(fragment, transaction, 0));
                card.setStopListener(new ParkingStartClickListener(fragment, transaction, 1));
                binding.linearContainer.addView(card);
            }
            boolean running = !fragment.getTransactions().isEmpty() || !fragment.getPendingTransactions().isEmpty();
            binding.scrollFirst.setVisibility(running ? View.GONE : View.VISIBLE);
            binding.scrollSecond.setVisibility(running ? View.VISIBLE : View.GONE);
        } else if (result instanceof ApiResult.ServerError) {
            binding.loadingView.setLoading(false);
            fragment.handleServerError((ApiResult.ServerError) result);
        } else if (result instanceof ApiResult.NetworkError) {
            binding.loadingView.setLoading(false);
            fragment.onNetworkError((ApiResult.NetworkError) result);
        }
        return Unit.INSTANCE;
    }
}
