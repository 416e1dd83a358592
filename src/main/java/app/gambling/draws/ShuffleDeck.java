package app.gambling.draws;

import functions.ResultCallback;

import hu.meldalio.shopping.fragments.gambling.NewBetSummaryFragment;
import hu.meldalio.shopping.models.gambling.request.TotoRequest;

import kotlin.Unit;

/**
 * The Toto summary's trash icon (TicketPagerAction's summary case): the ticket (its index) is
 * deleted while the request holds more tickets than the rule's minimum.
 */
public final class ShuffleDeck implements ResultCallback {
    public final NewBetSummaryFragment fragment;
    public final int minTickets;
    public final TotoRequest request;

    public ShuffleDeck(NewBetSummaryFragment fragment, int minTickets, TotoRequest request) {
        this.fragment = fragment;
        this.minTickets = minTickets;
        this.request = request;
    }

    @Override
    public final Object invoke(Object ticket) {
        if (request.getBets().size() > minTickets) {
            fragment.getViewModel().deleteTicket((Integer) ticket);
        }
        return Unit.INSTANCE;
    }
}
