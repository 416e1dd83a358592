/*
 * Each test drives the lottery area through the app host. openHub logs in, launches the dashboard,
 * taps its lottery card and stores the activity it follows into in the hub field, then returns
 * that activity's nav controller, so it must run before any line that reads hub. The first test
 * accepts the adult warning and checks the game list, a card row's layout and the toolbar's link
 * to the information page. The second declines the warning. The third calls the repository
 * directly and checks which games the enabled list keeps, their order and their joker.
 */
package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.GamblingActivity;
import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.Toolbar;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.GamblingInfo;
import hu.meldalio.shopping.models.gambling.GamblingInfoItem;
import hu.meldalio.shopping.models.gambling.ShowGameInfo;
import hu.meldalio.shopping.repositories.EnabledGamblingInfoKt;
import hu.meldalio.shopping.repositories.GamblingRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The lottery hub from the start: the dashboard's lottery card opens the lottery area, whose main
 * page asks for the 18+ confirmation, lists the games the stand-in offers with their
 * jackpots, and opens the lottery information from the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class GamblingMainTest extends StandInTest {

    @Test
    public void theHubWarnsListsTheGamesAndOpensTheInformation() throws InterruptedException {
        NavController nav = openHub();
        // openHub has already opened the activity, so the latest dialog is taken to be the adult
        // warning.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        tap(warning.findViewById(R.id.positiveButton));
        assertFalse(warning.isShowing());
        // After the positive button the flag must read true; the negative-button test expects it
        // to stay false.
        assertTrue(AppPrefs.getBoolean("gambling-adult-warning"));

        Activity area = hub;
        RecyclerView list = area.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        // A 10000-pixel height lets the RecyclerView bind and lay out every card, not just a
        // screenful, so every game's texts and rows can be found below.
        list.layout(0, 0, 1080, 10000);
        // Every game while the dashboard offers the lottery, in the games' order, with its jackpot.
        assertEquals(8, list.getAdapter().getItemCount());
        List<String> texts = AppHost.visibleTexts(area);
        assertTrue(texts.contains(area.getString(R.string.lottery_type_lotto_five)));
        assertTrue(texts.contains("1 250 000 000 Ft"));
        // A bet-time row's date stands under its value, not over it.
        CardPropertyItem betTime = withSubValue(list);
        // The date's top at or below the value's bottom means the two are stacked and do not
        // overlap.
        assertTrue(betTime.subValueView.getTop() >= betTime.valueView.getBottom());

        tap(((Toolbar) area.findViewById(R.id.toolbar)).binding.second);
        // The tap may not change the destination at once, so waitFor polls until the information
        // page is current.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.gamblingInfoFragment);
        // The destination's arguments hold a ShowGameInfo under "showGameInfo"; both flags being
        // true means Lotto5 and Napi Mazli are among the offered games.
        ShowGameInfo shown = nav.getBackStackEntry(R.id.gamblingInfoFragment).getArguments().getParcelable("showGameInfo");
        assertTrue(shown.getLotto5() && shown.getNapiMazli());

    }

    @Test
    public void backFromTheWarningLeavesTheLottery() throws InterruptedException {
        openHub();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton));
        // Declining must finish the activity and leave the flag unset.
        assertTrue(hub.isFinishing());
        assertFalse(AppPrefs.getBoolean("gambling-adult-warning"));
    }

    @Test
    public void theListHoldsTheOfferedGamesWithTheJokerWhereItCanBeAdded() throws InterruptedException {
        // runBlocking runs the suspending repository call to completion on the test thread, and
        // the lambda hands it the continuation.
        ApiResult<?> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> GamblingRepository.INSTANCE.getGamblingInfo(continuation));
        // The cast assumes a Success answer; any other result throws and fails the test.
        GamblingInfo info = (GamblingInfo) ((ApiResult.Success<?>) answer).getData();
        info.getShowGame().setKeno(false);
        // With Keno and Lotto7 switched off, only six games are expected in the list.
        info.getShowGame().setLotto7(false);
        List<GamblingInfoItem> items = EnabledGamblingInfoKt.getEnabledGamblingInfoAndJokerWinnings(info);
        List<GamblingGames> games = new ArrayList<>();
        for (GamblingInfoItem item : items) {
            games.add(item.getGame());
            // Putto and Toto items must carry no joker; every other game must hold the info's own
            // joker.
            boolean jokerGame = item.getGame() != GamblingGames.PUTTO && item.getGame() != GamblingGames.TOTO;
            assertEquals(jokerGame ? info.getJoker() : null, item.getJoker());
            assertEquals(Boolean.TRUE, item.getShowGame());
        }
        assertEquals(List.of(GamblingGames.LOTTO5, GamblingGames.LOTTO6, GamblingGames.EUROJACKPOT, GamblingGames.PUTTO,
                GamblingGames.TOTO, GamblingGames.NAPIMAZLI), games);
        // assertSame requires the Lotto6 item to hold the same object the info holds, not an equal
        // one.
        assertSame(info.getLotto6(), items.get(1).getProperties());
    }

    /**
     * Null until openHub runs.
     */
    private Activity hub;

    /** The first card row that shows a value under its value. */
    private static CardPropertyItem withSubValue(View view) {
        if (view instanceof CardPropertyItem && ((CardPropertyItem) view).subValueView.getVisibility() == View.VISIBLE) {
            return (CardPropertyItem) view;
        }
        // The loop condition also handles leaves: for a non-group view the body never runs and the
        // search returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CardPropertyItem found = withSubValue(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Dashboard -> lottery card -> the lottery area, whose host starts at the main page. */
    private NavController openHub() throws InterruptedException {
        logIn("36301234567");
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_gambling)));
        hub = AppHost.follow(home);
        assertEquals(GamblingActivity.class, hub.getClass());
        AppHost.idle();
        // The controller belongs to the fragment registered under navHost in the activity's
        // fragment manager.
        return ((NavHostFragment) ((FragmentActivity) hub).getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
    }
}
