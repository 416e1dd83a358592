/*
 * Runs one of two actions for ticket pages, chosen by which constructor set caseIndex. The target
 * and source fields are typed Object because they hold different things in each case: a pager and
 * a NewBetFragment, or a summary fragment and a TotoRequest. Index 0 moves the pager to the next
 * ticket and never goes past the last one. Index 1 builds and returns a TOTO ticket summary view
 * with deletion wired up.
 */
package app.gambling.draws;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.databinding.TotoTicketSummaryBinding;
import kotlin.jvm.functions.Function0;
import app.gambling.ui.TotoTicketDeleteClickListener;
import app.gambling.ui.TotoTicketSummaryView;

import hu.meldalio.shopping.fragments.gambling.NewBetFragment;
import hu.meldalio.shopping.fragments.gambling.NewBetSummaryFragment;
import hu.meldalio.shopping.models.gambling.request.TotoRequest;

public final class TicketPagerAction implements Function0 {
    public final int caseIndex;
    public final Object target;
    public final Object source;
    public final int position;

    public TicketPagerAction(ViewPager2 pager, NewBetFragment fragment, int position) {
        this.caseIndex = 0;
        this.target = pager;
        this.source = fragment;
        this.position = position;
    }

    public TicketPagerAction(NewBetSummaryFragment fragment, int position, TotoRequest request) {
        this.caseIndex = 1;
        this.target = fragment;
        this.position = position;
        this.source = request;
    }

    @Override
    public final Object invoke() {
        Context context;
        switch (this.caseIndex) {
            case 0:
                ViewPager2 pager = (ViewPager2) this.target;
                if (pager != null) {
                    // The page is capped at the last ticket index. With 3 tickets, position 0 goes
                    // to 1 and position 2 stays at 2.
                    pager.setCurrentItem(Math.min(((NewBetFragment) this.source).getViewModel().getGameRequest().getTicketCount() - 1, this.position + 1));
                }
                return Unit.INSTANCE;
            default:
                NewBetSummaryFragment fragment = (NewBetSummaryFragment) this.target;
                context = fragment.requireContext();
                TotoTicketSummaryView ticketSummaryView = new TotoTicketSummaryView(context, null, 0);
                TotoTicketSummaryBinding binding = (TotoTicketSummaryBinding) ticketSummaryView.get_binding();
                Intrinsics.checkNotNull(binding);
                // The trash icon is given a click listener bound to this view.
                binding.trashIcon.setOnClickListener(new TotoTicketDeleteClickListener(ticketSummaryView));
                Object request = this.source;
                int position = this.position;
                // The deleted listener gets the fragment, this ticket's position and the request,
                // so a deletion can act on the correct ticket.
                ticketSummaryView.setItemDeletedListener(new ShuffleDeck(fragment, position, (TotoRequest) request));

                return ticketSummaryView;
        }
    }
}
