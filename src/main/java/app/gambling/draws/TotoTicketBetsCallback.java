package app.gambling.draws;

import java.util.List;
import java.util.Map;

import functions.ResultCallback;

import hu.meldalio.shopping.fragments.gambling.NewTotoTicketFragment;
import hu.meldalio.shopping.models.gambling.request.TotoRequest;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

import kotlin.Unit;

/**
 * A Toto ticket page's tips (DispatchCallback's kinds 19, normal, and 20, combination, moved
 * here; the two differ only in the request's type): the selector's bets map goes on the request
 * under the page's ticket number.
 */
public final class TotoTicketBetsCallback implements ResultCallback {
    public final Object target;
    public final int kind;
    public final NewTotoTicketFragment extra;

    public TotoTicketBetsCallback(Object target, int kind, NewTotoTicketFragment extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object settings) {
        TotoRequest request = (TotoRequest) target;
        if (request != null) {
            // Each ticket number keeps one bets map, and a later call for the same ticket
            // replaces it.
            Map<Integer, Map<Long, List<String>>> bets = request.getBets();
            if (bets != null) {
                bets.put(extra.ticketNumber, (Map) settings);
            }
        }
        GamblingNewBetViewModel.updateTicketsValid(extra.getViewModel());
        return Unit.INSTANCE;
    }
}
