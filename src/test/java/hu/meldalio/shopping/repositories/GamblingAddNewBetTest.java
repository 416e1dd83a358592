package hu.meldalio.shopping.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.models.gambling.BetStatus;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.request.Lotto5Request;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A Lotto5 bet sent with addNewBet, priced by the request's own rule: the stand-in checks the
 * tickets and the price again, gives the bet the next draw and answers it as a Bet; an invalid
 * ticket is refused, a game the info gives no price is not sent, and outside the bet period the
 * game is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class GamblingAddNewBetTest extends StandInTest {

    @Test
    public void aLotto5BetGetsTheNextDrawAndIsRefusedWhenInvalidOrClosed() throws InterruptedException {
        logIn("36301234567");
        try {
            // A Wednesday noon: the bets for Saturday's draw are open.
            server.gambling.setNow(ZonedDateTime.parse("2026-12-16T12:00:00+01:00[Europe/Budapest]"));
            Lotto5Request request = request(List.of(3, 17, 42, 66, 90), List.of(21, 22, 23, 24, 25));
            request.setJoker(new Numbers(List.of(1, 2, 3, 4, 5, 6)));
            Bet bet = (Bet) ((ApiResult.Success<?>) send(request)).getData();
            // Two tickets at 400 and the Joker at 225.
            assertEquals(1025, bet.getPrice());
            assertEquals(BetStatus.Success, bet.getStatus());
            assertEquals(ZonedDateTime.parse("2026-12-19T18:45:00+01:00").toInstant().toEpochMilli(), bet.getDetails().getNextDraw().getTime());
            assertEquals(List.of(21, 22, 23, 24, 25), ((Lotto5Request) bet.getDetails()).getTickets().get(2).getNumbers());

            // Four numbers, or a number twice, is no ticket.
            assertEquals(400, status(send(request(List.of(3, 17, 42, 66)))));
            assertEquals(400, status(send(request(List.of(3, 17, 42, 66, 66)))));

            // The info prices no Joker of its own, so a Joker bet is not sent and is no success.
            assertFalse(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    GamblingRepository.INSTANCE.addNewBet(GamblingGames.JOKER, request, "Joker", continuation)) instanceof ApiResult.Success);

            // An hour before Saturday's draw the game is closed.
            server.gambling.setNow(ZonedDateTime.parse("2026-12-19T17:50:00+01:00[Europe/Budapest]"));
            assertEquals(404, status(send(request(List.of(3, 17, 42, 66, 90)))));
        } finally {
            server.gambling.setNow(null);
        }
    }

    @SafeVarargs
    private static Lotto5Request request(List<Integer>... tickets) {
        Lotto5Request request = new Lotto5Request();
        for (int i = 0; i < tickets.length; i++) {
            request.getTickets().put(i + 1, new Numbers(tickets[i]));
        }
        request.setTicketCount(tickets.length);
        return request;
    }

    private static ApiResult<?> send(Lotto5Request request) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> GamblingRepository.INSTANCE.addNewBet(GamblingGames.LOTTO5, request, "Lotto5", continuation));
    }

    private static int status(ApiResult<?> answer) {
        return ((ApiResult.ServerError) answer).getStatus();
    }
}
