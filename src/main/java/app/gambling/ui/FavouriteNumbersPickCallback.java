package app.gambling.ui;

import functions.ResultCallback;

import hu.meldalio.shopping.models.gambling.request.Numbers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The kinds of the merged callback app/gambling/ui/DispatchCallback that a saved favourite's
 * numbers use (that class's kinds 1 and 2 delegate here): a tap on one of the numbers hands the
 * row's numbers (extra) to its FavouriteNumbersView's (1) or FavouriteNumbersHeaderView's (2)
 * (target) selected listener.
 */
public final class FavouriteNumbersPickCallback implements ResultCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public FavouriteNumbersPickCallback(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object settings) {
        switch (kind) {
            case 1:
                String it = (String) settings;
                ResultCallback resultCallback = ((FavouriteNumbersView) target).numbersSelectedListener;
                // With no listener set, the click is dropped. The numbers come from the list
                // captured in extra, and the string argument is not used.
                if (resultCallback != null) {
                    List list = (List) extra;
                    resultCallback.invoke(new Numbers(list));
                }
                return Unit.INSTANCE;
            case 2:
                ResultCallback resultCallback2 = ((FavouriteNumbersHeaderView) target).numbersSelectedListener;
                if (resultCallback2 != null) {
                    ArrayList list2 = (ArrayList) extra;
                    resultCallback2.invoke(new Numbers(list2));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }
}
