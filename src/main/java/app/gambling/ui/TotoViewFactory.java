package app.gambling.ui;

import android.content.Context;

import hu.meldalio.shopping.views.gambling.TotoExtraMatchesView;

import kotlin.jvm.functions.Function0;

/**
 * The kinds of the merged item-view factory app/gambling/ui/ViewFactory2 that a Toto ticket's
 * pages use (that class's kinds 8, 10, 14, 15 and 16 delegate here): 8 a ticket summary's events,
 * 10 an extra match's title, 14 an event's tips, 15 an event summary's tips, 16 a ticket's events
 * (TotoSelectorView2).
 */
public final class TotoViewFactory implements Function0<Object> {
    public final int kind;
    public final Object target;

    public TotoViewFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
			case 8: {
				Context context = ((TotoTicketSummaryView) this.target).getContext();
				return new TotoSummaryView(context, null, 0);
			}
			case 10: {
				Context context = ((TotoExtraMatchesView) this.target).getContext();
				return new TotoEventTitleView(context, null, 0);
			}
			case 14: {
				TotoSelectorView totoSelectorView = (TotoSelectorView) this.target;
				Context context = totoSelectorView.getContext();
				SelectableNumberView2 clickableNumberView = new SelectableNumberView2(context);
				clickableNumberView.setSize(27);
				clickableNumberView.setItemClickedListener(new TotoTipToggle(totoSelectorView));
				return clickableNumberView;
			}
			case 15: {
				Context context = ((TotoSummaryView) this.target).getContext();
				SelectableNumberView2 summaryNumberView = new SelectableNumberView2(context);
				summaryNumberView.setSize(27);
				return summaryNumberView;
			}
			case 16: {
				TotoSelectorView2 totoSelectorView2 = (TotoSelectorView2) this.target;
				Context context = totoSelectorView2.getContext();
				TotoSelectorView selectorView = new TotoSelectorView(context);
				selectorView.setOptionsSelectedListener(new TotoEventTipsListener(totoSelectorView2));
				return selectorView;
			}
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }
}
