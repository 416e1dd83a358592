/*
 * Stores the star rating chosen in a RatingDialogView and redraws its stars. The rating arrives as
 * an Integer, is kept on the dialog for sending, and marks the dialog's shared list of Rating
 * items, after which the star list and the send text are refreshed.
 */
package app.ui.dialogs;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.models.Rating;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A star chosen in the rating prompt (kind 6 of DispatchCallback, which delegates here): fills the
 * stars up to it and enables sending.
 */
public final class RatingSelectedCallback implements Function1 {
    public final RatingDialogView target;
    public final ArrayList extra;

    public RatingSelectedCallback(RatingDialogView target, ArrayList extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object settings) {
        // settings must be a non-null Integer, or the cast or unboxing throws.
        int rating = ((Integer) settings).intValue();
        RatingDialogView ratingDialogView = (RatingDialogView) target;
        ratingDialogView.selectedRating = rating;
        ArrayList arrayList = (ArrayList) extra;
        for (Object o : arrayList) {
            Rating ratingItem = (Rating) o;
            // With rating 3, items rated 1 to 3 become selected and 4 and 5 are cleared; a rating
            // of 0 clears them all.
            ratingItem.setSelected(ratingItem.getRating() <= rating);
        }

        RecyclerView.Adapter ratingAdapter = ((RecyclerView) ratingDialogView.binding.ratingList).getAdapter();
        if (ratingAdapter != null) {
            // Only the first five rows are refreshed, one per star; this is skipped while the list
            // has no adapter.
            ratingAdapter.notifyItemRangeChanged(0, 5, null);
        }
        ((TextView) ratingDialogView.binding.sendNowText).setEnabled(rating > 0);
        return Unit.INSTANCE;
    }
}
