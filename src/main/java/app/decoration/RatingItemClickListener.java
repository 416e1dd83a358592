package app.decoration;

import android.view.View;

import app.ui.dialogs.RatingSelectedCallback;

import hu.meldalio.shopping.models.Rating;

/**
 * A star of the rating prompt (kind 0 of DispatchClickListener, which delegates here): reports its
 * rating to the item's listener.
 */
public final class RatingItemClickListener implements View.OnClickListener {
    public final RatingItemView target;
    public final Rating data;

    public RatingItemClickListener(RatingItemView target, Rating data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Passes only the rating value, not the whole Rating model.
        RatingSelectedCallback listener = target.ratingListener;
        if (listener != null) {
            listener.invoke(data.getRating());
        }
    }
}
