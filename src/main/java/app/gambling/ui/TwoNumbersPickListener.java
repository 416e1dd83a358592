package app.gambling.ui;

import android.view.View;

import functions.ResultCallback;

import hu.meldalio.shopping.models.gambling.request.TwoNumbers;

import java.util.List;

import kotlin.Unit;

/**
 * A saved two-group favourite's pick (FavouriteSplitNumbersView, target): a tap on a number
 * (app/gambling/ui/ActionCallback kind 0) or on the row (app/gambling/ui/ActionClickListener
 * kind 1, both delegate here) hands both groups to the view's selected listener.
 */
public final class TwoNumbersPickListener implements ResultCallback, View.OnClickListener {
    public final FavouriteSplitNumbersView target;
    public final List<Integer> first;
    public final List<Integer> second;

    public TwoNumbersPickListener(FavouriteSplitNumbersView target, List<Integer> first, List<Integer> second) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        ResultCallback numbersSelectedListener = target.numbersSelectedListener;
        // With no listener set, the tap does nothing.
        if (numbersSelectedListener != null) {
            numbersSelectedListener.invoke(new TwoNumbers(first, second));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        invoke(null);
    }
}
