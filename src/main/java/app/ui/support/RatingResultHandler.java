package app.ui.support;

import V4.BiAction;

import app.ui.dialogs.InputDialogView;

import hu.meldalio.shopping.fragments.common.RatingFragment;
import hu.meldalio.shopping.viewmodels.RatingViewModel;

import I4.Unit;
import W4.Intrinsics;

/**
 * Receives the input dialog and the entered text, sends the rating for itemId, then rebuilds the
 * views.
 */
public final class RatingResultHandler
implements BiAction {
    public final RatingFragment fragment;
    public final int itemId;

    public RatingResultHandler(RatingFragment ratingFragment, int n) {
        this.fragment = ratingFragment;
        this.itemId = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        InputDialogView inputDialogView = (InputDialogView)object;
        String text = (String)object2;
        // Only the dialog is null-checked; the text is passed on as received.
        Intrinsics.checkNotNullParameter(inputDialogView, "<unused var>");
        RatingFragment ratingFragment = this.fragment;
        ((RatingViewModel)ratingFragment.viewModel.getValue()).sendRating(this.itemId, text);
        ratingFragment.initViews();
        return Unit.INSTANCE;
    }
}
