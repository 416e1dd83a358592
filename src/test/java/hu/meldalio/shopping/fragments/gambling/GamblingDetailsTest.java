package hu.meldalio.shopping.fragments.gambling;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import app.support.AppPrefs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.gambling.Bet;
import hu.meldalio.shopping.models.gambling.GamblingGames;
import hu.meldalio.shopping.models.gambling.GamblingInfoItem;
import hu.meldalio.shopping.models.gambling.Lotto5;
import hu.meldalio.shopping.models.gambling.request.Lotto5Request;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.retrofit.ApiManager;
import hu.meldalio.shopping.viewmodels.GamblingMainViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the game details page reads: the game's item with the user's bets of that game, and the
 * game's last draws from its history call.
 */
@RunWith(RobolectricTestRunner.class)
public class GamblingDetailsTest extends StandInTest {

    @Test
    public void theDetailsHoldTheGamesItemWithMyBetsAndItsLastDraws() throws InterruptedException {
        logIn("36301234567");
        Lotto5Request request = new Lotto5Request();
        request.getTickets().put(1, new Numbers(List.of(3, 17, 42, 66, 90)));
        JsonObject content = JsonParser.parseString(ApiManager.INSTANCE.getGson().toJson(request)).getAsJsonObject();
        server.gambling.addBet(AppPrefs.getString("userId"), "LOTTO5", content, 400);
        server.gambling.addBet(AppPrefs.getString("userId"), "LOTTO6", content, 400);

        AtomicReference<Pair<GamblingInfoItem, List<Object>>> got = new AtomicReference<>();
        new GamblingMainViewModel().getGameInfo(GamblingGames.LOTTO5).observeForever(got::set);
        waitFor(() -> got.get() != null);

        GamblingInfoItem item = got.get().getFirst();
        assertEquals(GamblingGames.LOTTO5, item.getGame());
        // Only the game's own bets, read back as the game's request.
        assertEquals(1, item.getBets().size());
        Bet bet = item.getBets().get(0);
        assertEquals(List.of(3, 17, 42, 66, 90), ((Lotto5Request) bet.getDetails()).getTickets().get(1).getNumbers());
        // Ten draws, newest first, a week apart (an hour more or less over a clock change); the newest is the info's last draw.
        List<Object> draws = got.get().getSecond();
        assertEquals(10, draws.size());
        Lotto5 last = (Lotto5) draws.get(0);
        assertEquals(((Lotto5) item.getProperties()).getNumbers(), last.getNumbers());
        assertEquals(((Lotto5) item.getProperties()).getDrawDate(), last.getDrawDate());
        assertEquals(7, Math.round((last.getDrawDate().getTime() - ((Lotto5) draws.get(1)).getDrawDate().getTime()) / (double) TimeUnit.DAYS.toMillis(1)));
    }
}
