/*
 * Rebuilds a Toto ticket page each time the current round arrives. A successful round with data
 * shows the ticket container and empties it. It then splits the round's events by id into the
 * request's main events and extra matches, sets the round number and revalidates the tickets.
 * After that it adds a selector for whichever Toto rules type the view model holds. The selector
 * is seeded with the tips already stored for this page's ticket number, and a
 * TotoTicketBetsCallback writes later tips back into the request. Error results and null data
 * leave the page as it was.
 */
package app.gambling.draws;

import androidx.lifecycle.Observer;

import app.databinding.AbstractCardBinding;
import app.gambling.ui.TotoSelectorView2;

import hu.meldalio.shopping.fragments.gambling.NewTotoTicketFragment;
import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.TotoType;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.TotoCombinationRequest;
import hu.meldalio.shopping.models.gambling.request.TotoNormalRequest;
import hu.meldalio.shopping.models.gambling.request.TotoRequest;
import hu.meldalio.shopping.models.gambling.rules.GameRules;
import hu.meldalio.shopping.models.gambling.rules.TotoCombinationRules;
import hu.meldalio.shopping.models.gambling.rules.TotoNormalRules;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Toto ticket page's current round (DispatchCallback2's kind 15, moved here): the round's
 * matches go on the request and a selector per rule type on the page.
 */
public final class TotoTicketRoundObserver implements Observer<Object> {
    public final NewTotoTicketFragment fragment;

    public TotoTicketRoundObserver(NewTotoTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResult totoResult = (ApiResult) obj;
        // Server and network errors are dropped here; nothing is shown for them.
        ApiResult.Success success = totoResult instanceof ApiResult.Success ? (ApiResult.Success) totoResult : null;
        if (success != null) {
            Toto toto = (Toto) success.getData();
            if (toto != null) {
                NewTotoTicketFragment totoTicketFragment = this.fragment;
                ((AbstractCardBinding) totoTicketFragment.binding).ticketContainer.setVisibility(0);
                ((AbstractCardBinding) totoTicketFragment.binding).ticketContainer.removeAllViews();
                GameRequest request = totoTicketFragment.getViewModel().getGameRequest();
                // If the request is not a TotoRequest, the events, round and revalidation are
                // skipped, but the selectors below are still built.
                TotoRequest totoRequest = request instanceof TotoRequest ? (TotoRequest) request : null;
                if (totoRequest != null) {
                    ArrayList mainEvents = new ArrayList<>();
                    for (Object element : (Iterable) toto.getEvents()) {
                        // The split is inclusive at 14. With event ids 1 to 16, ids 1 to 14 become
                        // main events and 15 and 16 become extra matches.
                        if (((Toto.TotoEvent) element).getId() <= 14L) {
                            mainEvents.add(element);
                        }
                    }
                    totoRequest.setEvents(mainEvents);
                    ArrayList extraEvents = new ArrayList<>();
                    for (Object element : (Iterable) toto.getEvents()) {
                        // This is the exact complement of the filter above, so each event lands in
                        // exactly one of the two lists.
                        if (((Toto.TotoEvent) element).getId() > 14L) {
                            extraEvents.add(element);
                        }
                    }
                    totoRequest.setExtraMatches(extraEvents);
                    totoRequest.setRound(toto.getTurn());
                    // Revalidation runs after the request has its new events, so validity reflects
                    // this round.
                    GamblingNewBetViewModel.updateTicketsValid(totoTicketFragment.getViewModel());
                }
                GameRules rules = totoTicketFragment.getViewModel().getRules();
                TotoNormalRules normalRules = rules instanceof TotoNormalRules ? (TotoNormalRules) rules : null;
                // If the rules are neither normal nor combination rules, the container stays
                // visible but empty.
                if (normalRules != null) {
                    GameRequest request2 = totoTicketFragment.getViewModel().getGameRequest();
                    // A request of another type leaves this null. The callback then stores nothing
                    // but still revalidates the tickets.
                    TotoNormalRequest totoRequest2 = request2 instanceof TotoNormalRequest ? (TotoNormalRequest) request2 : null;
                    TotoSelectorView2 selector = new TotoSelectorView2(totoTicketFragment.requireContext());
                    List<String> options = normalRules.getOptions();
                    // The selector receives the full event list, extra matches included, not just
                    // the main events set on the request.
                    List<Toto.TotoEvent> events = toto.getEvents();
                    TotoType normal = TotoType.NORMAL;
                    Map<Integer, Map<Long, List<String>>> bets;
                    Map<Long, List<String>> ticketBets;
                    if (totoRequest2 != null && (bets = totoRequest2.getBets()) != null) {
                        // This is null when this ticket number has no stored tips yet.
                        ticketBets = bets.get(totoTicketFragment.ticketNumber);
                    } else {
                        ticketBets = null;
                    }
                    // Kind 19 marks the normal bet. The callback puts the selector's map under
                    // this page's ticket number, replacing any earlier one.
                    selector.setData(options, events, normal, ticketBets, new TotoTicketBetsCallback(totoRequest2, 19, totoTicketFragment));
                    ((AbstractCardBinding) totoTicketFragment.binding).ticketContainer.addView(selector);
                }
                GameRules rules2 = totoTicketFragment.getViewModel().getRules();
                TotoCombinationRules combinationRules = rules2 instanceof TotoCombinationRules ? (TotoCombinationRules) rules2 : null;
                if (combinationRules != null) {
                    GameRequest request3 = totoTicketFragment.getViewModel().getGameRequest();
                    // As in the normal branch, a request of another type passes null to the
                    // callback, so no tips are stored.
                    TotoCombinationRequest totoRequest3 = request3 instanceof TotoCombinationRequest ? (TotoCombinationRequest) request3 : null;
                    TotoSelectorView2 selector2 = new TotoSelectorView2(totoTicketFragment.requireContext());
                    List<String> options2 = combinationRules.getOptions();
                    List<Toto.TotoEvent> events2 = toto.getEvents();
                    TotoType combination = TotoType.COMBINATION;
                    // This stays null when the request or its bets map is missing, or when the
                    // ticket has no entry yet.
                    Map<Long, List<String>> ticketBets2 = null;
                    if (totoRequest3 != null) {
                        Map<Integer, Map<Long, List<String>>> bets2 = totoRequest3.getBets();
                        if (bets2 != null) {
                            ticketBets2 = bets2.get(totoTicketFragment.ticketNumber);
                        }
                    }
                    // Kind 20 marks the combination bet. Otherwise this is wired the same way as
                    // the normal selector.
                    selector2.setData(options2, events2, combination, ticketBets2, new TotoTicketBetsCallback(totoRequest3, 20, totoTicketFragment));
                    ((AbstractCardBinding) totoTicketFragment.binding).ticketContainer.addView(selector2);
                }
            }
        }
    }
}
