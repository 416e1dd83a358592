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
 * A Toto bet (POST {userId}/transactions/gambling, gamblingType TOTO, GamblingRoutes' bet period and
 * draw) is checked by price(): its bets, a ticket a map of event id to the match's name and its
 * tips (bet) of 1, x, 2 (each tip once), as many tickets as ticketCount; a normal bet is 2-5 (maxTickets) tickets of one tip on
 * each of the 14 main matches, a combination bet one ticket of 1-3 tips on each; the 13+1 extra
 * match (id 15) may hold one tip. Its price: each ticket the game's price x 2 for each double x 3
 * for each triple (a normal bet: the tickets x the price). Else 400.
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

    /** A Toto bet's price, or 400 where its bets break the rules above. */
    static long price(JsonObject content, JsonObject rules) throws StubServer.ApiError {
        JsonObject bets = content.has("bets") ? content.getAsJsonObject("bets") : new JsonObject();
        int count = bets.size();
        if (count == 0 || count > rules.get("maxTickets").getAsInt()
                || !content.has("ticketCount") || content.get("ticketCount").getAsInt() != count) {
            throw GamblingRoutes.bad("A Toto bet holds as many tickets as ticketCount: 2-" + rules.get("maxTickets") + " normal or one combination ticket");
        }
        List<String> options = List.of("1", "x", "2");
        long price = 0;
        for (String key : bets.keySet()) {
            JsonObject ticket = bets.getAsJsonObject(key);
            long factor = 1;
            for (int id = 1; id <= rules.get("events").getAsInt(); id++) {
                JsonArray tips = ticket.has(String.valueOf(id)) ? ticket.getAsJsonObject(String.valueOf(id)).getAsJsonArray("bet") : new JsonArray();
                java.util.Set<String> distinct = new java.util.HashSet<>();
                tips.forEach(t -> distinct.add(t.getAsString().toLowerCase()));
                int most = id > 14 ? 1 : count == 1 ? 3 : 1;
                if (distinct.size() != tips.size() || !options.containsAll(distinct)
                        || tips.size() > most || (id <= 14 && tips.size() == 0)) {
                    throw GamblingRoutes.bad("Ticket " + key + ": match " + id + " takes 1-" + most + " tips of 1, x, 2");
                }
                factor *= id <= 14 && tips.size() > 1 ? tips.size() : 1;
            }
            price += factor * rules.get("price").getAsLong();
        }
        return price;
    }
}
