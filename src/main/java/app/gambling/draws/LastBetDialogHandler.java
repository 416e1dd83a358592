package app.gambling.draws;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonSyntaxException;

import checks.Intrinsics;
import core.Unit;
import app.databinding.LastBetBinding;
import app.databinding.ScrollableSummaryBinding;
import functions.ResultCallback;
import sheet.SheetDialog;
import app.gambling.ui.BetDetailView;
import utils.CompareUtils;

import hu.meldalio.shopping.activities.GamblingNewBetActivity;
import hu.meldalio.shopping.fragments.gambling.LastBetDialogFragment;
import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * One handler serves two callbacks, chosen by caseIndex. Case 0 takes the last-bets API result.
 * Any other value takes a bet picked from a detail view and starts a new bet from it.
 */
public final class LastBetDialogHandler implements ResultCallback {
    public final int caseIndex;
    public final LastBetDialogFragment fragment;

    public LastBetDialogHandler(LastBetDialogFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object onResult(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof ApiResult.Success) {
                    // A Success with null data changes nothing in the dialog and still returns
                    // Unit.
                    List data = (List) ((ApiResult.Success) apiResult).getData();
                    if (data != null) {
                        // Only the bets of the game this dialog was opened for
                        ArrayList arrayList = new ArrayList();
                        for (Object next : data) {
                            if (((Bet) next).getGamblingType() == ((LastBetDialogFragmentArgs) this.fragment.args.getValue()).getGame()) {
                                arrayList.add(next);
                            }
                        }
                        // Kept bets are rendered in list order. TOTO bets go through the fragment;
                        // every other game gets its own BetDetailView appended to the container.
                        for (Object item : arrayList) {
                            Bet bet = (Bet) item;
                            // A bet whose content fails to parse is logged and skipped, so the
                            // remaining bets still show.
                            try {
                                switch (bet.getGamblingType()) {
                                    case TOTO:
                                        this.fragment.showBet(bet);
                                        break;
                                    default:
                                        BetDetailView betDetailView = new BetDetailView(this.fragment.X(), null, 0);
                                        ScrollableSummaryBinding _binding = (ScrollableSummaryBinding) betDetailView.get_binding();
                                        Intrinsics.checkNotNull(_binding);
                                        _binding.itemList.setLayoutManager(new GridLayoutManager(6));
                                        betDetailView.showBet(bet);
                                        // The "new bet" click of each detail view is handled by
                                        // case 1 of this same class.
                                        betDetailView.setOnNewBetListener(new LastBetDialogHandler(this.fragment, 1));
                                        LastBetBinding binding = (LastBetBinding) this.fragment.binding;
                                        Intrinsics.checkNotNull(binding);
                                        binding.betContainer.addView(betDetailView);
                                        break;
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached only after a Success with non-null data. Either the dialog or
                        // its behavior may be absent.
                        SheetDialog bottomSheetDialog = this.fragment.bottomSheetDialog;
                        if (bottomSheetDialog != null) {
                            BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                            if (behavior != null) {
                                behavior.I(3);
                            }
                        }
                    }
                } else if (apiResult instanceof ApiResult.ServerError) {
                    this.fragment.handleServerError((ApiResult.ServerError) apiResult);
                } else if (apiResult instanceof ApiResult.NetworkError) {
                    this.fragment.onNetworkError((ApiResult.NetworkError) apiResult);
                } else {
                    // The three ApiResult kinds above are treated as exhaustive.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                Bet bet2 = (Bet) obj;
                Intrinsics.checkNotNullParameter(bet2, "it");
                // The dialog is popped before the activity starts. The extra keys below must match
                // the ones GamblingNewBetActivity looks up, and the game travels as its enum name.
                CompareUtils.findNavController(this.fragment).navigateUp();
                Intent intent = new Intent(this.fragment.n(), GamblingNewBetActivity.class);
                intent.putExtra("gambling-game", bet2.getGamblingType().name());
                intent.putExtra("bet-content", bet2.getBetcontent());
                this.fragment.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
