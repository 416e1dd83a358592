/*
 * Opens the favourite-numbers dialog over the lottery activity and checks what a chosen or deleted
 * favourite does. opened builds the activity and puts a game and a fresh request into the
 * activity's GamblingNewBetViewModel. It then moves the dialog destination from the new-bet graph
 * into the activity's graph and navigates to it with a ticket number, and each pick writes into
 * that ticket of the model's request, which is where the tests read the outcome. saved logs a
 * number in and stores favourites for it on the server fixture, rows and trashOf reach the
 * dialog's rows after forcing a layout, and navController is shared state set by opened.
 */
package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeletableListBindingBase;
import app.databinding.DualListBindingBase;
import app.databinding.SeparatorItemBindingBase;
import app.gambling.ui.FavouriteNumbersHeaderView;
import app.gambling.ui.FavouriteSplitNumbersView;
import app.gambling.ui.LottoGeneratorView;
import app.support.AppPrefs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.GamblingActivity;
import hu.meldalio.shopping.controls.BottomSheetDialogToolbar;
import hu.meldalio.shopping.controls.CardMenuView;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.NumbersRequest;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The favourite-numbers dialog on the lottery's activity, opened as the new-bet graph names it:
 * the game's favourites from the stand-in, a picked one goes into the dialog's ticket, a deleted
 * one leaves the stand-in and the list; from the new bet's ticket page, a picked one shows on the
 * ticket at once.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteNumbersDialogTest extends StandInTest {

    @Test
    public void listsTheGamesFavouritesAndAPickedOneFillsTheTicket() throws InterruptedException {
        String user = saved("36301234567", "LOTTO5", "3,17,45,62,88", "1,2,3,4,5");
        // This set belongs to the same user but another game, so the LOTTO5 dialog lists only the
        // two LOTTO5 sets.
        server.favourites.save(user, "LOTTO7", array("1,2,3,4,5,6,7"));
        // Ticket 1 is the ticket the pick fills, read back below.
        GamblingNewBetViewModel viewModel = opened(GamblingGames.LOTTO5, 1);

        RecyclerView list = rows();
        assertEquals(2, list.getChildCount());
        // Row 1 holds the second saved set, 1,2,3,4,5.
        SeparatorItemBindingBase second = (SeparatorItemBindingBase) ((app.gambling.ui.FavouriteNumbersView) list.getChildAt(1)).get_binding();
        tap(second.container);
        AppHost.idle();

        // The pick lands in ticket 1 of the model's request as integers.
        Numbers ticket = ((NumbersRequest) viewModel.gameRequest).getTickets().get(1);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), ticket.getNumbers());
        // A pick also leaves a price validity value in the model, and the dialog is no longer the
        // current destination.
        assertNotNull(viewModel.priceValidity.getValue());
        assertNotEquals(R.id.favouriteNumbersDialog, navController.getCurrentDestination().getId());
    }

    /** From the start: the ticket page's saved-numbers card -> a saved set picked -> the ticket's grid shows it at once. */
    @Test
    public void aSavedSetPickedFromTheTicketShowsOnTheTicketAtOnce() throws InterruptedException {
        // newBet opens a new bet for the game named by the string resource; the logged-in user's
        // id is then in preferences, so the two sets are saved for that user.
        Activity bet = NewBetTest.newBet(R.string.lottery_type_lotto_six);
        server.favourites.save(AppPrefs.getString("userId"), "LOTTO6", array("2,11,23,34,40,45", "7,8,9,10,11,12"));
        // Tapping the saved-numbers card on the first ticket page opens the dialog for ticket 0.
        tap(GamblingDetailsPageTest.find(NewBetTest.ticketPage(bet, 0), CardMenuView.class).getBinding().content);
        AppHost.idle();
        waitFor(() -> rows().getChildCount() == 2);
        // The second row is the set 7,8,9,10,11,12.
        tap(((SeparatorItemBindingBase) ((app.gambling.ui.FavouriteNumbersView) rows().getChildAt(1)).get_binding()).container);
        AppHost.idle();

        GamblingNewBetViewModel viewModel = new ViewModelProvider((FragmentActivity) bet).get(GamblingNewBetViewModel.class);
        List<Integer> picked = ((NumbersRequest) viewModel.gameRequest).getTickets().get(0).getNumbers();
        assertEquals(6, picked.size());
        LottoGeneratorView grid = GamblingDetailsPageTest.find(NewBetTest.ticketPage(bet, 0), LottoGeneratorView.class);
        // The grid shows the same six numbers as the model's ticket, compared as sets.
        assertEquals(new HashSet<>(picked), grid.selectedNumbers);
    }

    @Test
    public void deletedFavouritesLeaveTheStandInAndTheLastClosesTheDialog() throws InterruptedException {
        // A user of their own: the stand-in keeps the favourites across the class's tests.
        String user = saved("36301234568", "LOTTO5", "3,17,45,62,88", "1,2,3,4,5");
        opened(GamblingGames.LOTTO5, 0);

        // Row 0 is the first saved set, 3,17,45,62,88; its trash icon deletes it.
        tap(trashOf(0));
        // Waits until both the server fixture and the list hold exactly one set.
        waitFor(() -> server.favourites.of(user).size() == 1 && rows().getChildCount() == 1);
        assertEquals("1,2,3,4,5", server.favourites.of(user).get(0).get("number").getAsString());
        // With one favourite left, the dialog stays open.
        assertEquals(R.id.favouriteNumbersDialog, navController.getCurrentDestination().getId());

        tap(trashOf(0));
        // The stand-in deletes before its answer reaches the dialog: wait for the dialog to close.
        waitFor(() -> server.favourites.of(user).isEmpty()
                && navController.getCurrentDestination().getId() != R.id.favouriteNumbersDialog);
    }

    @Test
    public void aNapiMazliPickTakesItsNumberAndDateAndKeepsTheTicketsSymbol() throws InterruptedException {
        // One saved NAPIMAZLI set of three values.
        saved("36301234569", "NAPIMAZLI", "5,12,3");
        GamblingNewBetViewModel viewModel = opened(GamblingGames.NAPIMAZLI, 0);
        Map<Integer, Numbers> tickets = ((NapiMazliRequest) viewModel.gameRequest).getTickets();
        // Ticket 0 starts with four values ending in 9, so the check can show which ones the pick
        // replaces.
        tickets.put(0, new Numbers(Arrays.asList(1, 2, 3, 9)));
        BottomSheetDialogToolbar toolbar = ShadowDialog.getLatestDialog().findViewById(R.id.toolbar);
        // For this game the dialog's toolbar carries the forgo_here title.
        assertEquals(toolbar.getContext().getString(R.string.forgo_here), toolbar.getTitle().toString());

        // Here the rows are header views, and the pick is the row's right container.
        tap(((DeletableListBindingBase) ((FavouriteNumbersHeaderView) rows().getChildAt(0)).get_binding()).rightContainer);
        AppHost.idle();

        // The saved 5,12,3 replace the first three values, and the ticket's fourth value, 9,
        // stays.
        assertEquals(Arrays.asList(5, 12, 3, 9), ((NapiMazliRequest) viewModel.gameRequest).getTickets().get(0).getNumbers());
    }

    @Test
    public void aEurojackpotPickHandsBothGroupsToTheTicket() throws InterruptedException {
        // Values before the B marker form one group and the values after it the other, as the
        // checks below show.
        saved("36301234560", "EUROJACKPOT", "4,18,22,37,49,B,3,11");
        GamblingNewBetViewModel viewModel = opened(GamblingGames.EUROJACKPOT, 0);

        // This game's rows are split-number views; the tap goes to their content.
        tap(((DualListBindingBase) ((FavouriteSplitNumbersView) rows().getChildAt(0)).get_binding()).content);
        AppHost.idle();

        TwoNumbers ticket = ((TwoNumbersRequest) viewModel.gameRequest).getTickets().get(0);
        // 4,18,22,37,49 become numbersA, and 3,11 become numbersB.
        assertEquals(Arrays.asList(4, 18, 22, 37, 49), ticket.getNumbersA());
        assertEquals(Arrays.asList(3, 11), ticket.getNumbersB());
    }

    /**
     * Puts Joda-Time back on the system clock after every test, so a fixed time set during one
     * test does not reach the next.
     */
    @After
    public void realTime() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * Set by opened and read by the tests after it; a test that never calls opened leaves it
     * unset.
     */
    private NavController navController;

    /**
     * Logs the number in, reads the user id that login leaves in preferences, and saves the given
     * sets for that user and game on the server fixture, returning the id.
     */
    private static String saved(String msisdn, String game, String... numbers) throws InterruptedException {
        logIn(msisdn);
        String user = AppPrefs.getString("userId");
        server.favourites.save(user, game, array(numbers));
        return user;
    }

    /**
     * One string element per favourite set, each kept as the comma-separated text given.
     */
    private static JsonArray array(String... numbers) {
        JsonArray array = new JsonArray();
        for (String number : numbers) {
            array.add(number);
        }
        return array;
    }

    /** The lottery's activity with the new-bet view model on the game, then the dialog for the ticket. */
    private GamblingNewBetViewModel opened(GamblingGames game, int ticketNumber) {
        FragmentActivity area = Robolectric.buildActivity(GamblingActivity.class).setup().get();
        // Idles so the activity's first navigation settles before the view model and controller
        // are read.
        AppHost.idle();
        GamblingNewBetViewModel viewModel = new ViewModelProvider(area).get(GamblingNewBetViewModel.class);
        viewModel.game = game;
        // Game and request are set before the dialog opens, so a pick has a request of the right
        // type to write into.
        viewModel.gameRequest = viewModel.createRequest(null);
        navController = ((NavHostFragment) area.getSupportFragmentManager().findFragmentById(R.id.navHost)).getNavController();
        NavGraph newBet = navController.getNavInflater().inflate(R.xml.nav_new_bet);
        NavDestination dialog = newBet.findNode(R.id.favouriteNumbersDialog);
        // NavGraph.addDestination rejects a node that still has a parent graph, so the dialog is
        // removed from the inflated new-bet graph first.
        newBet.remove(dialog);
        navController.getGraph().addDestination(dialog);
        Bundle arguments = new Bundle();
        // ticketNumber picks which ticket of the request a pick fills.
        arguments.putInt("ticketNumber", ticketNumber);
        navController.navigate(R.id.favouriteNumbersDialog, arguments);
        AppHost.idle();
        // The list fills from the server fixture's answer, so the test waits for the first row.
        waitFor(() -> rows().getChildCount() > 0);
        return viewModel;
    }

    private static RecyclerView rows() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // measure(0, 0) passes unspecified specs; the 10000-pixel-high layout gives the few rows
        // in these tests all their views, so getChildAt reaches each one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static View trashOf(int row) {
        // The row's icon, whose tap deletes that favourite.
        return ((SeparatorItemBindingBase) ((app.gambling.ui.FavouriteNumbersView) rows().getChildAt(row)).get_binding()).icon;
    }
}
