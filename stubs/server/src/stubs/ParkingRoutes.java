package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The parking area's endpoints (i9), under v1/service/ like the rest, each behind the caller's
 * token for the user of the path:
 * <ul>
 * <li>GET {userId}/vehicle: the user's saved vehicles, in the order saved.</li>
 * <li>POST {userId}/vehicle (Vehicle): saves it under a new id and answers it; a licence plate
 * that is not one (400 / 119): for the country code H (Hungary) three letters and three digits or
 * four letters and three digits (dashes and spaces left out), for other countries 2 to 10 letters
 * and digits.</li>
 * <li>PUT {userId}/vehicle/{vehicleId} (Vehicle): replaces it, keeping its id (119 as above; 404 /
 * 404 for an unknown id).</li>
 * <li>DELETE {userId}/vehicle/{vehicleId}: removes it (404 for an unknown id).</li>
 * <li>GET {userId}/transactions/parking?count&offset: a page of the user's parkings
 * (ParkingTransaction), newest first, count of them from offset; the header count-reached is true
 * while more follow the page.</li>
 * <li>DELETE {userId}/transactions/parking/{corsisId}: a running parking becomes STOPPED (end now)
 * with its cost: the minutes begun, at most the zone's maxBillingLength, at the tariff it started
 * with, at least the zone's minimumCost, plus the comfort fee; one not yet started becomes
 * CANCELLED at no cost; one already ended 400 / 800; an unknown corsisId 404 / 404.</li>
 * </ul>
 * Test hooks: {@link #addParking} stores a parking for a user with the tariff it runs at,
 * {@link #parkingOf} gives it back as it stands, {@link #vehiclesOf} and
 * {@link #parkingPagesServed} tell what was saved and asked.
 */
public final class ParkingRoutes {
    private static final String V1 = "v1/service/";
    static final int E_PLATE_INVALID = 119;
    private static final Pattern PLATE_HU = Pattern.compile("[A-Z]{3}[0-9]{3}|[A-Z]{4}[0-9]{3}");
    private static final Pattern PLATE_OTHER = Pattern.compile("[A-Z0-9]{2,10}");

    private final StubServer server;
    private final Map<String, List<JsonObject>> vehicles = new HashMap<>();
    private final Map<String, List<JsonObject>> parkings = new HashMap<>();
    private final Map<String, Integer> pagesServed = new HashMap<>();
    /** The tariff of each parking (corsisId): Ft an hour, minimumCost, maxBillingLength (minutes), comfort fee. */
    private final Map<Long, long[]> tariffs = new HashMap<>();
    static final int E_PARKING_ENDED = 800;
    private static final SimpleDateFormat DATES = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
    private long nextVehicleId = 1;

    ParkingRoutes(StubServer server) {
        this.server = server;
    }

    void define() {
        server.route("GET", V1 + "{}/vehicle", this::queryVehicles);
        server.route("POST", V1 + "{}/vehicle", this::saveVehicle);
        server.route("PUT", V1 + "{}/vehicle/{}", this::modifyVehicle);
        server.route("DELETE", V1 + "{}/vehicle/{}", this::deleteVehicle);
        server.route("GET", V1 + "{}/transactions/parking", this::parkingTransactions);
        server.route("DELETE", V1 + "{}/transactions/parking/{}", this::stopOrCancelParking);
    }

    // ---------------------------------------------------------------- vehicles

    private JsonElement queryVehicles(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        JsonArray out = new JsonArray();
        vehicles.getOrDefault(user.id, List.of()).forEach(v -> out.add(v.deepCopy()));
        return out;
    }

    private JsonElement saveVehicle(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        JsonObject vehicle = checkedVehicle(r.json());
        vehicle.addProperty("id", nextVehicleId++);
        vehicles.computeIfAbsent(user.id, k -> new ArrayList<>()).add(vehicle);
        return vehicle.deepCopy();
    }

    private JsonElement modifyVehicle(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        List<JsonObject> own = vehicles.getOrDefault(user.id, List.of());
        int index = indexOf(own, r.param(1));
        JsonObject vehicle = checkedVehicle(r.json());
        vehicle.add("id", own.get(index).get("id"));
        own.set(index, vehicle);
        return vehicle.deepCopy();
    }

    private JsonElement deleteVehicle(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        List<JsonObject> own = vehicles.getOrDefault(user.id, List.of());
        own.remove(indexOf(own, r.param(1)));
        return new JsonObject();
    }

    private static int indexOf(List<JsonObject> own, String vehicleId) throws StubServer.ApiError {
        for (int i = 0; i < own.size(); i++) {
            if (own.get(i).get("id").getAsString().equals(vehicleId)) {
                return i;
            }
        }
        throw new StubServer.ApiError(404, StubServer.E_NOT_FOUND, "Not Found", "no vehicle " + vehicleId);
    }

    /** The vehicle of the body, its plate written without dashes and spaces, in capitals. */
    static JsonObject checkedVehicle(JsonObject body) throws StubServer.ApiError {
        JsonObject vehicle = body.deepCopy();
        String plate = StubServer.string(body, "licensePlateNumber", "").replaceAll("[-\\s]", "").toUpperCase(Locale.ROOT);
        String country = StubServer.string(body, "countryCode", "H");
        if (!("H".equals(country) ? PLATE_HU : PLATE_OTHER).matcher(plate).matches()) {
            throw new StubServer.ApiError(400, E_PLATE_INVALID, "Bad Request", "not a licence plate of " + country + ": " + plate);
        }
        vehicle.addProperty("licensePlateNumber", plate);
        vehicle.remove("id");
        return vehicle;
    }

    // ---------------------------------------------------------------- parkings

    private JsonElement parkingTransactions(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        int count = StubServer.queryInt(r, "count", 20);
        int offset = StubServer.queryInt(r, "offset", 0);
        if (count < 0 || offset < 0) {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", "count and offset must not be negative");
        }
        List<JsonObject> all = parkings.getOrDefault(user.id, List.of());
        JsonArray out = new JsonArray();
        for (int i = offset; i < all.size() && i < (long) offset + count; i++) {
            out.add(all.get(i).deepCopy());
        }
        r.ex.getResponseHeaders().set("count-reached", String.valueOf(all.size() > (long) offset + count));
        pagesServed.merge(user.id, 1, Integer::sum);
        return out;
    }

    private JsonElement stopOrCancelParking(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        JsonObject parking = null;
        for (JsonObject p : parkings.getOrDefault(user.id, List.of())) {
            if (p.get("corsisId").getAsString().equals(r.param(1))) {
                parking = p;
            }
        }
        if (parking == null) {
            throw new StubServer.ApiError(404, StubServer.E_NOT_FOUND, "Not Found", "no parking " + r.param(1));
        }
        JsonObject details = parking.getAsJsonObject("parkingDetails");
        String status = StubServer.string(details, "status", "");
        if (!"RUNING".equals(status) && !"PREPARED".equals(status)) {
            throw new StubServer.ApiError(400, E_PARKING_ENDED, "Bad Request", "the parking has ended (" + status + ")");
        }
        long now = System.currentTimeMillis();
        long start = date(details, "startTime");
        JsonObject cost = new JsonObject();
        if (start > now) {
            details.addProperty("status", "CANCELLED");
            cost.addProperty("parkingCost", 0.0);
            cost.addProperty("comfortFee", 0.0);
        } else {
            long[] tariff = tariffs.get(parking.get("corsisId").getAsLong());
            long minutes = Math.min((now - start + 59_999) / 60_000, tariff[2]);
            cost.addProperty("parkingCost", (double) Math.max(tariff[1], Math.round(tariff[0] * minutes / 60.0)));
            cost.addProperty("comfortFee", (double) tariff[3]);
            details.addProperty("status", "STOPPED");
            details.addProperty("chargeEndTime", format(now));
        }
        details.addProperty("endTime", format(now));
        details.addProperty("finished", true);
        parking.add("costInfo", cost);
        parking.addProperty("trxEnd", format(now));
        return parking.deepCopy();
    }

    private static long date(JsonObject obj, String key) throws StubServer.ApiError {
        try {
            synchronized (DATES) {
                return DATES.parse(StubServer.requireString(obj, key)).getTime();
            }
        } catch (ParseException e) {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", key + " is not a date");
        }
    }

    private static String format(long millis) {
        synchronized (DATES) {
            return DATES.format(new Date(millis));
        }
    }

    // ---------------------------------------------------------------- test hooks

    /**
     * Stores a parking (a ParkingTransaction with its corsisId) as the newest of the user's, at the
     * tariff (Ft an hour), minimum cost, longest billed length (minutes) and comfort fee.
     */
    public void addParking(String userId, JsonObject transaction, long hourly, long minimumCost, long maxBillingLength, long comfortFee) {
        synchronized (server) {
            parkings.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, transaction.deepCopy());
            tariffs.put(transaction.get("corsisId").getAsLong(), new long[] {hourly, minimumCost, maxBillingLength, comfortFee});
        }
    }

    /** The user's parking of that corsisId as it stands, or null. */
    public JsonObject parkingOf(String userId, long corsisId) {
        synchronized (server) {
            for (JsonObject p : parkings.getOrDefault(userId, List.of())) {
                if (p.get("corsisId").getAsLong() == corsisId) {
                    return p.deepCopy();
                }
            }
            return null;
        }
    }

    /** The vehicles saved for a user, in the order saved. */
    public List<JsonObject> vehiclesOf(String userId) {
        synchronized (server) {
            List<JsonObject> out = new ArrayList<>();
            vehicles.getOrDefault(userId, List.of()).forEach(v -> out.add(v.deepCopy()));
            return out;
        }
    }

    /** How many pages of parkings the user was served. */
    public int parkingPagesServed(String userId) {
        synchronized (server) {
            return pagesServed.getOrDefault(userId, 0);
        }
    }
}
