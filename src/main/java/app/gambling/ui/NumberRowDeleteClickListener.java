package app.gambling.ui;

import android.view.View;

import functions.ResultCallback;

/**
 * The kinds of the merged click listener app/gambling/ui/ClickDispatcher that the summary's
 * ticket rows use (that class's kinds 7, 8, 9 and 11 delegate here): the trash icon hands the row's
 * ticket index to its NumbersRowView's (7), NumbersTableView2's (8), TwoNumbersView's (9) or
 * WideTwoNumbersView's (11) delete listener.
 */
public final class NumberRowDeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NumberRowDeleteClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ResultCallback listener;
        int index;
        switch (kind) {
            case 7:
                listener = ((NumbersRowView) target).itemDeletedListener;
                index = ((NumbersRowView) target).position;
                break;
            case 8:
                listener = ((NumbersTableView2) target).itemDeletedListener;
                index = ((NumbersTableView2) target).index;
                break;
            case 9:
                listener = ((TwoNumbersView) target).itemDeletedListener;
                index = ((TwoNumbersView) target).index;
                break;
            case 11:
                listener = ((WideTwoNumbersView) target).itemDeletedListener;
                index = ((WideTwoNumbersView) target).index;
                break;
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        if (listener != null) {
            listener.invoke(index);
        }
    }
}
