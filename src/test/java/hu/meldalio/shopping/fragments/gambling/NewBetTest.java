/*
 * Drives the Lotto5 new-bet flow end to end under Robolectric. `newBet` logs in, fixes both the
 * server's and the app's Joda clock to the next Wednesday noon hour, opens the game's details page
 * and follows its "New bet" into GamblingNewBetActivity. The tests pick numbers on ticket pages
 * and move to the bet-placing summary. They read the price that GamblingNewBetViewModel publishes
 * in `favouriteNumbersData`, then send or change the bet, checking what `server.gambling` holds
 * and which fragment the navigation ends on. NewBetGamesTest imports `newBet`, `newBetNav` and
 * `tappable`, and `realTime` puts Joda time back on the system clock after each test.
 */
package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCardBinding;
import app.databinding.BackgroundCardBinding;
import app.databinding.CardRadioBinding;
import app.databinding.CardPropertyBinding;
import app.databinding.DualListBinding2;
import app.databinding.SwitchRowBinding;
import app.gambling.ui.BetSlipView;
import app.gambling.ui.BetDetailView;
import app.gambling.ui.CardPropertyView;
import app.gambling.ui.LottoGeneratorView;
import app.gambling.ui.NumbersRowView;
import app.support.AppPrefs;
import app.ui.HighlightItemView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.GamblingNewBetActivity;
import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.gambling.FiveWeeksSelectorCardView;
import hu.meldalio.shopping.views.gambling.LottoNumberView;
import hu.meldalio.shopping.views.gambling.JokerSelectorCardView;
import hu.meldalio.shopping.views.gambling.TicketsSummaryCardView;
import hu.meldalio.shopping.models.gambling.request.Lotto5Request;
import hu.meldalio.shopping.models.gambling.request.NumbersRequest;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new bet from the start: dashboard -> lottery -> Lotto5's page -> "New bet" -> numbers picked on
 * the ticket, a second ticket added and filled -> the summary with the request's price -> sent: the
 * stand-in holds the bet on the next draw and the success page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class NewBetTest extends StandInTest {

    @Test
    public void aLotto5BetOfTwoTicketsFromTheStartIsHeldByTheStandInAndEndsOnTheSuccessPage() throws InterruptedException {
        Activity bet = newBet(R.string.lottery_type_lotto_five);
        // `pick` takes numbers by value and taps grid child n - 1, so 3 is the third cell.
        pick(ticketPage(bet, 0), 3, 17, 42, 66, 90);
        // The picked numbers make the ticket valid: its Next is enabled.
        assertTrue(((AbstractCardBinding) FragmentManager.<NewBetTicketFragment>findFragment(ticketPage(bet, 0)).binding).nextButton.isEnabled());
        // The ticket's save switch says what it saves.
        SwitchRowBinding save = (SwitchRowBinding) GamblingDetailsPageTest.find(ticketPage(bet, 0), BetSlipView.class).get_binding();
        assertEquals(bet.getString(R.string.save_system_to_bet_slip), save.labelText.getText().toString());
        // "Add ticket": a second ticket, which the tabs count.
        BottomControlView control = bet.findViewById(R.id.control);
        assertEquals(bet.getString(R.string.new_bet_add_ticket), control.getSecondaryButton());
        // The secondary button adds a second ticket page; the tab count of 2 and its `n_tickets`
        // label confirm it.
        tap(control.binding.secondaryButton);
        AppHost.idle();
        TabLayout tabs = bet.findViewById(R.id.navHeaderFragment).findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(bet.getString(R.string.n_tickets, 2), tabs.getTabAt(1).getText().toString());
        // The second ticket's page exists only after the add, and `ticketPage` polls until its
        // fragment has a view.
        pick(ticketPage(bet, 1), 1, 2, 3, 4, 5);
        NavController nav = newBetNav(bet);
        GamblingNewBetViewModel model = new ViewModelProvider((FragmentActivity) bet).get(GamblingNewBetViewModel.class);
        tap(control.binding.primaryButton);
        AppHost.idle();
        // The primary button moves from the tickets to the bet-placing summary, which then prices
        // the request.
        assertEquals(R.id.betPlacingFragment, nav.getCurrentDestination().getId());
        waitFor(() -> model.favouriteNumbersData.getValue() != null);
        // The price before the Joker; it can only be read once `favouriteNumbersData` is first
        // set, and later steps compare against it.
        long ticketsOnly = model.favouriteNumbersData.getValue();
        // The summary's numbers read on their circles.
        RecyclerView rows = ((BackgroundCardBinding) ((TicketsSummaryCardView) bet.findViewById(R.id.ticketsSummary)).get_binding()).recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals(2, rows.getChildCount());
        // Only the first summary row's numbers are checked for contrast.
        assertReadable(((NumbersRowView) rows.getChildAt(0)).binding.list);
        // A Joker added within its bet period: its numbers on the request, its price on top.
        JokerSelectorCardView joker = bet.findViewById(R.id.jokerSelector);
        // The Joker card is polled until visible rather than asserted at once.
        waitFor(() -> joker.getVisibility() == View.VISIBLE);
        // The dice that draws new digits shows its own labelled picture, and the week choices say what they are.
        assertEquals(R.drawable.joker_dice, Shadows.shadowOf(joker.binding.iconLeft.getDrawable()).getCreatedFromResId());
        RadioGroupControl weeks = ((CardRadioBinding) ((FiveWeeksSelectorCardView) bet.findViewById(R.id.fiveWeeksSelector)).get_binding()).radioGroup;
        assertEquals(bet.getString(R.string.gambling_bet_one_week), ((HighlightItemView) weeks.getChildAt(0)).getText());
        assertEquals(bet.getString(R.string.gambling_bet_five_weeks), ((HighlightItemView) weeks.getChildAt(1)).getText());
        tap(joker.binding.switchCompat);
        AppHost.idle();
        // Switching the Joker on must raise the price above the tickets-only price; `waitFor`
        // polls until the model republishes it.
        waitFor(() -> model.favouriteNumbersData.getValue() > ticketsOnly);
        assertReadable(joker.binding.recyclerList);
        List<Integer> jokerNumbers = ((Lotto5Request) model.getGameRequest()).getJoker().getNumbers();
        // The Joker on the request carries six numbers.
        assertEquals(6, jokerNumbers.size());
        // The request's own price (its calculatePrice), shown on the summary.
        long price = model.favouriteNumbersData.getValue();
        BottomControlView bottom = bet.findViewById(R.id.bottomControl);
        // The price view must show the model's own price, formatted through `d_2.B` into the
        // expected-win string.
        assertEquals(bet.getString(R.string.gambling_card_expected_win_value, com.bumptech.glide.d_2.B(price)),
                ((TextView) bottom.binding.priceView).getText().toString());

        assertTrue(bottom.getPrimaryButtonEnabled());
        tap(bottom.binding.primaryButton);
        // Sending completes asynchronously, so the test polls until the navigation reaches the
        // success fragment.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.newBetSuccessFragment);
        List<JsonObject> held = server.gambling.bets(AppPrefs.getString("userId"));
        assertEquals("LOTTO5", held.get(0).get("gamblingType").getAsString());
        assertEquals(price, held.get(0).get("price").getAsLong());
        JsonObject content = JsonParser.parseString(held.get(0).get("betcontent").getAsString()).getAsJsonObject();
        assertEquals("[3,17,42,66,90]", content.getAsJsonObject("tickets").getAsJsonObject("0").get("numbers").toString());
        assertEquals("[1,2,3,4,5]", content.getAsJsonObject("tickets").getAsJsonObject("1").get("numbers").toString());
        assertEquals(2, content.get("ticketCount").getAsInt());
        // A Java List prints as "[1, 2, 3]" and the JSON array as "[1,2,3]", so spaces are removed
        // before comparing.
        assertEquals(jokerNumbers.toString().replace(" ", ""), content.getAsJsonObject("joker").get("numbers").toString());
        // The SMS with the bet's text goes out too.
        Intent sms = Shadows.shadowOf(bet).getNextStartedActivity();
        // After the send, the next activity started from the new-bet activity is an SMS intent to
        // a fixed smsto number.
        assertEquals("smsto:1756", sms.getDataString());
    }

    @Test
    public void aBetTheStandInRefusesEndsOnTheFailurePage() throws InterruptedException {
        Activity bet = summaryOfAPickedLotto5Ticket();
        NavController nav = newBetNav(bet);
        // The count of held bets taken before the send, so the refused send can be shown to add
        // nothing.
        int held = server.gambling.bets(AppPrefs.getString("userId")).size();
        // Saturday 18:00: Lotto5's bets closed an hour before the draw (404).
        server.gambling.setNow(ZonedDateTime.now(ZoneId.of("Europe/Budapest")).with(TemporalAdjusters.next(DayOfWeek.SATURDAY)).withHour(18).withMinute(0));
        tap(bet.findViewById(R.id.bottomControl).findViewById(R.id.primary_button));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.newBetFailureFragment);
        assertEquals(held, server.gambling.bets(AppPrefs.getString("userId")).size());
    }

    @Test
    public void thePreviousDrawsLinkAndTheLastBetsReplayOpenTheNewBet() throws InterruptedException {
        logIn("36301234567");
        // The next draw's "New bet" shows while the game takes bets.
        onWednesdayNoon();
        server.gambling.addBet(AppPrefs.getString("userId"), "LOTTO5", JsonParser.parseString("{\"tickets\":{\"0\":{\"numbers\":[31,4,17,90,58]}},"
                + "\"ticketCount\":1,\"nextDraw\":\"2026-12-19T18:45:00.000+0100\",\"weekOfYear\":51}").getAsJsonObject(), 400);
        Activity area = GamblingDetailsPageTest.openDetails(R.string.lottery_type_lotto_five);
        waitFor(() -> area.findViewById(R.id.valueText).getVisibility() == View.VISIBLE);
        // The previous draws' "New bet" under the next draw: the new bet of the game.
        tap(area.findViewById(R.id.footerText));
        AppHost.idle();
        ViewGroup draws = area.findViewById(R.id.resultsContainer);
        waitFor(() -> draws.getChildCount() > 0);
        // The first draw's title starts GamblingNewBetActivity, with the game named in the
        // `gambling-game` extra.
        tap(((CardPropertyBinding) ((CardPropertyView) draws.getChildAt(0)).get_binding()).titleText);
        Intent started = Shadows.shadowOf(area).getNextStartedActivity();
        assertEquals(GamblingNewBetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("LOTTO5", started.getStringExtra("gambling-game"));

        // The last bet's replay: the new bet opens on the summary with that bet's numbers.
        GamblingDetailsPageTest.navController(area).popBackStack();
        AppHost.idle();
        Activity replay = replayLastBet(area);
        assertTrue(replay instanceof GamblingNewBetActivity);
        AppHost.idle();
        // A replay opens straight on the bet-placing summary instead of on a ticket page.
        assertEquals(R.id.betPlacingFragment, newBetNav(replay).getCurrentDestination().getId());
        GamblingNewBetViewModel model = new ViewModelProvider((FragmentActivity) replay).get(GamblingNewBetViewModel.class);
        // The replayed ticket keeps the stored order 31, 4, 17, 90, 58; only the last-bet dialog
        // shows them sorted.
        assertEquals(List.of(31, 4, 17, 90, 58), ((NumbersRequest) model.getGameRequest()).getTickets().get(0).getNumbers());
    }

    /**
     * A replayed two-ticket Lotto5 bet on the summary: the Joker's answer ends the loading over it,
     * a ticket's trash icon takes that ticket off the card and off the request, and the price is
     * the one ticket's.
     */
    @Test
    public void aTicketDeletedOnTheSummaryLeavesTheCardAndThePrice() throws InterruptedException {
        // Here the clocks are set before logging in, the reverse of the order in `newBet`.
        onWednesdayNoon();
        logIn("36301234567");
        server.gambling.addBet(AppPrefs.getString("userId"), "LOTTO5", JsonParser.parseString("{\"tickets\":{\"0\":{\"numbers\":[31,4,17,90,58]},"
                + "\"1\":{\"numbers\":[1,2,3,4,5]}},\"ticketCount\":2,\"nextDraw\":\"2026-12-19T18:45:00.000+0100\",\"weekOfYear\":51}").getAsJsonObject(), 800);
        Activity area = GamblingDetailsPageTest.openDetails(R.string.lottery_type_lotto_five);
        waitFor(() -> area.findViewById(R.id.valueText).getVisibility() == View.VISIBLE);
        Activity replay = replayLastBet(area);
        AppHost.idle();
        GamblingNewBetViewModel model = new ViewModelProvider((FragmentActivity) replay).get(GamblingNewBetViewModel.class);
        LoadingView loading = replay.findViewById(R.id.loadingView);
        // Both conditions are polled: the loading view covers the summary until the Joker's answer
        // comes, and the price is published on its own.
        waitFor(() -> !loading.getLoading() && model.favouriteNumbersData.getValue() != null);
        long twoTickets = model.favouriteNumbersData.getValue();

        RecyclerView rows = ((BackgroundCardBinding) ((TicketsSummaryCardView) replay.findViewById(R.id.ticketsSummary)).get_binding()).recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals(2, rows.getChildCount());
        // The second row's icon is its trash icon, which removes that ticket from the card and
        // from the request.
        tap(((NumbersRowView) rows.getChildAt(1)).binding.icon);
        AppHost.idle();
        waitFor(() -> model.favouriteNumbersData.getValue() < twoTickets);
        // Removing one of two tickets halves the price, for example 600 for two tickets becomes
        // 300; the integer division is exact only for an even two-ticket price.
        assertEquals(twoTickets / 2, (long) model.favouriteNumbersData.getValue());
        assertEquals(1, model.getGameRequest().getTicketCount());
        assertEquals(List.of(31, 4, 17, 90, 58), ((NumbersRequest) model.getGameRequest()).getTickets().get(0).getNumbers());
        // The rows are measured and laid out again, because the RecyclerView only drops the
        // removed child on its next layout pass.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals(1, rows.getChildCount());
    }

    @After
    public void realTime() {
        // `onWednesdayNoon` fixed Joda's clock, and without this reset the following tests in the
        // same JVM would keep that fixed time; the server's clock is not reset here.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** Dashboard -> lottery -> Lotto5's page -> "New bet" -> 3, 17, 42, 66, 90 picked -> the summary, its price shown. */
    private Activity summaryOfAPickedLotto5Ticket() throws InterruptedException {
        Activity bet = newBet(R.string.lottery_type_lotto_five);
        pick(ticketPage(bet, 0), 3, 17, 42, 66, 90);
        GamblingNewBetViewModel model = new ViewModelProvider((FragmentActivity) bet).get(GamblingNewBetViewModel.class);
        tap(bet.findViewById(R.id.control).findViewById(R.id.primary_button));
        AppHost.idle();
        // Same lookup as `newBetNav`.
        NavController nav = ((NavHostFragment) ((FragmentActivity) bet).getSupportFragmentManager().findFragmentById(R.id.navHeaderFragment)).getNavController();
        assertEquals(R.id.betPlacingFragment, nav.getCurrentDestination().getId());
        waitFor(() -> model.favouriteNumbersData.getValue() != null);

        return bet;
    }

    /** The ticket's page (index from 0) of the new bet's pager, once it shows. */
    static View ticketPage(Activity bet, int ticket) throws InterruptedException {
        // A one-element array lets the lambda store what it finds, since a lambda can only capture
        // effectively final locals.
        View[] page = new View[1];
        waitFor(() -> {
            for (Fragment fragment : ((FragmentActivity) bet).getSupportFragmentManager().getFragments()) {
                // A page counts only once its fragment has a view; when several fragments match,
                // the last one in the manager's list wins.
                if (fragment instanceof NewBetTicketFragment && ((NewBetTicketFragment) fragment).ticketNumber == ticket && fragment.getView() != null) {
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** Taps the numbers on the page's grid. */
    static void pick(View page, int... numbers) {
        LottoGeneratorView ticket = GamblingDetailsPageTest.find(page, LottoGeneratorView.class);
        RecyclerView grid = ((DualListBinding2) ticket.get_binding()).listFirst;
        // The grid has no children until it is measured and laid out, and a tall layout lets high
        // numbers such as 90 be bound.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        for (int n : numbers) {
            // Child index n - 1 holds number n; `tappable` walks into the cell for the view that
            // has the click listener.
            tap(tappable(grid.getChildAt(n - 1)));
            AppHost.idle();
        }
    }

    /** Each number's text reads on its circle (contrast at least 4.5:1). */
    static void assertReadable(RecyclerView numbers) {
        numbers.measure(0, 0);
        numbers.layout(0, 0, 1080, 1000);
        // Only the first number in the list is checked, against the colour of its own circle
        // background.
        TextView number = ((LottoNumberView) numbers.getChildAt(0)).binding.numberText;
        int circle = ((GradientDrawable) number.getBackground()).getColor().getDefaultColor();
        // Each luminance is offset by 0.05 before the ratio of the larger to the smaller is taken;
        // white on black gives 1.05 / 0.05 = 21.
        double a = luminance(number.getCurrentTextColor()) + 0.05;
        double b = luminance(circle) + 0.05;
        // 4.5 is the lowest ratio accepted, and the failure message carries the measured ratio.
        assertTrue("contrast " + Math.max(a, b) / Math.min(a, b), Math.max(a, b) / Math.min(a, b) >= 4.5);
    }

    private static double luminance(int color) {
        // Channels are scaled from 0 to 255 down to 0 to 1.
        double[] c = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        for (int i = 0; i < 3; i++) {
            // Each sRGB channel is made linear: values up to 0.03928 are divided by 12.92, and
            // larger ones are raised to the power 2.4, so 0.5 becomes about 0.214.
            c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        }
        // The weights for red, green and blue sum to 1, so white gives 1 and black gives 0.
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    /** Logged in on a Wednesday noon (for the stand-in and the app: the games and the Joker take bets): dashboard -> lottery -> the game's page -> "New bet". */
    static Activity newBet(int gameName) throws InterruptedException {
        // Login comes before the clock change, and the clock is fixed before the details page
        // opens.
        logIn("36301234567");
        onWednesdayNoon();
        Activity area = GamblingDetailsPageTest.openDetails(gameName);
        // `subtitleText` on the details page is the "New bet" entry; `AppHost.follow` returns the
        // activity the tap starts.
        tap(area.findViewById(R.id.subtitleText));
        Activity bet = AppHost.follow(area);
        assertTrue(bet instanceof GamblingNewBetActivity);
        return bet;
    }

    /** The next Wednesday noon, for the stand-in and the app: the games take bets. */
    static void onWednesdayNoon() {
        // `TemporalAdjusters.next` always moves strictly forward, so on a Wednesday this gives the
        // following week's; `withHour` keeps the current minutes and seconds, so the time is only
        // within the noon hour.
        ZonedDateTime wednesday = ZonedDateTime.now(ZoneId.of("Europe/Budapest")).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY)).withHour(12);
        server.gambling.setNow(wednesday);
        // The server's clock and Joda's app clock get the same instant, so both agree that the
        // games take bets.
        DateTimeUtils.setCurrentMillisFixed(wednesday.toInstant().toEpochMilli());
    }

    static NavController newBetNav(Activity bet) {
        // The new-bet activity's NavHostFragment sits under the `navHeaderFragment` id, and its
        // controller tracks the ticket, summary, success and failure destinations.
        return ((NavHostFragment) ((FragmentActivity) bet).getSupportFragmentManager().findFragmentById(R.id.navHeaderFragment)).getNavController();
    }

    /** The view or its first descendant that takes a tap. */
    static View tappable(View view) {
        // Depth-first search: first the view itself, then each child in order; the first view with
        // a click listener wins, and null comes back when none has one.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The details' last-bet dialog -> its bet's replay: the new-bet activity it starts. */
    private static Activity replayLastBet(Activity area) throws InterruptedException {
        // The details page's container must be visible before `valueText` is tapped.
        waitFor(() -> area.findViewById(R.id.container).getVisibility() == View.VISIBLE);
        tap(area.findViewById(R.id.valueText));
        AppHost.idle();
        // The newest dialog is the last-bet dialog just opened; its container is searched under
        // the title's parent because the bottom sheet's own frame shares the container id.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        ViewGroup container = ((ViewGroup) title.getParent()).findViewById(R.id.container);
        waitFor(() -> container.getChildCount() > 0);
        // Tapping the bet's `noteText` replays it, and `AppHost.follow` returns the activity that
        // starts.
        tap(((BetDetailView) container.getChildAt(0)).get_binding().noteText);
        Activity replay = AppHost.follow(area);
        return replay;
    }
}
