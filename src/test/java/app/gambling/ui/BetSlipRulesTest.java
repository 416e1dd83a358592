/*
 * Robolectric tests for BetSlipView.showLottoNumbers, which takes the bets, the current draw and a
 * list of draws. The bet helper builds each bet's content by serialising a game request with the
 * app's Gson. The draws helper builds five weekly draws counting back from one fixed date. Rows
 * are read back as the NumberSelectorView children of the binding's container, each number giving
 * its text and its selected flag.
 */
package app.gambling.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.databinding.ConstraintPairBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.models.gambling.BetStatus;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.LottoInfo;
import hu.meldalio.shopping.models.gambling.Lotto5;
import hu.meldalio.shopping.models.gambling.Lotto7;
import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.request.FiveWeeksRequest;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.Lotto5Request;
import hu.meldalio.shopping.models.gambling.request.Lotto7Request;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.NumbersRequest;
import hu.meldalio.shopping.retrofit.ApiManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The details page's bets (BetSlipView.showLottoNumbers): a bet is shown while its draws reach the
 * shown draws (one draw, or five with fiveWeeks), and its drawn numbers are marked, except on
 * Lotto7.
 */
@RunWith(RobolectricTestRunner.class)
public class BetSlipRulesTest {
    /**
     * The numbers of every Lotto5 draw built here. A bet number in this list is expected to be
     * marked.
     */
    private static final List<Integer> DRAWN = List.of(7, 21, 33, 48, 90);
    private static final long WEEK = TimeUnit.DAYS.toMillis(7);
    private final Date newest = new Date(1_780_000_000_000L);
    /**
     * Two weeks before the newest draw: inside a five-week bet's span of draws but past a one-draw
     * bet's.
     */
    private final Date twoWeeksBefore = new Date(newest.getTime() - 2 * WEEK);

    @Test
    public void aBetShowsWhileItsWeeksReachTheShownDrawsWithItsHitsMarked() {
        BetSlipView slip = slip();
        slip.showLottoNumbers(List.of(
                bet(GamblingGames.LOTTO5, new Lotto5Request(), newest, false, List.of(7, 21, 1, 2, 3)),
                bet(GamblingGames.LOTTO5, new Lotto5Request(), twoWeeksBefore, true, List.of(33, 4, 5, 6, 8)),
                bet(GamblingGames.LOTTO5, new Lotto5Request(), twoWeeksBefore, false, List.of(9, 10, 11, 12, 13))),
                lotto5(newest), draws(true));
        // The bet on the newest draw and the five-week bet of two weeks before; not the one-week bet
        // of two weeks before.
        List<NumberSelectorView> rows = rows(slip);
        assertEquals(2, rows.size());
        // The numbers come out sorted and as text: 7, 21, 1, 2, 3 show as 1, 2, 3, 7, 21.
        assertEquals(List.of("1", "2", "3", "7", "21"), texts(rows.get(0)));
        // Only 7 and 21 are in DRAWN, so after sorting only the last two are marked.
        assertEquals(List.of(false, false, false, true, true), marks(rows.get(0)));
        // The second bet's 33, 4, 5, 6, 8 sort to 4, 5, 6, 8, 33, and only 33 is drawn, so only
        // the last is marked.
        assertEquals(List.of(false, false, false, false, true), marks(rows.get(1)));
    }

    @Test
    public void lotto7MarksNoNumber() {
        BetSlipView slip = slip();
        // 7, 21, 33 and 1 to 4 are all among the Lotto7 draw's numbers, yet the row must still
        // mark none of them.
        slip.showLottoNumbers(List.of(bet(GamblingGames.LOTTO7, new Lotto7Request(), newest, false, List.of(7, 21, 33, 1, 2, 3, 4))),
                lotto7(newest), draws(false));
        assertEquals(List.of(false, false, false, false, false, false, false), marks(rows(slip).get(0)));
    }

    private static BetSlipView slip() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return new BetSlipView(context, null, 0, 0);
    }

    /**
     * The request is cast to both NumbersRequest and FiveWeeksRequest, so only request types
     * implementing both fit here. The numbers go under ticket key 1.
     */
    private static Bet bet(GamblingGames game, GameRequest request, Date draw, boolean fiveWeeks, List<Integer> numbers) {
        ((NumbersRequest) request).getTickets().put(1, new Numbers(numbers));
        ((FiveWeeksRequest) request).setFiveWeeks(fiveWeeks);
        // The request's nextDraw and the Bet's date are both the given draw date, so the two
        // cannot disagree.
        request.setNextDraw(draw);
        // The content is the request as Gson JSON, the form the view parses when it reads a bet.
        return new Bet(game, 300, ApiManager.INSTANCE.getGson().toJson(request), 1, draw, BetStatus.Success, "", 1L, "", "", 0);
    }

    /** Five weekly draws, newest first. */
    private List<LottoInfo> draws(boolean lotto5) {
        List<LottoInfo> draws = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // For i = 0 to 4: the newest draw, then one to four weeks before it.
            Date date = new Date(newest.getTime() - i * WEEK);
            draws.add(lotto5 ? lotto5(date) : lotto7(date));
        }
        return draws;
    }

    private static Lotto5 lotto5(Date drawn) {
        // Each draw's numbers are DRAWN and its next draw falls one week after it; the other
        // arguments are the same for every draw.
        return new Lotto5(300, 30000, "", 2026, 22, 150, 6, drawn, null, null, new Date(drawn.getTime() + WEEK), 1e9, DRAWN, List.of());
    }

    private static Lotto7 lotto7(Date drawn) {
        // Fourteen numbers that include every number of the Lotto7 bet, so a missing mark cannot
        // be put down to a miss.
        return new Lotto7(300, 30000, "", 2026, 22, 150, 3, drawn, null, null, new Date(drawn.getTime() + WEEK), 1e8,
                List.of(7, 21, 33, 40, 41, 42, 43, 1, 2, 3, 4, 5, 6, 8), List.of());
    }

    private static List<NumberSelectorView> rows(BetSlipView slip) {
        List<NumberSelectorView> rows = new ArrayList<>();
        // Each child is cast to NumberSelectorView, so any other kind of child fails the test with
        // a ClassCastException.
        ConstraintPairBinding binding = (ConstraintPairBinding) slip.get_binding();
        for (int i = 0; i < binding.linearContainer.getChildCount(); i++) {
            rows.add((NumberSelectorView) binding.linearContainer.getChildAt(i));
        }
        return rows;
    }

    private static List<String> texts(NumberSelectorView row) {
        List<String> texts = new ArrayList<>();
        for (SelectableNumber number : row.getNumbers()) {
            // The number as the row shows it, as text.
            texts.add(number.getNumber());
        }
        return texts;
    }

    private static List<Boolean> marks(NumberSelectorView row) {
        List<Boolean> marks = new ArrayList<>();
        for (SelectableNumber number : row.getNumbers()) {
            // Whether the row marks this number as drawn.
            marks.add(number.getSelected());
        }
        return marks;
    }
}
