/*
 * Calls the new-bet view model's suspend blocks one at a time from plain JUnit code, without an
 * Android lifecycle to drive them. Each test builds a request for a game, fills it, and runs
 * requestChangedBlock, which writes the computed price into favouriteNumbersData and the request's
 * validity into betStatus. It then runs sendBetBlock and compares the bet the server returns with
 * that price. The blocks emit into an Emitted collector instead of a LiveData. Tests that reach
 * the server fix its clock and clear it again in finally, so the draw times they depend on do not
 * leak into other tests.
 */
package hu.meldalio.shopping.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.TotoType;
import hu.meldalio.shopping.models.gambling.request.EurojackpotRequest;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.KenoRequest;
import hu.meldalio.shopping.models.gambling.request.Lotto5Request;
import hu.meldalio.shopping.models.gambling.request.Lotto6Request;
import hu.meldalio.shopping.models.gambling.request.Lotto7Request;
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.PuttoRequest;
import hu.meldalio.shopping.models.gambling.request.TotoCombinationRequest;
import hu.meldalio.shopping.models.gambling.request.TotoNormalRequest;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DisposableHandle;

import hu.meldalio.shopping.models.gambling.rules.KenoRules;
import hu.meldalio.shopping.models.gambling.rules.TotoCombinationRules;
import hu.meldalio.shopping.models.gambling.rules.TotoNormalRules;

import kotlin.NotImplementedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The new-bet view model's blocks for a Lotto5 bet: the price by the request's own rule (and the
 * request's validity) as the request changes, the price against the game's basket limit, and the
 * bet sent with the SMS key, which the stand-in keeps with the next draw; each other game's bet
 * (tickets, stakes, types, B numbers, draw counts) sent at the price its request computes.
 */
@RunWith(RobolectricTestRunner.class)
public class GamblingNewBetViewModelTest extends StandInTest {

    /**
     * Runs a suspend function to completion on the test thread: runBlocking hands the block its
     * continuation, and the block's result, or its thrown exception, comes back to the caller.
     */
    private static Object call(Function1<Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(continuation));
    }

    /** Keeps what a block emits. */
    private static final class Emitted<T> implements LiveDataScope<T> {
        /**
         * Every emitted value, in order; tests read either the whole list or only the last value.
         */
        final List<T> values = new ArrayList<>();

        @Override
        public Object emit(T value, Continuation<? super Unit> continuation) {
            values.add(value);
            return Unit.INSTANCE;
        }

        @Override
        public Object emitSource(LiveData<T> source, Continuation<? super DisposableHandle> continuation) {
            // The blocks under test are expected only to emit values; a block that tried to
            // forward another LiveData would fail the test here.
            throw new UnsupportedOperationException();
        }

        @Override
        public T getLatestValue() {
            // The last emitted value, or null when the block emitted nothing; a test that then
            // casts the result fails with a NullPointerException.
            return values.isEmpty() ? null : values.get(values.size() - 1);
        }
    }

    @Test
    public void aLotto5BetIsPricedCheckedAndSent() throws InterruptedException {
        // Sending a bet needs a logged-in user.
        logIn("36301234567");
        // Fixes the server's clock so the next draw it attaches to the bet is always the same
        // instant.
        server.gambling.setNow(ZonedDateTime.parse("2026-12-16T12:00:00+01:00[Europe/Budapest]"));
        try {
            GamblingNewBetViewModel viewModel = new GamblingNewBetViewModel();
            viewModel.game = GamblingGames.LOTTO5;
            // For a non-Toto game the type argument still has to be passed; with LOTTO5 set, the
            // result is a Lotto5Request.
            viewModel.gameRequest = viewModel.createRequest(TotoType.NORMAL);
            Lotto5Request request = (Lotto5Request) viewModel.gameRequest;
            request.getTickets().put(0, new Numbers(List.of(3, 17, 42, 66, 90)));
            // One ticket yields a price of 400, which is below the basket limit, so betStatus
            // reports a valid request.
            call(c -> RequestChangedBlockKt.requestChangedBlock(viewModel, true, c));
            assertEquals(400L, (long) viewModel.favouriteNumbersData.getValue());
            assertTrue(viewModel.betStatus.getValue());

            // A second ticket and the Joker: 2 x 400 + 225, within the 400 000 limit.
            request.getTickets().put(1, new Numbers(List.of(21, 22, 23, 24, 25)));
            // The ticket count is raised separately from the map of tickets, so both must change
            // for the second ticket to be priced.
            request.setTicketCount(2);
            request.setJoker(new Numbers(List.of(1, 2, 3, 4, 5, 6)));
            // The price has to be recomputed because the request was changed in place: 2 tickets
            // at 400 plus the Joker at 225 gives 1025.
            call(c -> RequestChangedBlockKt.requestChangedBlock(viewModel, true, c));
            assertEquals(1025L, (long) viewModel.favouriteNumbersData.getValue());
            Emitted<Boolean> valid = new Emitted<>();
            // The price check reads favouriteNumbersData and emits exactly once; 1025 is far below
            // the limit of 400 000.
            call(c -> IsPriceValidBlockKt.isPriceValidBlock(viewModel, valid, c));
            assertEquals(List.of(true), valid.values);

            // The SMS key must be set before sending, because the sent bet carries it back as its
            // SMS bind id.
            viewModel.lastRequestKey = "W7QZ2";
            Emitted<ApiResult<?>> sent = new Emitted<>();
            call(c -> SendBetBlockKt.sendBetBlock(viewModel, sent, c));
            // A failure result would make this cast throw, so the cast also checks that sending
            // succeeded.
            Bet bet = (Bet) ((ApiResult.Success<?>) sent.getLatestValue()).getData();
            assertEquals(1025, bet.getPrice());
            assertEquals("W7QZ2", bet.getSmsBindId());
            // With the clock fixed, the bet's next draw is a known instant, compared here in epoch
            // milliseconds.
            assertEquals(ZonedDateTime.parse("2026-12-19T18:45:00+01:00").toInstant().toEpochMilli(), bet.getDetails().getNextDraw().getTime());

            // Over the basket limit the price is not valid.
            viewModel.favouriteNumbersData.setValue(400001L);
            // 400 001 is one above the 400 000 limit, so the same check now emits false.
            Emitted<Boolean> over = new Emitted<>();
            call(c -> IsPriceValidBlockKt.isPriceValidBlock(viewModel, over, c));
            assertFalse(over.getLatestValue());
        } finally {
            // Clears the fixed clock even when an assertion fails, so later tests do not inherit
            // it.
            server.gambling.setNow(null);
        }
    }

    @Test
    public void eachGamesBetIsSentAtItsRequestsPrice() throws InterruptedException {
        // A separate number from the other tests, so this user's bets and favourites stay apart
        // from theirs.
        logIn("36301234568");
        server.gambling.setNow(ZonedDateTime.parse("2026-12-16T12:00:00+01:00[Europe/Budapest]"));
        try {
            // One ticket of six for two draws.
            assertEquals(800, send(GamblingGames.LOTTO6, r -> {
                ((Lotto6Request) r).getTickets().put(0, new Numbers(List.of(1, 9, 17, 25, 33, 45)));
                ((Lotto6Request) r).setNumberOfDraws(2);
            }));
            // Each send call asserts that the bet is valid and that the server charged the price
            // the view model computed; the number here pins that price for the game.
            assertEquals(400, send(GamblingGames.LOTTO7, r -> ((Lotto7Request) r).getTickets().put(0, new Numbers(List.of(1, 5, 9, 13, 17, 21, 35)))));
            // Five of 50 and two of 12, with the Joker.
            assertEquals(1225, send(GamblingGames.EUROJACKPOT, r -> {
                ((EurojackpotRequest) r).getTickets().put(0, new TwoNumbers(List.of(3, 14, 27, 38, 50), List.of(1, 12)));
                ((EurojackpotRequest) r).setJoker(new Numbers(List.of(9, 0, 9, 0, 9, 0)));
            }));
            // Keno type 4 at stake 3 for two draws.
            assertEquals(1200, send(GamblingGames.KENO, r -> {
                // For Keno the type and the stake are kept per ticket, under the same index as the
                // ticket's numbers.
                KenoRequest keno = (KenoRequest) r;
                keno.getTickets().put(0, new Numbers(List.of(7, 21, 44, 80)));
                keno.getTypes().put(0, 4);
                keno.getStakes().put(0, 3);
                keno.setNumberOfDraws(2);
            }));
            // Eight of 20, B number 2, stake 2, five draws.
            assertEquals(3000, send(GamblingGames.PUTTO, r -> {
                // Putto keeps its B number and its stake per ticket as well, while the number of
                // draws applies to the whole request.
                PuttoRequest putto = (PuttoRequest) r;
                putto.getTickets().put(0, new Numbers(List.of(1, 3, 5, 7, 9, 11, 13, 20)));
                putto.getNumberBs().put(0, 2);
                putto.getStakes().put(0, 2);
                putto.setNumberOfDraws(5);
            }));
            // A date (26.12.16.) and symbol 7 at stake 5.
            assertEquals(2500, send(GamblingGames.NAPIMAZLI, r -> {
                ((NapiMazliRequest) r).getTickets().put(0, new Numbers(List.of(26, 12, 16, 7)));
                ((NapiMazliRequest) r).getStakes().put(0, 5);
            }));
        } finally {
            // The clock is cleared in finally here too, whichever game's send fails.
            server.gambling.setNow(null);
        }
    }

    @Test
    public void aTotoBetOfTheCurrentRoundIsSentAtItsRequestsPrice() throws InterruptedException {
        logIn("36301234569");
        server.gambling.setNow(ZonedDateTime.parse("2026-12-16T12:00:00+01:00[Europe/Budapest]"));
        try {
            // The observer runs on whatever thread delivers the round, so an AtomicReference
            // carries the value safely to the test thread.
            java.util.concurrent.atomic.AtomicReference<Object> round = new java.util.concurrent.atomic.AtomicReference<>();
            // Observing forever starts the LiveData without a lifecycle owner; the observer is
            // never removed.
            GamblingNewBetViewModel.getCurrentToto().observeForever(round::set);
            hu.meldalio.shopping.AppHost.waitFor(() -> round.get() != null);
            // The round's 14 main matches (the 15th is the 13+1).
            List<Toto.TotoEvent> matches = ((Toto) ((ApiResult.Success<?>) round.get()).getData()).getEvents().subList(0, 14);
            // Two normal tickets, one tip a match: 2 x 250.
            assertEquals(500, send(GamblingGames.TOTO, r -> {
                // The fill lambda runs after send has set one ticket, so setting two tickets here
                // overrides that count.
                TotoNormalRequest toto = (TotoNormalRequest) r;
                toto.setEvents(matches);
                toto.setTicketCount(2);
                for (int ticket = 0; ticket < 2; ticket++) {
                    // A LinkedHashMap keeps the tips in match order; each match gets a single tip,
                    // "1" on the first ticket and "x" on the second.
                    java.util.Map<Long, List<String>> tips = new java.util.LinkedHashMap<>();
                    for (Toto.TotoEvent match : matches) {
                        tips.put(match.getId(), List.of(ticket == 0 ? "1" : "x"));
                    }
                    // Tickets are keyed by index, as with the tickets of the other games.
                    toto.getBets().put(ticket, tips);
                }
            }));
        } finally {
            server.gambling.setNow(null);
        }
    }

    @Test
    public void theRequestAndRulesFollowTheGameAndTheFirstInvalidTicketIsNamed() {
        // No login and no server call: only the game-based choice of request and rules is checked.
        GamblingNewBetViewModel viewModel = new GamblingNewBetViewModel();
        viewModel.game = GamblingGames.KENO;
        // The rules are the shared singleton of the game, so assertSame checks identity, not just
        // the type.
        assertSame(KenoRules.INSTANCE, viewModel.getRules());
        // Toto: the request by the type asked for, the rules by the model's type (normal at first).
        viewModel.game = GamblingGames.TOTO;
        // For Toto the argument decides the request type, while getRules below follows the model's
        // totoType value instead.
        assertTrue(viewModel.createRequest(TotoType.COMBINATION) instanceof TotoCombinationRequest);
        assertTrue(viewModel.createRequest(TotoType.NORMAL) instanceof TotoNormalRequest);
        assertSame(TotoNormalRules.INSTANCE, viewModel.getRules());
        // Switching totoType alone switches the rules, without creating a new request.
        viewModel.totoType.setValue(TotoType.COMBINATION);
        assertSame(TotoCombinationRules.INSTANCE, viewModel.getRules());
        // The Joker alone is no bet of this screen.
        viewModel.game = GamblingGames.JOKER;
        // The Joker has no request of its own here, so createRequest fails with Kotlin's
        // NotImplementedError.
        assertThrows(NotImplementedError.class, () -> viewModel.createRequest(TotoType.NORMAL));

        viewModel.game = GamblingGames.LOTTO5;
        viewModel.gameRequest = viewModel.createRequest(TotoType.NORMAL);
        Lotto5Request request = (Lotto5Request) viewModel.gameRequest;
        // Three tickets of which only the first is valid: ticket 1 has 91, which the rules reject
        // while they accept 90, and ticket 2 has only three numbers.
        request.getTickets().put(0, new Numbers(List.of(1, 2, 3, 4, 5)));
        request.getTickets().put(1, new Numbers(List.of(1, 2, 3, 4, 91)));
        request.getTickets().put(2, new Numbers(List.of(1, 2, 3)));
        // The ticket count decides how many of the tickets are checked.
        request.setTicketCount(3);
        // The lowest invalid index is returned, so it is 1 while both ticket 1 and ticket 2 are
        // invalid.
        assertEquals(Integer.valueOf(1), viewModel.getFirstInvalidTicket());
        // ticketsValid is only recomputed by this static call, not by editing the request.
        GamblingNewBetViewModel.updateTicketsValid(viewModel);
        assertFalse(viewModel.ticketsValid.getValue());
        request.getTickets().put(1, new Numbers(List.of(1, 2, 3, 4, 90)));
        // Once ticket 1 is fixed, the next invalid one, ticket 2, is named.
        assertEquals(Integer.valueOf(2), viewModel.getFirstInvalidTicket());
        request.getTickets().put(2, new Numbers(List.of(6, 7, 8, 9, 10)));
        // null means every counted ticket is valid.
        assertNull(viewModel.getFirstInvalidTicket());
        GamblingNewBetViewModel.updateTicketsValid(viewModel);
        assertTrue(viewModel.ticketsValid.getValue());
    }

    @Test
    public void numbersSavedWithABetAreListedAsFavouritesAndDeleted() throws InterruptedException {
        // Reuses the Toto test's user; the favourites it lists are of LOTTO5 and LOTTO7, for which
        // the Toto test saved none.
        logIn("36301234569");
        server.gambling.setNow(ZonedDateTime.parse("2026-12-16T12:00:00+01:00[Europe/Budapest]"));
        try {
            // The first of two tickets marked to be saved.
            send(GamblingGames.LOTTO5, r -> {
                // Two tickets are sent but only ticket 0 is flagged, so exactly one favourite
                // should exist afterwards.
                Lotto5Request lotto = (Lotto5Request) r;
                lotto.getTickets().put(0, new Numbers(List.of(3, 17, 42, 66, 90)));
                lotto.getTickets().put(1, new Numbers(List.of(21, 22, 23, 24, 25)));
                lotto.setTicketCount(2);
                lotto.getSaveNumbers().put(0, true);
            });
            // A fresh view model reads the favourites from the server, not from the one that sent
            // the bet.
            GamblingNewBetViewModel viewModel = new GamblingNewBetViewModel();
            viewModel.game = GamblingGames.LOTTO5;
            List<FavouriteNumbersResponse> favourites = favourites(viewModel);
            assertEquals(1, favourites.size());
            // The saved numbers come back joined by commas, in the order they were entered.
            assertEquals("3,17,42,66,90", favourites.get(0).getNumber());
            viewModel.game = GamblingGames.LOTTO7;
            // Favourites are listed per game, so LOTTO7 sees none of the LOTTO5 numbers.
            assertTrue(favourites(viewModel).isEmpty());

            Emitted<ApiResult<?>> deleted = new Emitted<>();
            // Deleting goes by the favourite's id, without any view model.
            call(c -> DeleteFavouriteNumbersBlockKt.deleteFavouriteNumbersBlock(deleted, favourites.get(0).getId(), c));
            assertTrue(deleted.getLatestValue() instanceof ApiResult.Success);
            viewModel.game = GamblingGames.LOTTO5;
            // After the delete the LOTTO5 list is empty again, so the delete reached the server.
            assertTrue(favourites(viewModel).isEmpty());
        } finally {
            server.gambling.setNow(null);
        }
    }

    /**
     * The block's data is declared loosely, so the list cast is unchecked; a failure result makes
     * the cast to Success throw instead.
     */
    @SuppressWarnings("unchecked")
    private static List<FavouriteNumbersResponse> favourites(GamblingNewBetViewModel viewModel) throws InterruptedException {
        Emitted<ApiResult<?>> listed = new Emitted<>();
        // Lists the favourites of whichever game the view model holds at the time of the call.
        call(c -> GetFavouriteNumbersBlockKt.getFavouriteNumbersBlock(viewModel, listed, c));
        return (List<FavouriteNumbersResponse>) ((ApiResult.Success<?>) listed.getLatestValue()).getData();
    }

    /** A valid bet of the game, priced and sent through the view model: the price the stand-in charged. */
    private static long send(GamblingGames game, Consumer<GameRequest> fill) throws InterruptedException {
        // Each call uses a new view model, so one game's request never carries into another.
        GamblingNewBetViewModel viewModel = new GamblingNewBetViewModel();
        viewModel.game = game;
        viewModel.gameRequest = viewModel.createRequest(TotoType.NORMAL);
        // One ticket by default; the fill may change the count.
        viewModel.gameRequest.setTicketCount(1);
        fill.accept(viewModel.gameRequest);
        // Pricing has to run after filling, since it reads the finished request.
        call(c -> RequestChangedBlockKt.requestChangedBlock(viewModel, true, c));
        // The game's name is the assertion message, so a failure names the game whose request was
        // not valid.
        assertTrue(game.name(), viewModel.betStatus.getValue());
        Emitted<ApiResult<?>> sent = new Emitted<>();
        call(c -> SendBetBlockKt.sendBetBlock(viewModel, sent, c));
        Bet bet = (Bet) ((ApiResult.Success<?>) sent.getLatestValue()).getData();
        // The computed price and the charged price must agree; the charged one is returned for the
        // caller to pin.
        assertEquals(game.name(), (long) viewModel.favouriteNumbersData.getValue(), bet.getPrice());
        return bet.getPrice();
    }
}
