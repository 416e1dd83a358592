/*
 * The lottery's favourite numbers (under webmobilepayment/v1/service/):
 *
 * GET gambling/{userId}/favnumbers?type=GAME: the user's favourites of that game (GamblingGames
 * name), oldest first, each {"id", "type", "number"}; an unknown type answers 400.
 * DELETE gambling/{userId}/favnumbers/{numbersId}: removes that favourite of the user (404 where
 * the user has none of that id).
 *
 * A favourite is saved with a bet: each text of the bet's "favourites" (a ticket's numbers,
 * comma-joined) becomes one of the game's favourites, unless the user already has the same
 * numbers of that game.
 *
 * Hooks: save(userId, game, favourites) as a bet saves them; of(userId) lists the user's.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FavouriteRoutes {
    private static final String V1 = "v1/service/";
    private static final List<String> GAMES = List.of("LOTTO5", "LOTTO6", "LOTTO7", "EUROJACKPOT", "PUTTO",
            "KENO", "TOTO", "NAPIMAZLI", "JOKER");

    private final StubServer server;
    private final Map<String, List<JsonObject>> favourites = new HashMap<>();
    private long lastId;

    FavouriteRoutes(StubServer server) {
        this.server = server;
    }

    void define() {
        server.route("GET", V1 + "gambling/{}/favnumbers", this::list);
        server.route("DELETE", V1 + "gambling/{}/favnumbers/{}", this::delete);
    }

    private JsonElement list(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        String type = r.query().get("type");
        if (type == null || !GAMES.contains(type)) {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", "Unknown type '" + type + "'");
        }
        JsonArray out = new JsonArray();
        for (JsonObject favourite : of(user.id)) {
            if (type.equals(favourite.get("type").getAsString())) {
                out.add(favourite.deepCopy());
            }
        }
        return out;
    }

    private synchronized JsonElement delete(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        long id = StubServer.pathInt(r.param(1), "numbersId");
        if (!favourites.getOrDefault(user.id, new ArrayList<>()).removeIf(f -> f.get("id").getAsLong() == id)) {
            throw new StubServer.ApiError(404, StubServer.E_NOT_FOUND, "Not Found", "No favourite numbers " + id);
        }
        return new JsonObject();
    }

    /** Saves a bet's favourites (JSON array of texts, or null: none) as the user's of that game. */
    public synchronized void save(String userId, String game, JsonElement saved) {
        if (saved == null || !saved.isJsonArray()) {
            return;
        }
        List<JsonObject> list = favourites.computeIfAbsent(userId, k -> new ArrayList<>());
        for (JsonElement number : saved.getAsJsonArray()) {
            boolean known = list.stream().anyMatch(f -> f.get("type").getAsString().equals(game)
                    && f.get("number").getAsString().equals(number.getAsString()));
            if (!known) {
                JsonObject favourite = new JsonObject();
                favourite.addProperty("id", ++lastId);
                favourite.addProperty("type", game);
                favourite.addProperty("number", number.getAsString());
                list.add(favourite);
            }
        }
    }

    /** Test hook: the user's favourites, oldest first. */
    public synchronized List<JsonObject> of(String userId) {
        return new ArrayList<>(favourites.getOrDefault(userId, new ArrayList<>()));
    }
}
