/*
 * Routes clicks on the gambling details screen by the action number given at construction. Numbers
 * 0 and 1 pass the click to a GamblingDetailsLinkListener, and any other number opens the new-bet
 * activity for the fragment's current game.
 */
package app.gambling.draws;

import android.content.Intent;
import android.view.View;

import hu.meldalio.shopping.activities.GamblingNewBetActivity;
import hu.meldalio.shopping.fragments.gambling.GamblingDetailsFragment;
import hu.meldalio.shopping.models.gambling.GamblingGames;

public final class GamblingDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final GamblingDetailsFragment fragment;

    public GamblingDetailsClickListener(GamblingDetailsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
            case 1:
                // The same action number is forwarded, so the link listener decides what 0 and 1
                // mean.
                new GamblingDetailsLinkListener(this.fragment, this.action).onClick(view);
                return;
            default:
                Intent intent = new Intent(this.fragment.requireContext(), GamblingNewBetActivity.class);
                // The game is passed as the String from its name() under "gambling-game", not as
                // the object, so the receiving activity must look it up by that text.
                intent.putExtra("gambling-game", this.fragment.getArgs().getGame().name());
                this.fragment.startActivity(intent);
                return;
        }
    }
}
