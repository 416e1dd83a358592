/*
 * Handles the result of the last-bet dialog's bets request. On success with non-null data, it
 * keeps the bets whose gambling type equals the dialog's game argument and shows each one, then
 * expands the bottom sheet. Server and network errors go to the fragment's own handlers. Toto bets
 * are drawn by the fragment itself. Every other type gets its own BetDetailView, which is appended
 * to the dialog's container and given a LastBetDialogHandler of kind 1 as its listener.
 */
package app.gambling.draws;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonSyntaxException;

import app.databinding.LastBetBinding;
import app.databinding.ScrollableSummaryBinding;
import app.gambling.ui.BetDetailView;
import functions.ResultCallback;

import hu.meldalio.shopping.fragments.gambling.LastBetDialogFragment;
import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The last-bet dialog's bets observer (LastBetDialogHandler's case 0, moved here; its other case,
 * each detail view's new-bet listener, replays a bet into the new-bet screen).
 */
public final class LastBetBetsCallback implements ResultCallback {
    public final LastBetDialogFragment fragment;

    public LastBetBetsCallback(LastBetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes every observed value is an ApiResult; anything else throws
        // ClassCastException.
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Success) {
            List data = (List) ((ApiResult.Success) apiResult).getData();
            // A success whose data is null does nothing: no bets are shown and the sheet is not
            // expanded.
            if (data != null) {
                // Only the bets of the game this dialog was opened for
                ArrayList arrayList = new ArrayList();
                for (Object next : data) {
                    // The game argument is read again for each element. For example, bets of types
                    // [TOTO, LOTTO, TOTO] in a dialog opened for TOTO keep two entries.
                    if (((Bet) next).getGamblingType() == this.fragment.getArgs().getGame()) {
                        arrayList.add(next);
                    }
                }
                for (Object item : arrayList) {
                    Bet bet = (Bet) item;
                    try {
                        // Every kept bet has the dialog's game as its type, so all of them take
                        // the same branch in one call.
                        switch (bet.getGamblingType()) {
                            case TOTO:
                                this.fragment.showBet(bet);
                                break;
                            default:
                                // Views are only appended, never cleared, so a second successful
                                // emission adds the same bets again below the first.
                                BetDetailView betDetailView = new BetDetailView(this.fragment.requireContext(), null, 0);
                                ScrollableSummaryBinding _binding = (ScrollableSummaryBinding) betDetailView.get_binding();
                                Intrinsics.checkNotNull(_binding);
                                // The detail view's item list is laid out as a grid six cells wide
                                // before showBet fills it.
                                _binding.itemList.setLayoutManager(new GridLayoutManager(this.fragment.requireContext(), 6));
                                betDetailView.showBet(bet);
                                betDetailView.listener = new LastBetDialogHandler(this.fragment, 1);
                                LastBetBinding binding = (LastBetBinding) this.fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.container.addView(betDetailView);
                                break;
                        }
                    } catch (JsonSyntaxException e) {
                        // Only a JsonSyntaxException is caught, and it is caught per bet, so the
                        // remaining bets are still shown.
                        e.printStackTrace();
                    }
                }
                BottomSheetDialog bottomSheetDialog = this.fragment.bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                    if (behavior != null) {
                        // 3 is BottomSheetBehavior.STATE_EXPANDED. It is set once after the loop,
                        // even when no bet matched the game.
                        behavior.setState(3);
                    }
                }
            }
        } else if (apiResult instanceof ApiResult.ServerError) {
            this.fragment.onServerError((ApiResult.ServerError) apiResult);
        } else if (apiResult instanceof ApiResult.NetworkError) {
            this.fragment.onNetworkError((ApiResult.NetworkError) apiResult);
        } else {
            // Reached only by an ApiResult subtype other than the three handled above.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
