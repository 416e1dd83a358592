/*
 * Holds the views of a selector screen: several selector card views, a tickets summary card, a
 * bottom control, a loading view and a RecyclerView inside a ConstraintLayout. There is no lookup
 * here; the caller passes every view, and a() returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.gambling.DrawNumberSelectorCardView;
import hu.meldalio.shopping.views.gambling.FiveWeeksSelectorCardView;
import hu.meldalio.shopping.views.gambling.JokerSelectorCardView;
import hu.meldalio.shopping.views.gambling.TicketsSummaryCardView;

public final class SelectorBinding implements M0.a_2 {

    public final TicketsSummaryCardView ticketsSummary;

    public final BottomControlView bottomControl;

    public final DrawNumberSelectorCardView drawNumberSelector;

    public final FiveWeeksSelectorCardView fiveWeeksSelector;

    public final JokerSelectorCardView jokerSelector;

    public final RecyclerView listView;

    public final LoadingView loadingView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootView;


    /**
     * Parameter order differs from field order, and two names differ from their fields:
     * drawNumberSelector2 fills drawNumberSelector and numberListView fills listView. Callers must
     * pass views in this parameter order.
     */
    public SelectorBinding(
        final ConstraintLayout rootView,
        final ConstraintLayout contentLayout,
        final BottomControlView bottomControl,
        final DrawNumberSelectorCardView drawNumberSelector2,
        final FiveWeeksSelectorCardView fiveWeeksSelector,
        final JokerSelectorCardView jokerSelector,
        final LoadingView loadingView,
        final TicketsSummaryCardView ticketsSummary,
        final RecyclerView numberListView
    ) {

        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.bottomControl = bottomControl;
        this.drawNumberSelector = drawNumberSelector2;
        this.fiveWeeksSelector = fiveWeeksSelector;
        this.jokerSelector = jokerSelector;
        this.loadingView = loadingView;
        this.ticketsSummary = ticketsSummary;
        this.listView = numberListView;
    }

    @Override
    public View a() {
        return rootView;
    }
}
