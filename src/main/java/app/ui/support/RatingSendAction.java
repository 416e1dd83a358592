/*
 * Acts on the dialog and boxed rating that the prompt's send text hands over. Four or five stars
 * are recorded through the fragment's RatingViewModel before the store listing opens; any other
 * value opens a new InputDialogView whose send button feeds the typed text to a
 * RatingResultHandler holding this fragment and rating.
 */
package app.ui.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.ui.dialogs.InputDialogSendClickListener;
import app.ui.dialogs.InputDialogView;
import app.ui.dialogs.RatingDialogView;

import hu.meldalio.shopping.fragments.common.RatingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rating sent from the prompt (kind 5 of ActionDispatcher, which delegates here): four or five
 * stars are sent and open the store page; fewer ask for a few words first.
 */
public final class RatingSendAction implements Function2 {
    public final RatingFragment target;

    public RatingSendAction(RatingFragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.target;
        RatingDialogView ratingView = (RatingDialogView) first;
        int rating = ((Integer) second).intValue();
        Intrinsics.checkNotNullParameter(ratingView, "<unused var>");
        RatingFragment ratingFragment = (RatingFragment) owner;
        // A rating of 3, and likewise 0, takes the else branch.
        if (rating == 4 || rating == 5) {
            // The rating is recorded first, so it is sent even if no store page opens.
            ratingFragment.getRatingViewModel().sendRating(rating, null);
            String packageName = ratingFragment.requireContext().getPackageName();
            // Without an app for the market: URI, ActivityNotFoundException falls back to the
            // https page for the same package.
            try {
                ratingFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                ratingFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else {
            InputDialogView inputDialogView = new InputDialogView(ratingFragment.requireContext());
            RatingResultHandler resultHandler = new RatingResultHandler(ratingFragment, rating);
            // Blank text reaches the handler as null, and the dialog closes only after the handler
            // returns.
            inputDialogView.binding.okButton.setOnClickListener(new InputDialogSendClickListener(inputDialogView, resultHandler));
            inputDialogView.showDialog();
        }
        return unit;
    }
}
