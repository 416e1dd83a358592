/*
 * Two-argument callback for a rating input dialog. It sends the entered text as the rating for the
 * item id fixed at construction, then reinitialises the fragment's views.
 */
package app.ui.support;

import kotlin.jvm.functions.Function2;

import app.ui.dialogs.InputDialogView;

import hu.meldalio.shopping.fragments.common.RatingFragment;
import hu.meldalio.shopping.viewmodels.RatingViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RatingResultHandler
implements Function2 {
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
        // The dialog is only checked for null and is otherwise ignored, while the text is passed
        // on without any check.
        Intrinsics.checkNotNullParameter(inputDialogView, "<unused var>");
        RatingFragment ratingFragment = this.fragment;
        ((RatingViewModel)ratingFragment.getRatingViewModel()).sendRating(this.itemId, text);
        ratingFragment.initViews();
        return Unit.INSTANCE;
    }
}
