/*
 * Loads the current Toto round from the test server with its clock fixed, then feeds those events
 * into TotoSelectorView2 configured twice, once with combination rules and once with normal rules.
 * The combination selector writes every change of tips into ticket 0 of a TotoCombinationRequest,
 * whose validity, price and row counts are checked as tips are added and removed. That request's
 * events and tips then fill a TotoTicketSummaryView, checked for title, rows, tips and its trash
 * icon. The normal selector's reports are copied into a list, which shows one tip a row and a
 * random fill of every main event.
 */
package app.gambling.ui;

import hu.meldalio.shopping.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearListBinding;
import app.databinding.TotoSelectorViewBinding;
import app.databinding.TotoTicketSummaryBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.TotoSummaryItem;
import hu.meldalio.shopping.models.gambling.TotoTicketSummaryItem;
import hu.meldalio.shopping.models.gambling.TotoType;
import hu.meldalio.shopping.models.gambling.request.TotoCombinationRequest;
import hu.meldalio.shopping.models.gambling.rules.TotoCombinationRules;
import hu.meldalio.shopping.models.gambling.rules.TotoNormalRules;
import hu.meldalio.shopping.repositories.GamblingRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A Toto ticket's events (the Toto ticket page's TotoSelectorView2) on the round the stand-in
 * offers (getCurrentTotoInfo): a normal ticket keeps one tip a row and its random tips give one to
 * every main event; a combination ticket takes more, counts its rows of one, two and three tips,
 * and its request (fed as the page's kind 20 does) is valid with a triple or two doubles and costs
 * each combination; the ticket's summary card lists its events with their tips.
 */
@RunWith(RobolectricTestRunner.class)
public class TotoTicketRulesTest extends StandInTest {
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

    @Test
    public void aTicketsTipsFollowItsTypeAndPriceItsCombinations() throws InterruptedException {
        // The base class's server serves the Toto data once a user is logged in.
        logIn("36301234567");
        Toto toto;
        try {
            // Fixing the server's clock makes the current round, with its turn and event states,
            // the same on every run; the finally block resets it so other tests see the real time.
            server.gambling.setNow(ZonedDateTime.parse("2026-12-16T12:00:00+01:00[Europe/Budapest]"));
            // runBlocking calls the suspend function from Java, passing the raw continuation; a
            // non-success result would fail the cast to Success.
            toto = (Toto) ((ApiResult.Success<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> GamblingRepository.INSTANCE.getCurrentTotoInfo((Continuation) c))).getData();
        } finally {
            server.gambling.setNow(null);
        }
        // Sunday's round: 14 main matches and one extra, not played yet.
        assertEquals(15, toto.getEvents().size());
        assertEquals("NOT_STARTED", toto.getEvents().get(0).getStatus());
        assertEquals(51, toto.getTurn());

        TotoCombinationRequest request = new TotoCombinationRequest();
        // The request holds only the 14 main events; the fifteenth, the extra match, is left out
        // of the ticket.
        request.setEvents(new ArrayList<>(toto.getEvents().subList(0, 14)));
        TotoSelectorView2 combination = selector();
        // Each change of tips replaces ticket 0's bets in the request, so the request always
        // reflects the selector's current state.
        combination.setData(TotoCombinationRules.INSTANCE.getOptions(), toto.getEvents(), TotoType.COMBINATION, null, bets -> {
            request.getBets().put(0, (Map) bets);
            return null;
        });
        show(combination);
        TotoSelectorViewBinding binding = (TotoSelectorViewBinding) combination.get_binding();
        assertEquals(1, ((RecyclerView) binding.extraMatchesView.findViewById(R.id.listView)).getAdapter().getItemCount());
        // One tip on every row gives fourteen singles, which is not yet a valid combination
        // ticket.
        for (int row = 0; row < 14; row++) {
            tap(combination, row, "1");
        }
        assertFalse(request.isTicketValid(0));
        tap(combination, 0, "x");
        tap(combination, 1, "2");
        // With two doubles (rows 0 and 1) the ticket is valid, and its price is 2 × 2 = 4
        // combinations at 250 each.
        assertTrue(request.isTicketValid(0));
        assertEquals(4 * 250, request.calculatePrice(250, null));
        // The labels count the rows with one, two and three tips: 12, 2 and 0.
        assertEquals(List.of("12", "2", "0"), counts(binding));
        tap(combination, 2, "x");
        tap(combination, 2, "2");
        // Row 2 now holds 1, x and 2, a triple, so the counts move to 11, 2 and 1.
        assertEquals(List.of("11", "2", "1"), counts(binding));
        // The price multiplies the tips per row: 2 × 2 × 3 = 12 combinations at 250.
        assertEquals(4 * 3 * 250, request.calculatePrice(250, null));
        tap(combination, 2, "x");
        // Removing x from row 2 leaves a third double, so 2 × 2 × 2 = 8 combinations at 250.
        assertEquals(8 * 250, request.calculatePrice(250, null));

        // The ticket's summary card: its events with their tips, the extra match, the trash icon.
        List<TotoSummaryItem> items = new ArrayList<>();
        for (Toto.TotoEvent event : request.getEvents()) {
            // Each summary item pairs an event with ticket 0's tips for it, found by the event's
            // id.
            items.add(new TotoSummaryItem(event, request.getBets().get(0).get(event.getId())));
        }
        TotoTicketSummaryView summary = new TotoTicketSummaryView(new ContextThemeWrapper(activity, R.style.AppTheme), null, 0);
        List<Object> deleted = new ArrayList<>();
        summary.setItemDeletedListener(ticket -> deleted.add(ticket));
        // The summary gets ticket index 0, the 14 items, and the fifteenth event as its extra
        // match.
        summary.bind(new TotoTicketSummaryItem(0, items, toto.getEvents().subList(14, 15)));
        activity.setContentView(summary);
        show(summary);
        TotoTicketSummaryBinding card = (TotoTicketSummaryBinding) summary.get_binding();
        // The title numbers tickets from one, so index 0 reads "Ticket 1".
        assertEquals("Ticket 1", card.title.getText().toString());
        assertEquals(14, card.itemList.getChildCount());
        LinearListBinding first = (LinearListBinding) ((TotoSummaryView) card.itemList.getChildAt(0)).get_binding();
        assertEquals("1.", first.titleView.getText().toString());
        // The first row holds the two tips given to event 0, 1 and x.
        assertEquals(2, first.listView.getChildCount());
        AppHost.tap(card.trashIcon);
        assertEquals(List.of(0), deleted);

        List<Map<?, ?>> heard = new ArrayList<>();
        TotoSelectorView2 normal = selector();
        normal.setData(TotoNormalRules.INSTANCE.getOptions(), toto.getEvents(), TotoType.NORMAL, null, bets -> {
            // Each report is copied, so the list keeps a snapshot for every call whatever the view
            // later does with the map it passed.
            heard.add(new java.util.LinkedHashMap<>((Map<?, ?>) bets));
            return null;
        });
        show(normal);
        tap(normal, 0, "1");
        tap(normal, 0, "x");
        // On a normal ticket a second tip in the same row replaces the first, leaving only x.
        assertEquals(List.of("x"), heard.get(heard.size() - 1).get(toto.getEvents().get(0).getId()));
        AppHost.tap(((TotoSelectorViewBinding) normal.get_binding()).extraMatchesToggle);
        Map<?, ?> random = heard.get(heard.size() - 1);
        // After this tap the last report holds all 14 main events with one tip each; the extra
        // match is not among them.
        assertEquals(14, random.size());
        for (Object tips : random.values()) {
            assertEquals(1, ((List<?>) tips).size());
        }
    }

    private TotoSelectorView2 selector() {
        TotoSelectorView2 view = new TotoSelectorView2(new ContextThemeWrapper(activity, R.style.AppTheme));
        // Attaching the view to the activity is what lets the later layout passes create its rows.
        activity.setContentView(view);
        return view;
    }

    private static void show(View view) {
        // The unlimited height lets all 14 event rows be laid out, so any row index used by the
        // tests exists.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Taps the tip of the event's row (0-based) that reads the option. */
    private static void tap(TotoSelectorView2 selector, int row, String option) {
        show(selector);
        RecyclerView rows = ((TotoSelectorViewBinding) selector.get_binding()).list;
        RecyclerView tips = (RecyclerView) ((TotoSelectorView) rows.getChildAt(row)).views.thirdView;
        for (int i = 0; i < tips.getChildCount(); i++) {
            TextView tip = tips.getChildAt(i).findViewById(R.id.selectableNumberText);
            if (tip.getText().toString().equals(option)) {
                AppHost.tap(tip);
                return;
            }
        }
        throw new AssertionError("No tip " + option + " in row " + row);
    }

    /**
     * The three labels are returned in order: rows with one, two and three tips.
     */
    private static List<String> counts(TotoSelectorViewBinding binding) {
        return List.of(binding.oneCountLabel.getText().toString(), binding.twoCountLabel.getText().toString(),
                binding.threeCountLabel.getText().toString());
    }
}
