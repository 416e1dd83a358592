package B4;

import android.content.Context;

import app.gambling.ui.BetDetailView;
import app.gambling.ui.BetSlipView;
import app.gambling.ui.GamblingItemView;
import app.gambling.ui.ItemViewHolder;
import app.gambling.ui.NumberSelectorView;
import app.gambling.ui.NumbersTableView;
import app.gambling.ui.SelectableNumberView2;
import app.gambling.ui.TotoEventDetailView;

import hu.meldalio.shopping.views.gambling.LottoNumberView;
import hu.meldalio.shopping.views.gambling.TotoLastResultTable;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of the merged item-view factory app/gambling/ui/ViewFactory2 that the lottery's number
 * lists use (that class's kinds 2, 3, 5, 9, 11, 12 and 13 delegate here): 2 a NumberSelectorView's
 * numbers, 3 a NumbersTableView's rows, 5 a past bet's (BetDetailView) Joker numbers, 9 a Toto
 * bet row's tips, 11 a Toto ticket's bet rows, 12 a Toto bet's tickets (BetSlipView), 13 a
 * TotoLastResultTable's events.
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
            case 5: {
                Context context = ((BetDetailView) target).getContext();
                return new LottoNumberView(context, null, 6);
            }
            case 9: {
                Context context = ((GamblingItemView) target).getContext();
                SelectableNumberView2 itemNumberView = new SelectableNumberView2(context);
                itemNumberView.setSize(27);
                return itemNumberView;
            }
            case 11: {
                Context context = ((GamblingItemView) target).getContext();
                return new GamblingItemView(context, null, 0, 0);
            }
            case 12: {
                Context context = ((BetSlipView) target).getContext();
                return new GamblingItemView(context, null, 0, 1);
            }
            case 13: {
                Context context = ((TotoLastResultTable) target).getContext();
                return new TotoEventDetailView(context, null, 0);
            }
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }
}
