package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The Toto round that takes bets now (under webmobilepayment/v1/service/):
 *
 * GET gambling/info/toto/current (getCurrentTotoInfo): the Toto info as gambling/info gives it
 * (bet period, price, the next draw, its week as turn), with the coming round's events in place
 * of the last round's: ids 1 to the game's events (data/gambling.json; 14 main matches, the rest
 * extra), each two teams of the data's list drawn with the round's draw date as the seed (the
 * same round always gives the same matches), status NOT_STARTED, no result or winner, and no
 * results. Outside the bet period the round is still given (the app's new-bet page asks for it
 * only within the period).
 *
 * No hooks of its own: GamblingRoutes' setNow moves the stand-in's time.
 */
public final class TotoRoutes {
    private final StubServer server;

    public TotoRoutes(StubServer server) {
        this.server = server;
    }

    public void define() {
        server.route("GET", "v1/service/gambling/info/toto/current", this::currentToto);
    }

    private JsonElement currentToto(StubServer.Req r) throws StubServer.ApiError {
        GamblingRoutes gambling = server.gambling;
        ZonedDateTime now = gambling.now();
        JsonObject out = gambling.gameInfo("toto", now);
        JsonObject rules = gambling.games.getAsJsonObject("games").getAsJsonObject("toto");
        ZonedDateTime next = gambling.nextDraw(rules, now);
        List<String> teams = new ArrayList<>();
        gambling.games.getAsJsonArray("teams").forEach(t -> teams.add(t.getAsString()));
        Collections.shuffle(teams, new Random(next.toEpochSecond()));
        JsonArray events = new JsonArray();
        for (int i = 0; i < rules.get("events").getAsInt(); i++) {
            JsonObject event = new JsonObject();
            event.addProperty("id", i + 1);
            event.addProperty("name", teams.get(2 * i % teams.size()) + " - " + teams.get((2 * i + 1) % teams.size()));
            event.addProperty("status", "NOT_STARTED");
            event.addProperty("league", "NB I");
            events.add(event);
        }
        out.add("events", events);
        out.add("results", new JsonArray());
        return out;
    }
}
