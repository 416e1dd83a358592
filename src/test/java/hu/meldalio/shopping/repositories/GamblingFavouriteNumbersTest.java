/*
 * Sends a three-ticket Lotto5 bet through GamblingRepository with two tickets flagged in
 * getSaveNumbers, then lists and deletes favourites through the same repository against the test
 * server. The server's clock is fixed first so that the bet period is open. It is reset in finally
 * so later tests see the real time. The call helper runs each suspend function with runBlocking,
 * and favourites unwraps the success result into the list.
 */
package hu.meldalio.shopping.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.request.Lotto5Request;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Favourite numbers (the favourites dialog's calls; the dialog itself opens from the new-bet
 * screen): a bet saves the tickets marked to be saved, getFavouriteNumbers lists the game's, and
 * deleteFavouriteNumbers removes one.
 */
@RunWith(RobolectricTestRunner.class)
public class GamblingFavouriteNumbersTest extends StandInTest {

    @Test
    public void aBetSavesItsMarkedTicketsAsTheGamesFavouritesAndOneIsDeleted() throws InterruptedException {
        logIn("36301234567");
        try {
            server.gambling.setNow(ZonedDateTime.parse("2026-12-16T12:00:00+01:00[Europe/Budapest]"));
            Lotto5Request request = new Lotto5Request();
            // Lotto5 tickets are keyed from 1, and the save flags use the same keys.
            request.getTickets().put(1, new Numbers(List.of(3, 17, 42, 66, 90)));
            request.getTickets().put(2, new Numbers(List.of(21, 22, 23, 24, 25)));
            request.getTickets().put(3, new Numbers(List.of(1, 9, 80, 81, 82)));
            request.setTicketCount(3);
            request.getSaveNumbers().put(2, true);
            request.getSaveNumbers().put(3, true);
            // Ticket 1 is flagged false explicitly, and only the two true entries are expected
            // among the favourites.
            request.getSaveNumbers().put(1, false);
            assertTrue(call(c -> GamblingRepository.INSTANCE.addNewBet(GamblingGames.LOTTO5, request, "Lotto5", c)) instanceof ApiResult.Success);

            List<FavouriteNumbersResponse> saved = favourites(GamblingGames.LOTTO5);
            assertEquals(2, saved.size());
            // Favourites come back in ticket order, each ticket's numbers joined with commas and
            // no spaces.
            assertEquals("21,22,23,24,25", saved.get(0).getNumber());
            assertEquals("1,9,80,81,82", saved.get(1).getNumber());
            assertEquals(GamblingGames.LOTTO5, saved.get(0).getType());
            // The listing is per game, so Lotto 7 shows none of the saved tickets.
            assertEquals(0, favourites(GamblingGames.LOTTO7).size());

            // Deleting by the id the listing returned removes just that entry, leaving ticket 3's
            // numbers.
            assertTrue(call(c -> GamblingRepository.INSTANCE.deleteFavouriteNumbers(saved.get(0).getId(), c)) instanceof ApiResult.Success);
            List<FavouriteNumbersResponse> left = favourites(GamblingGames.LOTTO5);
            assertEquals(1, left.size());
            assertEquals("1,9,80,81,82", left.get(0).getNumber());
        } finally {
            server.gambling.setNow(null);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<FavouriteNumbersResponse> favourites(GamblingGames game) throws InterruptedException {
        // The cast to Success throws if the call failed, so a failed listing ends the test there.
        return (List<FavouriteNumbersResponse>) ((ApiResult.Success<?>) call(c -> GamblingRepository.INSTANCE.getFavouriteNumbers(game, c))).getData();
    }

    private static ApiResult<?> call(Function1<Continuation<? super ApiResult<?>>, Object> body) throws InterruptedException {
        // runBlocking hands over a typed continuation; the raw cast lets it pass as the type the
        // body expects.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.invoke((Continuation) continuation));
    }
}
