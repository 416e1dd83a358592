/*
 * Opens the new-bet activity for one game when the link is tapped, passing the game's enum name as
 * an extra.
 */
package app.gambling.draws;

import android.content.Intent;
import android.view.View;

import app.gambling.ui.CardPropertyView;

import hu.meldalio.shopping.activities.GamblingNewBetActivity;
import hu.meldalio.shopping.models.gambling.GamblingGames;

/**
 * The previous draws' "New bet" link under the next draw (the merged DispatchClickListener's
 * kind 7, moved here).
 */
public final class NewBetLinkClickListener implements View.OnClickListener {
    public final CardPropertyView target;
    public final GamblingGames data;

    public NewBetLinkClickListener(CardPropertyView target, GamblingGames data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the card view held at construction, not from the clicked view.
        View cardView = target;
        Intent intent = new Intent(cardView.getContext(), GamblingNewBetActivity.class);
        // name() gives the constant's declared name, so a game declared TOTO travels as the string
        // "TOTO" under this key.
        intent.putExtra("gambling-game", data.name());
        cardView.getContext().startActivity(intent);
    }
}
