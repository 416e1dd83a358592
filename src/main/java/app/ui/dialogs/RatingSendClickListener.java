package app.ui.dialogs;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * The rating prompt's send text (kind 28 of DispatchClickListener, which delegates here): hands the
 * dialog and the chosen rating to the send action, then closes the dialog.
 */
public final class RatingSendClickListener implements View.OnClickListener {
    public final Function2 target;
    public final RatingDialogView data;

    public RatingSendClickListener(Function2 target, RatingDialogView data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        RatingDialogView dialog = (RatingDialogView) data;
        // The selected rating is passed to the callback in its boxed form.
        Integer rating = dialog.selectedRating;
        target.invoke(dialog, rating);
        dialog.dismissDialog();
    }
}
