package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

/**
 * The lottery area's endpoints (under webmobilepayment/v1/service/):
 *
 * GET gambling/info: the offered games (showGame: each game shown while the dashboard data offers
 * the GAMBLING service), sendSMSHash (false), and per game (lotto5, lotto6, lotto7, eurojackpot,
 * putto, keno, toto, napiMazli, joker) its info computed from data/gambling.json and the current
 * time in Budapest: the last draw (drawDate) and the next (nextDrawDate, with year, weekOfYear,
 * dayOfYear, dayOfWeek and drawId "year-week-day"), the bet period (opens
 * betOpensMinutesAfterDraw after the last draw, closes betClosesMinutesBeforeDraw before the
 * next; a game's own setting wins over the common one), price, basket limit, expected jackpot and prize tiers, and the last draw's numbers drawn
 * from the game's pools with the draw's date as the seed (the same draw always gives the same
 * numbers). Putto draws every few minutes in a daily window (fiveMinuteOfDay, today's and the
 * next day's window); Toto's last round gives the events' results.
 *
 * GET gambling/info/{game}?count=N (lotto5, lotto6, lotto7, eurojackpot, putto, keno, toto,
 * napimazli, joker): the game's last N draws (default 10), newest first, each its info as of that
 * draw (the same numbers as gambling/info gave then).
 *
 * GET {userId}/transactions/gambling?type=GAME: the user's bets of that game, newest first (an
 * unknown type answers 400).
 *
 * POST {userId}/transactions/gambling (GamblingRequest: gamblingType, price, betcontent as JSON
 * text, favourites): a bet of a game with maxTickets in data/gambling.json (LOTTO5, LOTTO6,
 * LOTTO7, EUROJACKPOT, KENO, PUTTO, NAPIMAZLI, TOTO as TotoRoutes.price checks it; other games answer 400). Outside the game's bet
 * period 404; 400 where ticketCount does not match the tickets, there are none or more than
 * maxTickets, numberOfDraws is missing or not one of the game's draws, a ticket's stake (stakes) is not one
 * of its stakes, a ticket does not hold the pool's count of different numbers of 1..max
 * (Eurojackpot: numbersA and numbersB of its two pools; Putto: numbers and a B number of the
 * second pool in numberBs; Keno: as many of 1-80 as its type in types, one of the game's types;
 * Napi Mazli: year 0-99, month, day and a symbol of 1-symbols), a Joker is not six digits, or
 * price is not the stakes (1 a ticket without) x price x numberOfDraws, plus the Joker's price x
 * its draws (Lotto6: the day's table for 1, 2, 5, 10 draws; Keno, Napi Mazli: the Saturdays among
 * the days, plus one where none or more than one day follows the last), all x 5 with fiveWeeks. The bet gets the next draw (nextDraw
 * and weekOfYear in its betcontent) and is answered as a Bet with status Success, keeping the
 * request's smsBindId (the key the app appends to its SMS).
 *
 * The favourites a bet names are kept by FavouriteRoutes.
 *
 * Hooks: setNow(time) sets the stand-in's time (null: the real one); bets(userId) the user's bets, newest first; addBet(userId, game, betcontent, price) stores a bet as the user's (status Success, the
 * draw in its betcontent's nextDraw).
 */
public final class GamblingRoutes {
    static final ZoneId BUDAPEST = ZoneId.of("Europe/Budapest");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    private final StubServer server;
    private final StubData data = StubData.load();
    final JsonObject games;

    public GamblingRoutes(StubServer server) {
        this.server = server;
        try {
            String text = new String(Files.readAllBytes(data.dir.resolve("gambling.json")), StandardCharsets.UTF_8);
            games = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private final java.util.Map<String, List<JsonObject>> bets = new java.util.HashMap<>();

    public void define() {
        server.route("GET", "v1/service/gambling/info", this::gamblingInfo);
        server.route("GET", "v1/service/gambling/info/{}", this::history);
        server.route("GET", "v1/service/{}/transactions/gambling", this::userBets);
        server.route("POST", "v1/service/{}/transactions/gambling", this::newBet);
    }

    private JsonElement newBet(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        JsonObject body = r.json();
        String type = StubServer.requireString(body, "gamblingType");
        String game = gameKey(type);
        JsonObject rules = game == null ? null : games.getAsJsonObject("games").getAsJsonObject(game);
        if (rules == null || !rules.has("maxTickets")) {
            throw bad("The stand-in takes no bets of " + type);
        }
        ZonedDateTime now = now();
        ZonedDateTime next = nextDraw(rules, now);
        if (now.isBefore(lastDraw(rules, now).plusMinutes(setting(rules, "betOpensMinutesAfterDraw")))
                || !now.isBefore(next.minusMinutes(setting(rules, "betClosesMinutesBeforeDraw")))) {
            throw new StubServer.ApiError(404, StubServer.E_NOT_FOUND, "Game closed", type + " takes no bets now");
        }
        JsonObject content = JsonParser.parseString(StubServer.requireString(body, "betcontent")).getAsJsonObject();
        if (game.equals("toto")) {
            return hold(user, body, type, content, next, TotoRoutes.price(content, rules));
        }
        JsonObject tickets = content.has("tickets") ? content.getAsJsonObject("tickets") : new JsonObject();
        JsonArray pool = rules.getAsJsonArray("pools").get(0).getAsJsonArray();
        if (tickets.size() == 0 || tickets.size() > rules.get("maxTickets").getAsInt()
                || !content.has("ticketCount") || content.get("ticketCount").getAsInt() != tickets.size()) {
            throw bad("A bet holds 1-" + rules.get("maxTickets").getAsInt() + " tickets, as many as ticketCount");
        }
        int draws = content.has("numberOfDraws") && !content.get("numberOfDraws").isJsonNull() ? content.get("numberOfDraws").getAsInt() : rules.has("draws") ? 0 : 1;
        if (rules.has("draws") && !rules.getAsJsonArray("draws").contains(new JsonPrimitive(draws))) {
            throw bad("numberOfDraws is one of " + rules.get("draws"));
        }
        long units = 0;
        for (String key : tickets.keySet()) {
            JsonObject ticket = tickets.getAsJsonObject(key);
            int stake = rules.has("stakes") ? ticketValue(content, "stakes", key) : 1;
            if (rules.has("stakes") && !rules.getAsJsonArray("stakes").contains(new JsonPrimitive(stake))) {
                throw bad("Ticket " + key + ": the stake is one of " + rules.get("stakes"));
            }
            switch (type) {
                case "EUROJACKPOT":
                    picks(key, ticket, "numbersA", pool);
                    picks(key, ticket, "numbersB", rules.getAsJsonArray("pools").get(1).getAsJsonArray());
                    break;
                case "PUTTO":
                    picks(key, ticket, "numbers", pool);
                    int numberB = ticketValue(content, "numberBs", key);
                    if (numberB < 1 || numberB > rules.getAsJsonArray("pools").get(1).getAsJsonArray().get(1).getAsInt()) {
                        throw bad("Ticket " + key + ": the B number is out of range");
                    }
                    break;
                case "KENO":
                    JsonArray kenoPicks = ticket.getAsJsonArray("numbers");
                    int kenoType = content.has("types") && content.getAsJsonObject("types").has(key)
                            ? ticketValue(content, "types", key) : kenoPicks.size();
                    if (!rules.getAsJsonArray("types").contains(new JsonPrimitive(kenoType))) {
                        throw bad("Ticket " + key + ": the type is one of " + rules.get("types"));
                    }
                    picks(key, ticket, "numbers", ints(List.of(kenoType, pool.get(1).getAsInt())));
                    break;
                case "NAPIMAZLI":
                    JsonArray date = ticket.getAsJsonArray("numbers");
                    if (date.size() != 4 || !within(date.get(0), 0, 99) || !within(date.get(1), 1, 12)
                            || !within(date.get(2), 1, 31) || !within(date.get(3), 1, rules.get("symbols").getAsInt())) {
                        throw bad("Ticket " + key + " holds a date (year 0-99, month, day) and a symbol of 1-" + rules.get("symbols"));
                    }
                    break;
                default:
                    picks(key, ticket, "numbers", pool);
            }
            units += stake;
        }
        long price = units * rules.get("price").getAsLong() * draws;
        if (content.has("joker") && !content.get("joker").isJsonNull()) {
            JsonArray joker = content.getAsJsonObject("joker").getAsJsonArray("numbers");
            boolean digits = joker.size() == 6;
            for (JsonElement d : joker) {
                digits &= d.getAsInt() >= 0 && d.getAsInt() <= 9;
            }
            if (!digits) {
                throw bad("A Joker is six digits");
            }
            price += games.getAsJsonObject("games").getAsJsonObject("joker").get("price").getAsLong()
                    * jokerMultiplier(type, now.toLocalDate(), draws);
        }
        if (content.has("fiveWeeks") && content.get("fiveWeeks").getAsBoolean()) {
            price *= 5;
        }
        return hold(user, body, type, content, next, price);
    }

    /** A checked bet of the given price: the asked price must be it; the bet gets the next draw. */
    private JsonObject hold(StubServer.User user, JsonObject body, String type, JsonObject content, ZonedDateTime next, long price) throws StubServer.ApiError {
        if (!body.has("price") || body.get("price").getAsLong() != price) {
            throw bad("The price of this bet is " + price);
        }
        content.addProperty("nextDraw", DATE.format(next));
        content.addProperty("weekOfYear", next.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
        JsonObject bet = addBet(user.id, type, content, price);
        bet.addProperty("smsBindId", StubServer.string(body, "smsBindId", ""));
        server.favourites.save(user.id, type, body.get("favourites"));
        return bet;
    }

    /** A ticket's field of count different numbers of 1..max (pool: [count, max]). */
    private static void picks(String key, JsonObject ticket, String field, JsonArray pool) throws StubServer.ApiError {
        TreeSet<Integer> numbers = new TreeSet<>();
        JsonArray picked = ticket.has(field) ? ticket.getAsJsonArray(field) : new JsonArray();
        picked.forEach(n -> numbers.add(n.getAsInt()));
        if (picked.size() != pool.get(0).getAsInt() || numbers.size() != picked.size()
                || numbers.first() < 1 || numbers.last() > pool.get(1).getAsInt()) {
            throw bad("Ticket " + key + " must hold " + pool.get(0).getAsInt() + " different numbers of 1-" + pool.get(1).getAsInt());
        }
    }

    /** A per-ticket value of the bet (stakes, numberBs, types: maps by ticket key). */
    private static int ticketValue(JsonObject content, String field, String key) throws StubServer.ApiError {
        if (!content.has(field) || !content.getAsJsonObject(field).has(key)) {
            throw bad("Ticket " + key + " has no " + field);
        }
        return content.getAsJsonObject(field).get(key).getAsInt();
    }

    private static boolean within(JsonElement n, int min, int max) {
        return n.getAsInt() >= min && n.getAsInt() <= max;
    }

    /**
     * How many Joker draws a bet of draws draws from today pays: Lotto6 by the day's table (1, 2,
     * 5, 10 draws), Keno and Napi Mazli one for each Saturday among the days plus one where no
     * Saturday is hit or more than one day follows the last; other games one.
     */
    static int jokerMultiplier(String type, LocalDate today, int draws) {
        switch (type) {
            case "LOTTO6":
                int[] counts = {1, 2, 5, 10};
                int[] row = today.getDayOfWeek() == DayOfWeek.FRIDAY || today.getDayOfWeek() == DayOfWeek.SATURDAY
                        ? new int[] {1, 2, 3, 6} : today.getDayOfWeek() == DayOfWeek.SUNDAY ? new int[] {1, 1, 2, 5} : new int[] {1, 1, 3, 5};
                for (int i = 0; i < counts.length; i++) {
                    if (counts[i] == draws) {
                        return row[i];
                    }
                }
                return 1;
            case "KENO":
            case "NAPIMAZLI":
                int saturdays = 0;
                int since = 0;
                for (int i = 0; i < Math.max(draws, 1); i++) {
                    if (today.plusDays(i).getDayOfWeek() == DayOfWeek.SATURDAY) {
                        saturdays++;
                        since = 0;
                    } else {
                        since++;
                    }
                }
                return since > 1 || saturdays == 0 ? saturdays + 1 : saturdays;
            default:
                return 1;
        }
    }

    /** The data's key of a game named in any case (null: none). */
    private String gameKey(String name) {
        for (String g : games.getAsJsonObject("games").keySet()) {
            if (g.equalsIgnoreCase(name)) {
                return g;
            }
        }
        return null;
    }

    static StubServer.ApiError bad(String detail) {
        return new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Invalid bet", detail);
    }

    private JsonElement history(StubServer.Req r) throws StubServer.ApiError {
        String game = gameKey(r.param(0));
        if (game == null) {
            throw new StubServer.ApiError(404, StubServer.E_NOT_FOUND, "Not Found", "No such game: " + r.param(0));
        }
        JsonObject rules = games.getAsJsonObject("games").getAsJsonObject(game);
        JsonArray out = new JsonArray();
        ZonedDateTime t = now();
        for (int i = StubServer.queryInt(r, "count", 10); i > 0; i--) {
            out.add(gameInfo(game, t));
            t = lastDraw(rules, t).minusSeconds(1);
        }
        return out;
    }

    private JsonElement userBets(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        String type = r.query().get("type");
        if (type == null || !games.getAsJsonObject("games").keySet().stream().anyMatch(type::equalsIgnoreCase)) {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", "Unknown type '" + type + "'");
        }
        JsonArray out = new JsonArray();
        for (JsonObject bet : bets.getOrDefault(user.id, Collections.emptyList())) {
            if (type.equals(bet.get("gamblingType").getAsString())) {
                out.add(bet.deepCopy());
            }
        }
        return out;
    }

    /** Test hook: stores a bet of game (GamblingGames name) as the user's, newest first. */
    public synchronized JsonObject addBet(String userId, String game, JsonObject betcontent, long price) {
        List<JsonObject> list = bets.computeIfAbsent(userId, k -> new ArrayList<>());
        JsonObject bet = new JsonObject();
        bet.addProperty("gamblingType", game);
        bet.addProperty("price", price);
        bet.addProperty("betcontent", betcontent.toString());
        bet.addProperty("id", 1 + bets.values().stream().mapToInt(List::size).sum());
        bet.addProperty("timestamp", DATE.format(now()));
        bet.addProperty("status", "Success");
        bet.addProperty("smsBindId", "");
        bet.addProperty("corsisTrxId", 7000000L + bet.get("id").getAsInt());
        bet.addProperty("partnerTransactionResultParam1", "");
        bet.addProperty("partnerTransactionResultParam2", "");
        bet.addProperty("partnerTransactionResultCode", 0);
        list.add(0, bet);
        return bet;
    }

    /** Test hook: the user's bets, newest first. */
    public synchronized List<JsonObject> bets(String userId) {
        return new ArrayList<>(bets.getOrDefault(userId, Collections.emptyList()));
    }

    private ZonedDateTime fixedNow;

    /** Test hook: the stand-in's time from now on (null: the real time). */
    public synchronized void setNow(ZonedDateTime now) {
        fixedNow = now;
    }

    ZonedDateTime now() {
        return fixedNow != null ? fixedNow.withZoneSameInstant(BUDAPEST) : ZonedDateTime.now(BUDAPEST);
    }

    private JsonElement gamblingInfo(StubServer.Req r) {
        boolean offered = false;
        for (JsonElement e : data.dashboard.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            if ("GAMBLING".equals(StubServer.string(s, "service", null))
                    && !(s.has("enabled") && !s.get("enabled").getAsBoolean())) {
                offered = true;
            }
        }
        JsonObject showGame = new JsonObject();
        for (String game : new String[] {"lotto5", "lotto6", "lotto7", "eurojackpot", "putto", "keno", "toto", "napiMazli"}) {
            showGame.addProperty(game, offered);
        }
        JsonObject out = new JsonObject();
        out.add("showGame", showGame);
        out.addProperty("sendSMSHash", false);
        ZonedDateTime now = now();
        for (String game : games.getAsJsonObject("games").keySet()) {
            out.add(game, gameInfo(game, now));
        }
        return out;
    }

    /** A game's info as of now (see the top of this file). */
    JsonObject gameInfo(String game, ZonedDateTime now) {
        JsonObject rules = games.getAsJsonObject("games").getAsJsonObject(game);
        ZonedDateTime last = lastDraw(rules, now);
        ZonedDateTime next = nextDraw(rules, now);
        JsonObject out = new JsonObject();
        out.addProperty("actualPrice", rules.get("price").getAsLong());
        out.addProperty("maxBasketPrice", rules.get("maxBasketPrice").getAsLong());
        out.addProperty("drawId", next.getYear() + "-" + next.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) + "-" + next.getDayOfYear());
        out.addProperty("year", next.getYear());
        out.addProperty("weekOfYear", next.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
        out.addProperty("dayOfYear", next.getDayOfYear());
        out.addProperty("dayOfWeek", next.getDayOfWeek().getValue());
        out.addProperty("drawDate", DATE.format(last));
        out.addProperty("nextBetStartDate", DATE.format(last.plusMinutes(setting(rules, "betOpensMinutesAfterDraw"))));
        out.addProperty("nextBetEndDate", DATE.format(next.minusMinutes(setting(rules, "betClosesMinutesBeforeDraw"))));
        out.addProperty("nextDrawDate", DATE.format(next));
        out.addProperty("nextDrawExpectedWin", rules.get("expectedWin").getAsDouble());
        out.add("dividens", dividends(rules));
        Random random = new Random(last.toEpochSecond());
        List<List<Integer>> drawn = new ArrayList<>();
        if (rules.has("pools")) {
            for (JsonElement pool : rules.getAsJsonArray("pools")) {
                drawn.add(draw(random, pool.getAsJsonArray().get(0).getAsInt(), pool.getAsJsonArray().get(1).getAsInt(),
                        rules.has("digits")));
            }
        }
        switch (game) {
            case "eurojackpot":
                out.add("numbersA", ints(drawn.get(0)));
                out.add("numbersB", ints(drawn.get(1)));
                out.addProperty("nextDrawExpectedWinMrdHuf", rules.get("expectedWinMrdHuf").getAsString());
                break;
            case "putto":
                out.add("numbersA", ints(drawn.get(0)));
                out.addProperty("numberB", drawn.get(1).get(0));
                LocalTime from = LocalTime.parse(rules.get("from").getAsString());
                LocalTime to = LocalTime.parse(rules.get("to").getAsString());
                ZonedDateTime day = now.truncatedTo(ChronoUnit.DAYS);
                out.addProperty("fiveMinuteOfDay", (int) (ChronoUnit.MINUTES.between(last.toLocalDate().atStartOfDay(BUDAPEST), last)
                        / rules.get("everyMinutes").getAsInt()));
                out.addProperty("todayStartDate", DATE.format(day.with(from)));
                out.addProperty("todayEndDate", DATE.format(day.with(to)));
                out.addProperty("nextDayStartDate", DATE.format(day.plusDays(1).with(from)));
                out.addProperty("nextDayEndDate", DATE.format(day.plusDays(1).with(to)));
                break;
            case "napiMazli":
                JsonArray digits = new JsonArray();
                drawn.get(0).forEach(d -> digits.add(String.valueOf(d)));
                out.add("numbers", digits);
                break;
            case "toto":
                toto(out, random, rules);
                break;
            default:
                out.add("numbers", ints(drawn.get(0)));
        }
        return out;
    }

    /** The game's own value of a bet period setting, else the common one. */
    private long setting(JsonObject rules, String name) {
        return (rules.has(name) ? rules : games).get(name).getAsLong();
    }

    /** The round's events (14 and the extra), each with the last round's result, and the hits' tally. */
    private void toto(JsonObject out, Random random, JsonObject rules) {
        List<String> teams = new ArrayList<>();
        games.getAsJsonArray("teams").forEach(t -> teams.add(t.getAsString()));
        Collections.shuffle(teams, random);
        JsonArray events = new JsonArray();
        JsonArray results = new JsonArray();
        String[] outcomes = {"1", "2", "X"};
        for (int i = 0; i < rules.get("events").getAsInt(); i++) {
            String winner = outcomes[random.nextInt(3)];
            JsonObject event = new JsonObject();
            event.addProperty("id", i + 1);
            event.addProperty("name", teams.get(2 * i % teams.size()) + " - " + teams.get((2 * i + 1) % teams.size()));
            event.addProperty("status", "FINISHED");
            event.addProperty("result", (winner.equals("1") ? "2" : "1") + ":" + (winner.equals("2") ? "2" : winner.equals("X") ? "1" : "0"));
            event.addProperty("league", "NB I");
            event.addProperty("winner", winner);
            events.add(event);
            JsonObject result = new JsonObject();
            result.addProperty("number", i + 1);
            result.addProperty("winner", winner);
            results.add(result);
        }
        out.add("events", events);
        out.add("results", results);
        out.addProperty("turn", out.get("weekOfYear").getAsInt());
    }

    private static JsonArray dividends(JsonObject rules) {
        JsonArray out = new JsonArray();
        if (rules.has("dividens")) {
            for (JsonElement e : rules.getAsJsonArray("dividens")) {
                JsonObject tier = e.getAsJsonObject().deepCopy();
                tier.addProperty("winners", tier.get("amount").getAsDouble() == 0 ? 0 : 1 + Math.abs(tier.get("hit").hashCode() % 900));
                out.add(tier);
            }
        }
        return out;
    }

    /** count different numbers from 1..max in order (digits: count digits 0-9, repeats allowed, drawn order). */
    private static List<Integer> draw(Random random, int count, int max, boolean digits) {
        if (digits) {
            List<Integer> out = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                out.add(random.nextInt(10));
            }
            return out;
        }
        TreeSet<Integer> out = new TreeSet<>();
        while (out.size() < count) {
            out.add(1 + random.nextInt(max));
        }
        return new ArrayList<>(out);
    }

    private static JsonArray ints(List<Integer> numbers) {
        JsonArray out = new JsonArray();
        numbers.forEach(out::add);
        return out;
    }

    /** The latest scheduled draw at or before now. */
    ZonedDateTime lastDraw(JsonObject rules, ZonedDateTime now) {
        if (rules.has("everyMinutes")) {
            ZonedDateTime t = nextDraw(rules, now);
            int every = rules.get("everyMinutes").getAsInt();
            LocalTime from = LocalTime.parse(rules.get("from").getAsString());
            ZonedDateTime previous = t.minusMinutes(every);
            return previous.toLocalTime().isBefore(from) || previous.toLocalDate().isBefore(t.toLocalDate())
                    ? t.minusDays(1).with(LocalTime.parse(rules.get("to").getAsString())) : previous;
        }
        ZonedDateTime t = now.with(LocalTime.parse(rules.get("time").getAsString()));
        while (t.isAfter(now) || !drawDay(rules, t.getDayOfWeek())) {
            t = t.minusDays(1);
        }
        return t;
    }

    /** The first scheduled draw after now. */
    ZonedDateTime nextDraw(JsonObject rules, ZonedDateTime now) {
        if (rules.has("everyMinutes")) {
            int every = rules.get("everyMinutes").getAsInt();
            LocalTime from = LocalTime.parse(rules.get("from").getAsString());
            LocalTime to = LocalTime.parse(rules.get("to").getAsString());
            ZonedDateTime t = now.truncatedTo(ChronoUnit.MINUTES);
            t = t.plusMinutes(every - t.getMinute() % every);
            if (t.toLocalTime().isBefore(from)) {
                return t.with(from);
            }
            return t.toLocalTime().isAfter(to) || !t.toLocalDate().equals(now.toLocalDate()) ? now.plusDays(1).with(from) : t;
        }
        ZonedDateTime t = now.with(LocalTime.parse(rules.get("time").getAsString()));
        while (!t.isAfter(now) || !drawDay(rules, t.getDayOfWeek())) {
            t = t.plusDays(1);
        }
        return t;
    }

    private static boolean drawDay(JsonObject rules, DayOfWeek day) {
        for (JsonElement d : rules.getAsJsonArray("days")) {
            if (d.getAsInt() == day.getValue()) {
                return true;
            }
        }
        return false;
    }
}
