/*
 * Drives the last-bet dialog through the app under Robolectric, with `server.gambling` holding the
 * bets. Each test logs in, stores a bet for the user with `server.gambling.addBet` and opens the
 * game's details page. It then taps `valueText` and reads the views the dialog builds. The first
 * test checks a Lotto5 bet's sorted numbers, ticket hint and draw texts, and that the same user's
 * Lotto7 bet stays out; the second checks a Toto bet's ticket list and its rows of tips.
 */
package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearListBinding;
import app.databinding.ListLayoutBinding;
import app.databinding.TotoTicketBinding;
import app.gambling.ui.BetDetailView;
import app.gambling.ui.BetSlipView;
import app.gambling.ui.GamblingItemView;
import app.gambling.ui.LottoNumbersView;
import app.gambling.ui.SelectableNumberView2;
import app.support.AppPrefs;

import com.google.gson.JsonParser;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The last-bet dialog from the start: dashboard -> lottery card -> warning -> the Lotto5 card ->
 * "my last bet" opens the dialog with the game's name and its bets.
 */
@RunWith(RobolectricTestRunner.class)
public class LastBetDialogTest extends StandInTest {

    @Test
    public void myLastBetShowsTheBetsNumbersAndDraw() throws InterruptedException {
        logIn("36301234567");
        String user = AppPrefs.getString("userId");
        server.gambling.addBet(user, "LOTTO5", JsonParser.parseString("{\"tickets\":{\"0\":{\"numbers\":[31,4,17,90,58]}},"
                + "\"ticketCount\":1,\"nextDraw\":\"2026-12-19T18:45:00.000+0100\",\"weekOfYear\":51}").getAsJsonObject(), 300);
        // Another game's bet is not this dialog's.
        server.gambling.addBet(user, "LOTTO7", JsonParser.parseString("{\"tickets\":{\"0\":{\"numbers\":[1,2,3,4,5,6,7]}},"
                + "\"ticketCount\":1}").getAsJsonObject(), 300);

        Activity area = GamblingDetailsPageTest.openDetails(R.string.lottery_type_lotto_five);
        waitFor(() -> area.findViewById(R.id.valueText).getVisibility() == View.VISIBLE);
        tap(area.findViewById(R.id.valueText));
        AppHost.idle();

        // The tap must have moved the details page's NavController to the lastBet destination
        // before the dialog is looked up.
        assertEquals(R.id.lastBet, GamblingDetailsPageTest.navController(area).getCurrentDestination().getId());
        // `ShadowDialog.getLatestDialog` returns the most recently shown dialog, so this relies on
        // the last-bet dialog being the last one opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.title);
        assertEquals(area.getString(R.string.lottery_type_lotto_five), title.getText().toString());
        // The bottom sheet's own frame is a "container" too: the dialog's is under its title.
        ViewGroup container = ((ViewGroup) title.getParent()).findViewById(R.id.container);
        // Rows are added only after the bet loads, so the test polls for a first child; exactly
        // one child shows that the Lotto7 bet was left out.
        waitFor(() -> container.getChildCount() > 0);
        assertEquals(1, container.getChildCount());
        BetDetailView bet = (BetDetailView) container.getChildAt(0);
        LottoNumbersView ticket = (LottoNumbersView) bet.get_binding().footerRow.getChildAt(0);
        // The ticket stored as 31, 4, 17, 90, 58 is shown sorted ascending: 4, 17, 31, 58, 90.
        assertEquals(Arrays.asList(4, 17, 31, 58, 90), ticket.getNumbers());
        assertEquals(area.getString(R.string.gambling_bet_ticket, 1), ticket.getHint().toString());
        // The draw text must carry the stored bet's draw day and its weekOfYear of 51.
        assertEquals(area.getString(R.string.gambling_bet_draw_week, "2026.12.19.", 51), bet.get_binding().amountText.getText().toString());
        assertEquals(area.getString(R.string.gambling_bet_one_week), bet.get_binding().subheaderText.getText().toString());
    }

    @Test
    public void aTotoBetShowsItsTicketsRowsWithTheTips() throws InterruptedException {
        logIn("36301234567");
        StringBuilder events = new StringBuilder();
        // Events are written from 14 down to 1, so the JSON keys arrive in reverse; the row checks
        // below then show that the list orders rows by event number, not by JSON order.
        for (int event = 14; event >= 1; event--) {
            // Only event 14, written first, has no leading comma; it gets the two tips 2 and X,
            // and every other event gets the single tip 1.
            events.append(event == 14 ? "" : ",").append("\"").append(event).append("\":{\"name\":\"Home ").append(event)
                    .append(" - Away\",\"bet\":").append(event == 14 ? "[\"2\",\"X\"]" : "[\"1\"]").append("}");
        }
        server.gambling.addBet(AppPrefs.getString("userId"), "TOTO", JsonParser.parseString("{\"bets\":{\"0\":{" + events + "}},"
                + "\"ticketCount\":1,\"round\":2,\"nextDraw\":\"2026-12-19T18:45:00.000+0100\",\"weekOfYear\":51}").getAsJsonObject(), 250);

        Activity area = GamblingDetailsPageTest.openDetails(R.string.lottery_type_toto);
        waitFor(() -> area.findViewById(R.id.valueText).getVisibility() == View.VISIBLE);
        tap(area.findViewById(R.id.valueText));
        AppHost.idle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        ViewGroup container = ((ViewGroup) title.getParent()).findViewById(R.id.container);
        waitFor(() -> container.getChildCount() > 0);

        RecyclerView tickets = ((ListLayoutBinding) ((BetSlipView) container.getChildAt(0)).get_binding()).listView;
        laidOut(tickets);
        TotoTicketBinding ticket = (TotoTicketBinding) ((GamblingItemView) tickets.getChildAt(0)).get_binding();
        assertEquals(area.getString(R.string.gambling_bet_toto_ticket, 1), ticket.titleTextView.getText().toString());
        // The format arguments line up with the stored bet's weekOfYear of 51 and round of 2.
        assertEquals(area.getString(R.string.gambling_bet_toto_draw, 2026, 51, 2), ticket.drawTextView.getText().toString());
        // The events in their order, the last the 13+1 with both its tips.
        RecyclerView rows = ticket.betsRecyclerView;
        laidOut(rows);
        assertEquals(14, rows.getChildCount());
        LinearListBinding first = (LinearListBinding) ((GamblingItemView) rows.getChildAt(0)).get_binding();
        assertEquals("1.", first.titleView.getText().toString());
        assertEquals("Home 1 - Away", first.subtitleView.getText().toString());
        LinearListBinding last = (LinearListBinding) ((GamblingItemView) rows.getChildAt(13)).get_binding();
        // The fourteenth row is titled 13+1 rather than 14.
        assertEquals("13+1.", last.titleView.getText().toString());
        laidOut(last.listView);
        assertEquals(2, last.listView.getChildCount());
        // Child 1 is the second of event 14's two tips, X.
        assertEquals("X", ((TextView) ((SelectableNumberView2) last.listView.getChildAt(1)).binding.textView).getText().toString());
    }

    private static void laidOut(View view) {
        // `measure(0, 0)` passes unspecified measure specs, so each view takes the size its
        // content asks for; the fixed layout of 1080 by 10000 then gives the RecyclerView room to
        // bind every row the checks read.
        view.measure(0, 0);
        view.layout(0, 0, 1080, 10000);
    }
}
