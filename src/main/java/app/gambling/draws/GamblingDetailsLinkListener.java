package app.gambling.draws;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.gambling.GamblingDetailsFragment;

/**
 * The details page's links to the game's last bet (0) and to its previous draws (1), moved out of
 * GamblingDetailsClickListener, whose other kind starts the new-bet screen.
 */
public final class GamblingDetailsLinkListener implements View.OnClickListener {
    public final int action;
    public final GamblingDetailsFragment fragment;

    public GamblingDetailsLinkListener(GamblingDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            NavHostFragment.findNavController(fragment).navigate(new ActionGamblingDetailsToLastBet(fragment.getArgs().getGame()));
        } else if (action == 1) {
            NavHostFragment.findNavController(fragment).navigate(new ActionGamblingDetailsToPreviousDraws(fragment.getArgs().getGame()));
        }
    }
}
