package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LottoNumberBinding;
import app.databinding.SeparatorItemBindingBase;
import app.gambling.ui.CardPropertyView;
import app.gambling.ui.HintView;
import app.gambling.ui.ItemViewHolder;
import app.gambling.ui.LottoNumbersView;
import app.gambling.ui.NumberSelectorView;
import app.gambling.ui.NumbersTableView;
import app.gambling.ui.TotoItemView;
import app.support.AppPrefs;

import com.google.gson.JsonParser;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.gambling.EuroJackpot;
import hu.meldalio.shopping.models.gambling.GamblingInfo;
import hu.meldalio.shopping.models.gambling.Lotto5;
import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.request.Lotto5Request;
import hu.meldalio.shopping.models.gambling.request.EurojackpotRequest;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;
import hu.meldalio.shopping.repositories.GamblingRepository;
import hu.meldalio.shopping.retrofit.ApiManager;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel;
import hu.meldalio.shopping.views.gambling.LottoNumberView;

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
 * with the drawn numbers marked (a Eurojackpot bet in its two pools); its link to the previous draws lists the game's last draws, and
 * a Toto round picked there shows its results; a Napi Mazli draw shows as a table of rows.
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
        // The loading view the page's start put on stays under the page, which covers it.
        ViewGroup frame = (ViewGroup) ((View) page.getParent()).getParent();
        assertTrue(frame.indexOfChild(frame.findViewById(R.id.loadingView)) < frame.indexOfChild((View) page.getParent()));
        String jackpot = com.bumptech.glide.d_2.B(lotto5.getNextDrawExpectedWin());
        assertEquals(area.getString(R.string.gambling_expected_win_lotto5, jackpot),
                ((TextView) area.findViewById(R.id.titleText)).getText().toString());
        // The last draw's numbers, in order.
        LottoNumbersView drawn = find(page, LottoNumbersView.class);
        assertEquals(kotlin.collections.CollectionsKt.sorted(lotto5.getNumbers()), drawn.getNumbers());
        assertEquals(5, ((SeparatorItemBindingBase) drawn.get_binding()).list.getAdapter().getItemCount());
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
        tap(area.findViewById(R.id.footerText));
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
        // Ten to a row on the phone's width, each number's circle stays whole within its cell.
        View circle = ((LottoNumberView) ((SeparatorItemBindingBase) newest.get_binding()).list.getChildAt(0)).binding.numberText;
        assertTrue(circle.getWidth() > 0 && circle.getRight() <= ((View) circle.getParent()).getWidth());
        assertEquals(View.VISIBLE, area.findViewById(R.id.resultsView).getVisibility());
    }

    @Test
    public void aTotoRoundPickedOnThePreviousDrawsShowsItsResults() throws InterruptedException {
        logIn("36301234567");
        Activity area = openDetails(R.string.lottery_type_toto);
        tap(area.findViewById(R.id.footerText));
        AppHost.idle();
        ViewGroup draws = area.findViewById(R.id.resultsContainer);
        waitFor(() -> draws.getChildCount() > 0);
        // The rounds, newest first; the second one picked.
        assertTrue(draws.getChildAt(1) instanceof TotoItemView);
        String round = ((TextView) draws.getChildAt(1).findViewById(R.id.cardTitleText)).getText().toString();
        tap(draws.getChildAt(1).findViewById(R.id.cardContent));
        AppHost.idle();
        NavController nav = navController(area);
        assertEquals(R.id.totoResults, nav.getCurrentDestination().getId());
        Toto toto = new ViewModelProvider((FragmentActivity) area).get(GamblingMainViewModel.class).selectedToto;
        assertEquals(area.getString(R.string.gambling_toto_round, toto.getWeekOfYear(), toto.getTurn()), round);
        // The round's week and turn, its events with their results, a row a prize tier.
        assertEquals(area.getString(R.string.REGISTER_TOTO_DRAW_NUMBER_FORMAT, toto.getWeekOfYear(), toto.getTurn()),
                ((TextView) area.findViewById(R.id.drawNumberText)).getText().toString());
        RecyclerView events = area.findViewById(R.id.resultListView);
        assertEquals(toto.getEvents().size(), events.getAdapter().getItemCount());
        assertEquals(2 * toto.getDividens().size(), ((ViewGroup) area.findViewById(R.id.dividendTable)).getChildCount());
    }

    @Test
    public void aNapiMazliDrawShowsItsRowsOfNumberDateAndSymbol() throws InterruptedException {
        logIn("36301234567");
        List<String> drawn = info().getNapiMazli().getNumbers();
        Activity area = openDetails(R.string.lottery_type_napimazli);
        View page = area.findViewById(R.id.container);
        waitFor(() -> find(page, NumbersTableView.class) != null);
        RecyclerView rows = find(page, NumbersTableView.class).getBinding().itemList;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        // Two draws of a number, its month and day and its symbol (each draw's fifth entry left out).
        assertEquals(2, rows.getAdapter().getItemCount());
        LottoNumberBinding second = (LottoNumberBinding) ((ItemViewHolder) rows.getChildAt(1)).getBinding();
        assertEquals(drawn.get(5), ((TextView) second.numberView.binding.numberText).getText().toString());
        assertEquals(drawn.get(6) + "." + drawn.get(7) + ".", second.dateText.getText().toString());
        // A symbol of 1-20 shows its picture; the stand-in's digits give 0-9.
        assertEquals(Integer.parseInt(drawn.get(8)) >= 1 ? View.VISIBLE : View.GONE, second.iconView.getVisibility());
    }

    @Test
    public void aEurojackpotBetOnTheLastDrawShowsBothPoolsWithTheDrawnNumbersMarked() throws InterruptedException {
        logIn("36301234567");
        EuroJackpot euro = info().getEurojackpot();
        // My ticket: two of the drawn A numbers and three others, one drawn B number and another.
        List<Integer> mineA = new ArrayList<>(euro.getNumbersA().subList(0, 2));
        for (int n = 1; mineA.size() < 5; n++) {
            if (!euro.getNumbersA().contains(n)) {
                mineA.add(n);
            }
        }
        List<Integer> mineB = new ArrayList<>(euro.getNumbersB().subList(0, 1));
        mineB.add(euro.getNumbersB().contains(1) ? (euro.getNumbersB().contains(2) ? 3 : 2) : 1);
        EurojackpotRequest request = new EurojackpotRequest();
        request.getTickets().put(1, new TwoNumbers(mineA, mineB));
        request.setNextDraw(euro.getDrawDate());
        server.gambling.addBet(AppPrefs.getString("userId"), "EUROJACKPOT",
                JsonParser.parseString(ApiManager.INSTANCE.getGson().toJson(request)).getAsJsonObject(), 1000);

        Activity area = openDetails(R.string.lottery_type_eurojackpot);
        View page = area.findViewById(R.id.container);
        waitFor(() -> find(page, HintView.class) != null);
        HintView row = find(page, HintView.class);
        // The second pool's row stands under the first.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        assertTrue(row._binding.secondList.getTop() >= row._binding.list.getBottom());
        // Each pool's numbers in order, the drawn ones marked (the two lists' number views).
        assertPool(row._binding.list, mineA, euro.getNumbersA(), 2);
        assertPool(row._binding.secondList, mineB, euro.getNumbersB(), 1);
    }

    private static void assertPool(RecyclerView list, List<Integer> mine, List<Integer> drawn, int hits) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        List<Integer> sorted = kotlin.collections.CollectionsKt.sorted(mine);
        assertEquals(sorted.size(), list.getChildCount());
        int marked = 0;
        for (int i = 0; i < sorted.size(); i++) {
            TextView number = (TextView) ((lotto.LottoNumberBinding) ((ItemViewHolder) list.getChildAt(i)).getBinding()).numberText;
            assertEquals(String.valueOf(sorted.get(i)), number.getText().toString());
            boolean hit = number.getCurrentTextColor() == ContextCompat.getColor(list.getContext(), R.color.selected_number_text);
            assertEquals(drawn.contains(sorted.get(i)), hit);
            marked += hit ? 1 : 0;
        }
        assertEquals(hits, marked);
    }

    private static Activity openDetails() throws InterruptedException {
        return openDetails(R.string.lottery_type_lotto_five);
    }

    /** Dashboard -> lottery card -> warning accepted -> the game's card: the game's details page. */
    static Activity openDetails(int gameName) throws InterruptedException {
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_gambling)));
        Activity area = AppHost.follow(home);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        RecyclerView games = area.findViewById(R.id.recyclerView);
        waitFor(() -> games.getAdapter() != null && games.getAdapter().getItemCount() > 0);
        // Every game's card laid out, as on a tall screen.
        games.measure(0, 0);
        games.layout(0, 0, 1080, 10000);
        tap(cardShowing(area.getWindow().getDecorView(), area.getString(gameName)));
        // The page shows once its draws are loaded.
        waitFor(() -> area.findViewById(R.id.container).getVisibility() == View.VISIBLE);
        return area;
    }

    static NavController navController(Activity area) {
        return ((NavHostFragment) ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
    }

    private static Lotto5 lotto5() throws InterruptedException {
        return info().getLotto5();
    }

    private static GamblingInfo info() throws InterruptedException {
        ApiResult<?> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> GamblingRepository.INSTANCE.getGamblingInfo(continuation));
        return (GamblingInfo) ((ApiResult.Success<?>) answer).getData();
    }

    static <T extends View> T find(View view, Class<T> type) {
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
