package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.gambling.ui.CardPropertyView;
import app.gambling.ui.LottoNumbersView;
import app.gambling.ui.NumberSelectorView;
import app.support.AppPrefs;

import com.google.gson.JsonParser;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.gambling.GamblingInfo;
import hu.meldalio.shopping.models.gambling.Lotto5;
import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.request.Lotto5Request;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.repositories.GamblingRepository;
import hu.meldalio.shopping.retrofit.ApiManager;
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
 * A game's details page from the start: dashboard -> lottery card -> warning -> the Lotto5 card
 * opens the game's page with its expected jackpot, the last draw's numbers and my bet on that draw
 * with the drawn numbers marked; its link to the previous draws lists the game's last draws.
 */
@RunWith(RobolectricTestRunner.class)
public class GamblingDetailsPageTest extends StandInTest {

    @Test
    public void theGamesPageShowsTheJackpotTheLastDrawAndMyBetWithItsHits() throws InterruptedException {
        logIn("36301234567");
        Lotto5 lotto5 = lotto5();
        // My bet on the last draw: two of its numbers drawn, three not.
        List<Integer> mine = new ArrayList<>(lotto5.getNumbers().subList(0, 2));
        for (int n = 1; mine.size() < 5; n++) {
            if (!lotto5.getNumbers().contains(n)) {
                mine.add(n);
            }
        }
        Lotto5Request request = new Lotto5Request();
        request.getTickets().put(1, new Numbers(mine));
        request.setNextDraw(lotto5.getDrawDate());
        server.gambling.addBet(AppPrefs.getString("userId"), "LOTTO5",
                JsonParser.parseString(ApiManager.INSTANCE.getGson().toJson(request)).getAsJsonObject(), 300);

        Activity area = openDetails();
        NavController nav = navController(area);
        assertEquals(R.id.gamblingDetails, nav.getCurrentDestination().getId());

        View page = area.findViewById(R.id.container);
        waitFor(() -> page.getVisibility() == View.VISIBLE);
        String jackpot = com.bumptech.glide.d_2.B(lotto5.getNextDrawExpectedWin());
        assertEquals(area.getString(R.string.gambling_expected_win_lotto5, jackpot),
                ((TextView) area.findViewById(R.id.titleText)).getText().toString());
        // The last draw's numbers, in order.
        LottoNumbersView drawn = find(page, LottoNumbersView.class);
        assertEquals(kotlin.collections.CollectionsKt.sorted(lotto5.getNumbers()), drawn.getNumbers());
        // My bet's numbers, in order, the drawn ones marked; the link to my last bet shown.
        List<SelectableNumber> shown = find(page, NumberSelectorView.class).getNumbers();
        assertEquals(5, shown.size());
        for (SelectableNumber number : shown) {
            int value = Integer.parseInt(number.getNumber());
            assertEquals(lotto5.getNumbers().contains(value), number.getSelected());
        }
        assertEquals(2, shown.stream().filter(SelectableNumber::getSelected).count());
        assertEquals(View.VISIBLE, area.findViewById(R.id.valueText).getVisibility());
    }

    @Test
    public void theDetailsPreviousDrawsLinkListsTheGamesLastDrawsWithTheNextDrawFirst() throws InterruptedException {
        logIn("36301234567");
        Lotto5 lotto5 = lotto5();
        Activity area = openDetails();
        area.findViewById(R.id.footerText).performClick();
        AppHost.idle();
        assertEquals(R.id.previousDraws, navController(area).getCurrentDestination().getId());
        ViewGroup draws = area.findViewById(R.id.resultsContainer);
        waitFor(() -> draws.getChildCount() > 0);
        // The next draw's card, then the last ten draws, newest first, each under its week.
        assertTrue(draws.getChildAt(0) instanceof CardPropertyView);
        assertEquals(11, draws.getChildCount());
        LottoNumbersView newest = (LottoNumbersView) draws.getChildAt(1);
        assertEquals(kotlin.collections.CollectionsKt.sorted(lotto5.getNumbers()), newest.getNumbers());
        assertEquals(area.getString(R.string.gambling_draw_week, lotto5.getWeekOfYear()), newest.getHint().toString());
        assertEquals(View.VISIBLE, area.findViewById(R.id.resultsView).getVisibility());
    }

    /** Dashboard -> lottery card -> warning accepted -> the Lotto5 card: the game's details page. */
    private static Activity openDetails() throws InterruptedException {
        Activity home = AppHost.launch();
        cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_gambling)).performClick();
        Activity area = AppHost.follow(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitFor(() -> cardShowing(area.getWindow().getDecorView(), area.getString(R.string.lottery_type_lotto_five)) != null);
        cardShowing(area.getWindow().getDecorView(), area.getString(R.string.lottery_type_lotto_five)).performClick();
        AppHost.idle();
        return area;
    }

    private static NavController navController(Activity area) {
        return ((NavHostFragment) ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
    }

    private static Lotto5 lotto5() throws InterruptedException {
        ApiResult<?> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> GamblingRepository.INSTANCE.getGamblingInfo(continuation));
        return ((GamblingInfo) ((ApiResult.Success<?>) answer).getData()).getLotto5();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
