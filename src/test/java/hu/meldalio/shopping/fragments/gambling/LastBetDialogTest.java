package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.support.AppPrefs;

import com.google.gson.JsonParser;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The last-bet dialog from the start: dashboard -> lottery card -> warning -> the Lotto5 card ->
 * "my last bet" opens the dialog with the game's name.
 */
@RunWith(RobolectricTestRunner.class)
public class LastBetDialogTest extends StandInTest {

    @Test
    public void myLastBetOpensTheGamesDialog() throws InterruptedException {
        logIn("36301234567");
        String user = AppPrefs.getString("userId");
        server.gambling.addBet(user, "LOTTO5", JsonParser.parseString("{\"tickets\":{\"1\":{\"numbers\":[1,2,3,4,5]}},"
                + "\"ticketCount\":1}").getAsJsonObject(), 300);

        Activity area = GamblingDetailsPageTest.openDetails(R.string.lottery_type_lotto_five);
        waitFor(() -> area.findViewById(R.id.valueText).getVisibility() == View.VISIBLE);
        area.findViewById(R.id.valueText).performClick();
        AppHost.idle();

        assertEquals(R.id.lastBet, GamblingDetailsPageTest.navController(area).getCurrentDestination().getId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.title);
        assertEquals(area.getString(R.string.lottery_type_lotto_five), title.getText().toString());
        // The dialog's slip is a Toto slip: a Lotto bet's content gives none.
        AppHost.idle();
        assertEquals(0, ((ViewGroup) ((ViewGroup) title.getParent()).findViewById(R.id.container)).getChildCount());
    }
}
