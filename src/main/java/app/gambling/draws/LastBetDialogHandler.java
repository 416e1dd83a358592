/*
 * Runs one of two result callbacks for the last-bet dialog, chosen by caseIndex at construction.
 * Case 0 passes the result to a LastBetBetsCallback built for the same fragment. Any other index
 * treats the result as a Bet, closes the dialog and opens the new-bet activity prefilled with that
 * bet.
 */
package app.gambling.draws;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.LastBetBinding;
import app.databinding.ScrollableSummaryBinding;
import V4.ResultCallback;
import app.gambling.ui.BetDetailView;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.activities.GamblingNewBetActivity;
import hu.meldalio.shopping.fragments.gambling.LastBetDialogFragment;
import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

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
                return new LastBetBetsCallback(this.fragment).invoke(obj);
            default:
                Bet bet2 = (Bet) obj;
                // Throws at once if the callback receives a null bet, before any navigation
                // happens.
                Intrinsics.checkNotNullParameter(bet2, "it");
                // Pops the dialog off the navigation stack before the new activity is started.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                Intent intent = new Intent(this.fragment.requireContext(), GamblingNewBetActivity.class);
                // The game travels as its enum constant name, not as the enum object, and the bet
                // content goes in a second extra.
                intent.putExtra("gambling-game", bet2.getGamblingType().name());
                intent.putExtra("bet-content", bet2.getBetcontent());
                this.fragment.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
