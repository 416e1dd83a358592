package app.ui.support;

import app.support.AppPrefs;
import app.ui.dialogs.RatingDialogView;

import com.google.gson.Gson;

import hu.meldalio.shopping.fragments.common.RatingFragment;
import hu.meldalio.shopping.viewmodels.RatingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDateTime;

/**
 * The rating prompt put off with later or close (kind 11 of DispatchCallback2, which delegates
 * here).
 */
public final class RatingSkipAction implements Function1 {
    public final RatingFragment target;

    public RatingSkipAction(RatingFragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        RatingDialogView ratingDialogView = (RatingDialogView) obj;
        Intrinsics.checkNotNullParameter(ratingDialogView, "it");
        RatingViewModel ratingViewModel = (RatingViewModel) ((RatingFragment) this.target).getRatingViewModel();
        Gson gson = AppPrefs.gson;
        // Skipping the rating clears transactionSucceeded and stores the skip time in
        // ISO form, as the prompt reads it back.
        AppPrefs.putBoolean("transactionSucceeded", false);
        LocalDateTime currentTime = new LocalDateTime();
        AppPrefs.putString("ratingSkipped", currentTime.toString());
        return Unit.INSTANCE;
    }
}
