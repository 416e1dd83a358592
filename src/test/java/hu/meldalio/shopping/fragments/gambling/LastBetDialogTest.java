package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gambling.ui.BetDetailView;
import app.gambling.ui.LottoNumbersView;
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
        area.findViewById(R.id.valueText).performClick();
        AppHost.idle();

        assertEquals(R.id.lastBet, GamblingDetailsPageTest.navController(area).getCurrentDestination().getId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.title);
        assertEquals(area.getString(R.string.lottery_type_lotto_five), title.getText().toString());
        // The bottom sheet's own frame is a "container" too: the dialog's is under its title.
        ViewGroup container = ((ViewGroup) title.getParent()).findViewById(R.id.container);
        waitFor(() -> container.getChildCount() > 0);
        assertEquals(1, container.getChildCount());
        BetDetailView bet = (BetDetailView) container.getChildAt(0);
        LottoNumbersView ticket = (LottoNumbersView) bet.get_binding().footerRow.getChildAt(0);
        assertEquals(Arrays.asList(4, 17, 31, 58, 90), ticket.getNumbers());
        assertEquals(area.getString(R.string.gambling_bet_ticket, 1), ticket.getHint().toString());
        assertEquals(area.getString(R.string.gambling_bet_draw_week, "2026.12.19.", 51), bet.get_binding().amountText.getText().toString());
        assertEquals(area.getString(R.string.gambling_bet_one_week), bet.get_binding().subheaderText.getText().toString());
    }
}
