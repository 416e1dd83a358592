package B4;

import android.content.Context;

import app.gambling.ui.ItemViewHolder;
import app.gambling.ui.NumberSelectorView;
import app.gambling.ui.NumbersTableView;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of the merged item-view factory app/gambling/ui/ViewFactory2 that the lottery's number
 * lists use (that class's kinds 2 and 3 delegate here): 2 a NumberSelectorView's numbers, 3 a
 * NumbersTableView's rows.
 */
public final class ViewFactory2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ViewFactory2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                Context context = ((NumberSelectorView) target).getContext();
                return new ItemViewHolder(context, 0);
            }
            case 3: {
                Context context = ((NumbersTableView) target).getContext();
                return new ItemViewHolder(context, 1);
            }
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }
}
