/*
 * Dispatches the callbacks of the bet summary screen, chosen by caseIndex. Indexes 0, 2 and 3 hand
 * the result to a NewBetSummaryResultHandler built with the fragment's bottom control and an
 * index. Index 1 applies the Joker loading result, and index 4 deletes a ticket by its index. Any
 * other index stores the valid ticket numbers returned by the server in the view model. Apart from
 * the delegated cases, every path returns Unit.
 */
package app.gambling.draws;

import com.bumptech.glide.d_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import hu.meldalio.shopping.fragments.gambling.BetSummaryBinding;
import V4.ResultCallback;
import androidx.navigation.NavAction;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.gambling.NewBetSummaryFragment;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.Joker;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

public final class NewBetSummaryFragmentHandler implements ResultCallback {
    public final int caseIndex;
    public final NewBetSummaryFragment fragment;

    public NewBetSummaryFragmentHandler(NewBetSummaryFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object onResult(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 passes index 0, while cases 2 and 3 below pass their own index.
                return new NewBetSummaryResultHandler(this.fragment, this.fragment.binding.bottomControl, 0).onResult(obj);
            case 1:
                ApiResult apiResult = (ApiResult) obj;
                BetSummaryBinding binding2 = (BetSummaryBinding) this.fragment.binding;
                Intrinsics.checkNotNull(binding2);
                // The loading view is switched off before the result is examined, so it stops on
                // success and on every error.
                binding2.loadingView.setLoading(false);
                if (apiResult instanceof ApiResult.Success) {
                    this.fragment.updateJokerSection((Joker) ((ApiResult.Success) apiResult).getData());
                } else if (apiResult instanceof ApiResult.ServerError) {
                    this.fragment.handleServerError((ApiResult.ServerError) apiResult);
                } else if (apiResult instanceof ApiResult.NetworkError) {
                    this.fragment.onNetworkError((ApiResult.NetworkError) apiResult);
                }
                break;
            case 2:
            case 3:
                return new NewBetSummaryResultHandler(this.fragment, this.fragment.binding.bottomControl, this.caseIndex).onResult(obj);
            case 4:
                int idx = ((Integer) obj).intValue();
                // At least one ticket always stays
                if (this.fragment.getViewModel().getGameRequest().getTicketCount() > 1) {
                    // The received value is the index of the ticket to remove. With only one
                    // ticket the request is left unchanged.
                    this.fragment.getViewModel().getGameRequest().removeTicket(idx);
                    BetSummaryBinding binding3 = (BetSummaryBinding) this.fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.ticketsSummary.showTickets(this.fragment.getViewModel().getGameRequest());
                    // The tickets are redrawn and the view model is notified. The flag is true for
                    // every game except NAPIMAZLI.
                    this.fragment.getViewModel().onRequestChanged(this.fragment.getViewModel().getGame() != GamblingGames.NAPIMAZLI);
                }
                break;
            default:
                ApiResult apiResult2 = (ApiResult) obj;
                // Only a successful result replaces selectedTickets; errors leave the previous
                // list in place.
                if (apiResult2 instanceof ApiResult.Success) {
                    List validTicketNumbers = (List) ((ApiResult.Success) apiResult2).getData();
                    this.fragment.getViewModel().selectedTickets = validTicketNumbers;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
