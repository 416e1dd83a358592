package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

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

        Activity home = AppHost.launch();
        cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_gambling)).performClick();
        Activity area = AppHost.follow(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        RecyclerView games = area.findViewById(R.id.recyclerView);
        waitFor(() -> games.getAdapter() != null && games.getAdapter().getItemCount() > 0);
        games.measure(0, 0);
        games.layout(0, 0, 1080, 10000);
        cardShowing(area.getWindow().getDecorView(), area.getString(R.string.lottery_type_lotto_five)).performClick();
        AppHost.idle();
        waitFor(() -> area.findViewById(R.id.valueText).getVisibility() == android.view.View.VISIBLE);
        area.findViewById(R.id.valueText).performClick();
        AppHost.idle();

        assertEquals(R.id.lastBet, ((NavHostFragment) ((FragmentActivity) area).getSupportFragmentManager()
                .findFragmentById(R.id.navHost)).getNavController().getCurrentDestination().getId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.title);
        assertEquals(area.getString(R.string.lottery_type_lotto_five), title.getText().toString());
        // The dialog's slip is a Toto slip: a Lotto bet's content gives none.
        AppHost.idle();
        assertEquals(0, ((ViewGroup) ((ViewGroup) title.getParent()).findViewById(R.id.container)).getChildCount());
    }
}
