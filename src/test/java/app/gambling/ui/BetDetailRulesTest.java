/*
 * Robolectric tests that render a Bet through BetDetailView.showBet and read back the views of the
 * resulting ScrollableSummaryBinding. Each test varies only the game and the bet's JSON content;
 * the show helper fixes every other Bet argument, including the placement date. Expected texts are
 * built from the app's own string resources with the expected values, so the assertions check the
 * values shown rather than a particular wording.
 */
package app.gambling.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import app.databinding.ScrollableSummaryBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.models.gambling.BetStatus;
import hu.meldalio.shopping.models.gambling.GamblingGames;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A past bet in the last-bet dialog (BetDetailView.showBet): the draws a Lotto6 bet was sent
 * without its five-weeks flag for, its Joker; a Putto bet's tickets with their headings; a bet
 * whose content gives no details shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BetDetailRulesTest {
    /**
     * Wraps the application in the app theme so that views inflated by BetDetailView can resolve
     * themed attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * A fixed placement time. The Putto test formats it as the day its draws text should show.
     */
    private final Date placed = new Date(1_780_000_000_000L);

    @Test
    public void aLotto6BetSentWithoutFiveWeeksCountsItsDrawsAndShowsItsJoker() {
        ScrollableSummaryBinding shown = show(GamblingGames.LOTTO6, "{\"tickets\":{\"0\":{\"numbers\":[5,6,7,8,9,45]}},\"ticketCount\":1,"
                + "\"numberOfDraws\":3,\"joker\":{\"numbers\":[1,2,3,4,5,6]},\"nextDraw\":\"2026-12-17T20:50:00.000+0100\"}");
        // With three draws the plural draw-count text gets 3, and the draw text gets the
        // nextDraw's day, 2026.12.17.
        assertEquals(context.getString(R.string.gambling_bet_draw_count, 3), shown.subheaderText.getText().toString());
        assertEquals(context.getString(R.string.gambling_bet_draw, "2026.12.17."), shown.amountText.getText().toString());
        assertEquals(View.VISIBLE, shown.itemList.getVisibility());
        assertEquals(View.GONE, shown.totalText.getVisibility());
        // Six items, matching the six Joker numbers sent.
        assertEquals(6, shown.itemList.getAdapter().getItemCount());
        // The footer's first child holds ticket "0"'s numbers in the order they were sent.
        assertEquals(List.of(5, 6, 7, 8, 9, 45), ((LottoNumbersView) shown.footerRow.getChildAt(0)).getNumbers());

        // One draw only: the singular text; no Joker: the row's text instead of its numbers.
        shown = show(GamblingGames.LOTTO6, "{\"tickets\":{\"0\":{\"numbers\":[5,6,7,8,9,45]}},\"ticketCount\":1,\"numberOfDraws\":1}");
        assertEquals(context.getString(R.string.gambling_bet_draw_count_one, 1), shown.subheaderText.getText().toString());
        assertEquals(View.VISIBLE, shown.totalText.getVisibility());
        assertEquals(View.GONE, shown.itemList.getVisibility());
    }

    @Test
    public void aPuttoBetOfTwoTicketsHeadsEachWithItsNumberAndShowsItsSecondNumber() {
        // Two tickets keyed "0" and "1", with numberBs keyed the same way; there is no nextDraw.
        ScrollableSummaryBinding shown = show(GamblingGames.PUTTO, "{\"tickets\":{\"0\":{\"numbers\":[1,2,3,4,5,6,7,8]},"
                + "\"1\":{\"numbers\":[9,10,11,12,13,14,15,16]}},\"numberBs\":{\"0\":2,\"1\":4},\"ticketCount\":2,\"numberOfDraws\":2}");
        // A heading, the numbers and the second number per ticket.
        assertEquals(6, shown.footerRow.getChildCount());
        // Each ticket takes three children, so child 3 is the second ticket's heading. Its number
        // is 2 for key "1", so headings count from one.
        assertEquals(context.getString(R.string.gambling_bet_putto_ticket, 2), ((TextView) shown.footerRow.getChildAt(3)).getText().toString());
        assertEquals(List.of(9, 10, 11, 12, 13, 14, 15, 16), ((LottoNumbersView) shown.footerRow.getChildAt(4)).getNumbers());
        // Ticket "1"'s numberBs entry, 4, is shown on its own after that ticket's numbers.
        assertEquals(List.of(4), ((LottoNumbersView) shown.footerRow.getChildAt(5)).getNumbers());
        String day = new SimpleDateFormat("yyyy.MM.dd.", Locale.getDefault()).format(placed);
        // The count of 2 is followed by the placement day in parentheses, because the content has
        // no nextDraw date.
        assertEquals(context.getString(R.string.gambling_bet_putto_draws, "2 (" + day + ")"), shown.amountText.getText().toString());
        // Putto shows no draw-count subheader.
        assertEquals(View.GONE, shown.subheaderText.getVisibility());
    }

    @Test
    public void aBetWithoutDetailsIsHidden() {
        // Empty content gives no details, so the whole root is hidden rather than showing empty
        // rows.
        ScrollableSummaryBinding shown = show(GamblingGames.LOTTO5, "");
        assertEquals(View.GONE, shown.rootView.getVisibility());
    }

    /**
     * A new view on each call, so two shows in one test share no state.
     */
    private ScrollableSummaryBinding show(GamblingGames game, String content) {
        BetDetailView view = new BetDetailView(context, null, 0);
        view.showBet(new Bet(game, 400, content, 1, placed, BetStatus.Success, "", 1L, "", "", 0));
        return view.get_binding();
    }
}
