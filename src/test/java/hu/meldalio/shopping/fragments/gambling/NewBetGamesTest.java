package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static hu.meldalio.shopping.fragments.gambling.NewBetTest.newBet;
import static hu.meldalio.shopping.fragments.gambling.NewBetTest.newBetNav;
import static hu.meldalio.shopping.fragments.gambling.NewBetTest.tappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractDatePickerBinding;
import app.databinding.DualListBinding2;
import app.databinding.LinearRecyclerBinding;
import app.databinding.SingleListBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.TotoSelectorViewBinding;
import hu.meldalio.shopping.controls.DateNumberPickersDropdownView;
import app.gambling.ui.DateRangeView;
import app.gambling.ui.LottoGeneratorView;
import app.gambling.ui.NumberGridView;
import app.gambling.ui.SingleChoiceView;
import app.gambling.ui.TotoSelectorView;
import app.gambling.ui.TotoSelectorView2;
import app.support.AppPrefs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.controls.GamblingToolbar;
import hu.meldalio.shopping.models.gambling.request.TotoCombinationRequest;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The new bet's games that differ from Lotto5, each from the start: dashboard -> lottery -> the
 * game's page -> "New bet" -> the game's own ticket rows -> the summary with the request's price
 * -> sent: the stand-in holds the bet and the success page shows. Toto: a normal bet of two tickets
 * of the current round (the bar's "Add ticket"), a combination ticket with two doubles.
 */
@RunWith(RobolectricTestRunner.class)
public class NewBetGamesTest extends StandInTest {

    @Test
    public void aNormalTotoBetOfTwoTicketsIsHeldByTheStandIn() throws InterruptedException {
        Activity bet = newBet(R.string.lottery_type_toto);
        GamblingNewBetViewModel model = new ViewModelProvider((FragmentActivity) bet).get(GamblingNewBetViewModel.class);
        tip(totoTicket(bet, 0), 0, 0);
        // One ticket is not a normal Toto bet: the summary does not send it.
        NavController nav = newBetNav(bet);
        tap(bet.findViewById(R.id.control).findViewById(R.id.primary_button));
        waitFor(() -> model.favouriteNumbersData.getValue() != null);
        long oneTicket = model.favouriteNumbersData.getValue();
        // The summary's content covers the loading view under it, which only a Joker game's ends.
        View cards = bet.findViewById(R.id.content);
        ViewGroup page = (ViewGroup) ((View) cards.getParent()).getParent();
        assertTrue(page.indexOfChild(page.findViewById(R.id.loadingView)) < page.indexOfChild((View) cards.getParent()));
        assertFalse(((BottomControlView) bet.findViewById(R.id.bottomControl)).getPrimaryButtonEnabled());
        // Back to the ticket; a second ticket added and tipped.
        bet.onBackPressed();
        AppHost.idle();
        assertEquals(R.id.newBetFragment, nav.getCurrentDestination().getId());
        tap(bet.findViewById(R.id.control).findViewById(R.id.secondary_button));
        AppHost.idle();
        tip(totoTicket(bet, 1), 1, 0);
        JsonObject content = send(bet, 2 * oneTicket);
        assertEquals(2, content.get("ticketCount").getAsInt());
        JsonObject first = content.getAsJsonObject("bets").getAsJsonObject("0");
        assertEquals(14, first.size());
        assertEquals("[\"1\"]", first.getAsJsonObject("1").get("bet").toString());
        assertEquals("[\"x\"]", first.getAsJsonObject("2").get("bet").toString());
        assertEquals("[\"2\"]", first.getAsJsonObject("3").get("bet").toString());
        assertEquals("[\"x\"]", first.getAsJsonObject("14").get("bet").toString());
        assertEquals("[\"x\"]", content.getAsJsonObject("bets").getAsJsonObject("1").getAsJsonObject("1").get("bet").toString());
    }

    @Test
    public void aCombinationTotoBetWithTwoDoublesIsHeldByTheStandIn() throws InterruptedException {
        Activity bet = newBet(R.string.lottery_type_toto);
        // The toolbar's "Combination": one ticket only, so no "Add ticket".
        ToolbarBinding2 toolbar = (ToolbarBinding2) GamblingDetailsPageTest.find(bet.getWindow().getDecorView(), GamblingToolbar.class).get_binding();
        tap(toolbar.tabLayout.getTabAt(1).view);
        AppHost.idle();
        GamblingNewBetViewModel model = new ViewModelProvider((FragmentActivity) bet).get(GamblingNewBetViewModel.class);
        assertTrue(model.getGameRequest() instanceof TotoCombinationRequest);
        assertEquals(View.GONE, bet.findViewById(R.id.control).findViewById(R.id.secondary_button).getVisibility());
        // A tip on every match, a second one on the first two: two doubles.
        TotoSelectorView2 ticket = totoTicket(bet, 0);
        tip(ticket, 0, 2);
        JsonObject content = send(bet, null);
        JsonObject tips = content.getAsJsonObject("bets").getAsJsonObject("0");
        assertEquals(14, tips.size());
        assertEquals(2, tips.getAsJsonObject("1").getAsJsonArray("bet").size());
        assertEquals(2, tips.getAsJsonObject("2").getAsJsonArray("bet").size());
        assertEquals(1, tips.getAsJsonObject("3").getAsJsonArray("bet").size());
    }

    @Test
    public void aKenoTicketsAmountAndStakeGiveItsPrice() throws InterruptedException {
        Activity bet = newBet(R.string.lottery_type_keno);
        List<SingleChoiceView> rows = new ArrayList<>();
        waitFor(() -> { rows.clear(); return all(tickets(bet), SingleChoiceView.class, rows).size() == 2; });
        // Three numbers to pick: the grid after the amount row takes three.
        choose(rows.get(0), 2);
        RecyclerView numbers = kenoNumbers(rows);
        for (int n : new int[] {5, 44, 80}) {
            tap(tappable(numbers.getChildAt(n - 1)));
            AppHost.idle();
        }
        // A stake of 2x.
        choose(rows.get(1), 1);
        // The summary's price: the stake x the game's price (200) x one draw.
        JsonObject content = send(bet);
        assertEquals(400, server.gambling.bets(AppPrefs.getString("userId")).get(0).get("price").getAsLong());
        assertEquals("{\"0\":3}", content.get("types").toString());
        assertEquals("{\"0\":2}", content.get("stakes").toString());
        assertEquals("[5,44,80]", content.getAsJsonObject("tickets").getAsJsonObject("0").get("numbers").toString());
    }

    @Test
    public void aKenoTicketLeftAtTheFirstAmountIsTextedWithThatAmount() throws InterruptedException {
        Activity bet = newBet(R.string.lottery_type_keno);
        List<SingleChoiceView> rows = new ArrayList<>();
        waitFor(() -> { rows.clear(); return all(tickets(bet), SingleChoiceView.class, rows).size() == 2; });
        // The amount row untouched at one number: 7.
        tap(tappable(kenoNumbers(rows).getChildAt(6)));
        AppHost.idle();
        choose(rows.get(1), 0);
        send(bet);
        // The bet's text message names the ticket's amount of numbers, 1, before its stake.
        Intent sms;
        do {
            sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!"smsto".equals(sms.getScheme()));
        String text = sms.getStringExtra("sms_body");
        assertTrue(text, text.matches("KN\\d+,1,\\d+,.*"));
    }

    @Test
    public void aNapiMazliTicketIsSentWithItsDateAndSymbol() throws Exception {
        Activity bet = newBet(R.string.lottery_type_napimazli);
        // The date dialog, opened without a date, applied: today.
        DateNumberPickersDropdownView dropdown = ((AbstractDatePickerBinding) onPage(bet, DateRangeView.class).get_binding()).dateDropdown;
        Field dialogField = DateNumberPickersDropdownView.class.getDeclaredField("calendarDialog");
        dialogField.setAccessible(true);
        waitFor(() -> { try { return dialogField.get(dropdown) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        tap(dropdown.getBinding().iconImage);
        AlertDialog dialog = (AlertDialog) dialogField.get(dropdown);
        Calendar date = Calendar.getInstance();
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        AppHost.idle();
        // The symbol grid: symbol 7.
        NumberGridView symbols = all(tickets(bet), NumberGridView.class, new ArrayList<>()).get(0);
        RecyclerView grid = ((SingleListBinding) symbols.get_binding()).recyclerList;
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        tap(tappable(grid.getChildAt(6)));
        AppHost.idle();
        // A stake of 1x.
        choose(all(tickets(bet), SingleChoiceView.class, new ArrayList<>()).get(0), 0);
        // The ticket's date and symbol (the symbol kept the date): year, month, day, symbol.
        JsonObject content = send(bet);
        List<Integer> numbers = new ArrayList<>();
        content.getAsJsonObject("tickets").getAsJsonObject("0").getAsJsonArray("numbers").forEach(n -> numbers.add(n.getAsInt()));
        assertEquals(List.of(date.get(Calendar.YEAR) - 2000, date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH), 7), numbers);
    }

    @After
    public void realTime() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    private static JsonObject send(Activity bet) throws InterruptedException {
        return send(bet, null);
    }

    /**
     * The ticket's "next" -> the summary, its price the request's (the expected one where given)
     * -> sent: the success page, the stand-in's bet at that price; its betcontent.
     */
    private static JsonObject send(Activity bet, Long expected) throws InterruptedException {
        NavController nav = newBetNav(bet);
        GamblingNewBetViewModel model = new ViewModelProvider((FragmentActivity) bet).get(GamblingNewBetViewModel.class);
        tap(bet.findViewById(R.id.control).findViewById(R.id.primary_button));
        AppHost.idle();
        assertEquals(R.id.betPlacingFragment, nav.getCurrentDestination().getId());
        waitFor(() -> model.favouriteNumbersData.getValue() != null && (expected == null || model.favouriteNumbersData.getValue().equals(expected)));
        long price = model.favouriteNumbersData.getValue();
        assertEquals(bet.getString(R.string.gambling_card_expected_win_value, com.bumptech.glide.d_2.B(price)),
                ((TextView) ((BottomControlView) bet.findViewById(R.id.bottomControl)).binding.priceView).getText().toString());
        assertTrue(((BottomControlView) bet.findViewById(R.id.bottomControl)).getPrimaryButtonEnabled());
        tap(bet.findViewById(R.id.bottomControl).findViewById(R.id.primary_button));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.newBetSuccessFragment);
        JsonObject held = server.gambling.bets(AppPrefs.getString("userId")).get(0);
        assertEquals(model.getGame().name(), held.get("gamblingType").getAsString());
        assertEquals(price, held.get("price").getAsLong());
        return JsonParser.parseString(held.get("betcontent").getAsString()).getAsJsonObject();
    }

    /** The Toto ticket (index from 0) on the new bet's pager, once it shows. */
    private static TotoSelectorView2 totoTicket(Activity bet, int ticket) throws InterruptedException {
        List<TotoSelectorView2> found = new ArrayList<>();
        waitFor(() -> { found.clear(); return all(tickets(bet), TotoSelectorView2.class, found).size() > ticket; });
        return found.get(ticket);
    }

    /**
     * A tip on each of the ticket's 14 matches (1, x, 2 in turn from the offset), and a second one
     * on the first `doubles` matches.
     */
    private static void tip(TotoSelectorView2 ticket, int offset, int doubles) {
        RecyclerView rows = ((TotoSelectorViewBinding) ticket.get_binding()).list;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 8000);
        assertEquals(14, rows.getChildCount());
        for (int i = 0; i < 14; i++) {
            RecyclerView tips = (RecyclerView) ((TotoSelectorView) rows.getChildAt(i)).views.thirdView;
            tips.measure(0, 0);
            tips.layout(0, 0, 1080, 200);
            tap(tappable(tips.getChildAt((i + offset) % 3)));
            AppHost.idle();
            if (i < doubles) {
                tap(tappable(tips.getChildAt((i + offset + 1) % 3)));
                AppHost.idle();
            }
        }
    }

    /** The Keno ticket's number grid, the one after its amount row, laid out for taps. */
    private static RecyclerView kenoNumbers(List<SingleChoiceView> rows) {
        ViewGroup page = (ViewGroup) rows.get(0).getParent();
        LottoGeneratorView grid = (LottoGeneratorView) page.getChildAt(page.indexOfChild(rows.get(0)) + 1);
        RecyclerView numbers = ((DualListBinding2) grid.get_binding()).listFirst;
        numbers.measure(0, 0);
        numbers.layout(0, 0, 1080, 4000);
        return numbers;
    }

    /** Taps a row's option. */
    private static void choose(SingleChoiceView row, int option) {
        RecyclerView options = ((LinearRecyclerBinding) row.get_binding()).recyclerView;
        options.measure(0, 0);
        options.layout(0, 0, 1080, 200);
        tap(options.getChildAt(option).findViewById(R.id.selectableNumberText));
        AppHost.idle();
    }

    /** The new bet page's ticket pager (the toolbar's Toto pager stands under the same id). */
    private static View tickets(Activity bet) {
        return bet.findViewById(R.id.navHeaderFragment).findViewById(R.id.viewpager);
    }

    /** The page's first view of the type, once it shows. */
    private static <T extends View> T onPage(Activity bet, Class<T> type) throws InterruptedException {
        List<T> found = new ArrayList<>();
        waitFor(() -> all(tickets(bet), type, found).size() > 0);
        return found.get(0);
    }

    private static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        if (view == null) {
            return found;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }
}
