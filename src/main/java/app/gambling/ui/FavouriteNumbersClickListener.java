/*
 * Turns a click on a saved favourite's row into one call on a listener of the row's view, chosen
 * by type. The target and data given at construction must match the type's casts; a mismatch
 * throws ClassCastException only when the click happens. A listener that is still null makes the
 * click do nothing.
 */
package app.gambling.ui;

import android.view.View;

import functions.ResultCallback;

import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.models.gambling.request.Numbers;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of the merged click listener app/decoration/DispatchClickListener that the saved
 * favourites' rows use (that class's types 1 to 5 delegate here): 1 and 3 hand the row's numbers
 * (data) to its FavouriteNumbersView's or FavouriteNumbersHeaderView's (target) selected listener,
 * 2, 4 and 5 the favourite (data) to the FavouriteNumbersView's, FavouriteNumbersHeaderView's or
 * FavouriteSplitNumbersView's delete listener.
 */
public final class FavouriteNumbersClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * The parameter order is target, type, data, unlike the order the fields are declared in.
     */
    public FavouriteNumbersClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        switch (this.type) {
            case 1: {
                ResultCallback listener = ((FavouriteNumbersView) target).numbersSelectedListener;
                if (listener != null) {
                    // A new Numbers object wraps the row's list on every click. The data must
                    // implement List.
                    listener.invoke(new Numbers((List) data));
                }
                return;
            }
            case 2: {
                ResultCallback listener = ((FavouriteNumbersView) target).itemDeletedListener;
                if (listener != null) {
                    // The favourite object itself is handed over unchanged for deletion.
                    listener.invoke((FavouriteNumbersResponse) data);
                }
                return;
            }
            case 3: {
                ResultCallback listener = ((FavouriteNumbersHeaderView) target).numbersSelectedListener;
                if (listener != null) {
                    // Unlike type 1, this cast requires an actual ArrayList, so any other List
                    // implementation throws here.
                    listener.invoke(new Numbers((ArrayList) data));
                }
                return;
            }
            case 4: {
                ResultCallback listener = ((FavouriteNumbersHeaderView) target).itemDeletedListener;
                if (listener != null) {
                    listener.invoke((FavouriteNumbersResponse) data);
                }
                return;
            }
            case 5: {
                ResultCallback listener = ((FavouriteSplitNumbersView) target).itemDeletedListener;
                // This is the only type that targets a FavouriteSplitNumbersView. That view takes
                // a delete listener only.
                if (listener != null) {
                    listener.invoke((FavouriteNumbersResponse) data);
                }
                return;
            }
            default:
                // A type outside 1 to 5 is accepted by the constructor and fails only when
                // clicked.
                throw new IllegalArgumentException("Unknown kind: " + type);
        }
    }
}
