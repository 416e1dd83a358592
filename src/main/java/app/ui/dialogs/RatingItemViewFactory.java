package app.ui.dialogs;

import android.content.Context;

import app.decoration.RatingItemView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The stars of the rating prompt (kind 1 of ViewFactory, which delegates here): each reports its
 * rating to the dialog.
 */
public final class RatingItemViewFactory implements Function0 {
    public final Context target;
    public final RatingDialogView extra1;
    public final ArrayList extra2;

    public RatingItemViewFactory(Context target, RatingDialogView extra1, ArrayList extra2) {
        this.target = target;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public final Object invoke() {
        Context context = (Context) target;
        RatingItemView ratingView = new RatingItemView(context, null, 0);
        ArrayList items = (ArrayList) extra2;
        RatingDialogView dialog = (RatingDialogView) extra1;
        // Rating changes reach the dialog together with the items list.
        ratingView.ratingListener = new RatingSelectedCallback(dialog, items);
        return ratingView;
    }
}
