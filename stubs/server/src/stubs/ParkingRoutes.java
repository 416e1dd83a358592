package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The parking area's endpoints, under v1/service/ like the rest, each behind the caller's
 * token for the user of the path:
 * <ul>
 * <li>GET {userId}/vehicle: the user's saved vehicles, in the order saved.</li>
 * <li>POST {userId}/vehicle (Vehicle): saves it under a new id and answers it; a licence plate
 * that is not one (400 / 119): for the country code H (Hungary) three letters and three digits or
 * four letters and three digits (dashes and spaces left out), for other countries 2 to 10 letters
 * and digits.</li>
 * <li>PATCH {userId}/vehicle/{vehicleId} (Vehicle): replaces it, keeping its id (119 as above; 404 /
 * 404 for an unknown id).</li>
 * <li>DELETE {userId}/vehicle/{vehicleId}: removes it (404 for an unknown id).</li>
 * <li>GET {userId}/transactions/parking?count&offset: a page of the user's parkings
 * (ParkingTransaction), newest first, count of them from offset; the header count-reached is true
 * while more follow the page.</li>
 * <li>DELETE {userId}/transactions/parking/{corsisId}: a running parking becomes STOPPED (end now)
 * with its cost: the minutes begun, at most the zone's maxBillingLength, at the tariff it started
 * with, at least the zone's minimumCost, plus the comfort fee; one not yet started becomes
 * CANCELLED at no cost; one already ended 400 / 800; an unknown corsisId 404 / 404.</li>
 * <li>GET parking/info: the comfort fees, zone version and extra days of data/parking_zones.json,
 * its zones (the app's Zone shape) packed as the entry zones.json of a zip, Base64, in zoneInfo.</li>
 * <li>POST {userId}/transactions/parking (ParkingRequest; header msgcntx_ts): starts a parking or
 * buys a fixed daily ticket in the zone holding zoneCode (unknown 404 / 404).
 * mp must be the PIN signature of msgcntx_ts (400 / 503 when not; the third wrong one in a row
 * blocks purchases, 400 / 667 from then on); the vehicle's category must have a tariff in the zone
 * (availableVehicleCategory and its zoneTarif field, 400 / 5022); a plate with a running or
 * scheduled parking 400 / 5015; the start (startTime or now) must lie in the zone's operation
 * times of that day (work day Monday to Friday, else free day) and a length (minutes) between
 * minimumLength and maxParkingLength (400 / 400). The answer, stored as the newest parking (RUNING,
 * or PREPARED when it starts later) with its reference number (nmfrId): start, end (start + length; open-ended and daily tickets end
 * with the operating hours) and cost: the zone's tariff (the daily price) in a fixed-ticket zone,
 * else the hourly tariff for the billed minutes (at most maxBillingLength, at least minimumCost;
 * none for an open-ended one, billed when stopped), plus the comfort fee (ticketParking or
 * startStopParking).</li>
 * </ul>
 * Test hooks: {@link #addParking} stores a parking for a user with the tariff it runs at,
 * {@link #parkingOf} gives it back as it stands, {@link #vehiclesOf} and
 * {@link #parkingPagesServed} and {@link #infoServed} tell what was saved and asked.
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
    private int infoServed;
    /** The tariff of each parking (corsisId): Ft an hour, minimumCost, maxBillingLength (minutes), comfort fee. */
    private final Map<Long, long[]> tariffs = new HashMap<>();
    static final int E_PARKING_ENDED = 800;
    private static final SimpleDateFormat DATES = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
    private long nextVehicleId = 1;
    static final int E_PIN_WRONG = 503;
    static final int E_PIN_BLOCKED = 667;
    static final int E_PLATE_PARKING = 5015;
    static final int E_CATEGORY = 5022;
    /** The Zone field holding each vehicle category's tariff. */
    private static final Map<String, String> TARIFFS = Map.of("CAR", "zoneTarif", "CAR8", "zoneTarif", "BUS", "zoneTarifBus",
            "VAN", "zoneTarifVan", "TRUCK", "zoneTarifTruck", "MOTOR", "zoneTarifMotor");
    private static final ZoneId BUDAPEST = ZoneId.of("Europe/Budapest");
    final JsonObject info;
    /** Pays the stays of the barrier car parks (OFFSITE zones); set by BarrierRoutes.define. */
    BarrierRoutes offsite;
    private final Map<String, Integer> wrongPins = new HashMap<>();
    private long nextCorsisId = 9001;

    ParkingRoutes(StubServer server) {
        this.server = server;
        try {
            info = JsonParser.parseString(new String(Files.readAllBytes(StubData.load().dir.resolve("parking_zones.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void define() {
        server.route("GET", V1 + "{}/vehicle", this::queryVehicles);
        server.route("POST", V1 + "{}/vehicle", this::saveVehicle);
        server.route("PATCH", V1 + "{}/vehicle/{}", this::modifyVehicle);
        server.route("DELETE", V1 + "{}/vehicle/{}", this::deleteVehicle);
        server.route("GET", V1 + "{}/transactions/parking", this::parkingTransactions);
        server.route("DELETE", V1 + "{}/transactions/parking/{}", this::stopOrCancelParking);
        server.route("POST", V1 + "{}/transactions/parking", this::startParking);
        server.route("GET", V1 + "parking/info", r -> parkingInfo());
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

    private JsonElement startParking(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        server.timestamp(r);
        JsonObject body = r.json();
        if (wrongPins.getOrDefault(user.id, 0) >= 3) {
            throw new StubServer.ApiError(400, E_PIN_BLOCKED, "Bad Request", "purchases are blocked after three wrong PINs");
        }
        if (!StubCrypto.checkPinSignature(r.header("msgcntx_ts"), StubServer.string(body, "mp", null), user.pin, user.id)) {
            int wrong = wrongPins.merge(user.id, 1, Integer::sum);
            throw new StubServer.ApiError(400, wrong >= 3 ? E_PIN_BLOCKED : E_PIN_WRONG, "Bad Request", "mp is not the PIN signature");
        }
        wrongPins.remove(user.id);
        String code = StubServer.requireString(body, "zoneCode");
        JsonObject zone = null;
        for (JsonElement z : info.getAsJsonArray("zones")) {
            if (z.getAsJsonObject().getAsJsonObject("zoneParams").getAsJsonObject("zoneCodes").getAsJsonArray("zoneCode").contains(new JsonPrimitive(code))) {
                zone = z.getAsJsonObject();
            }
        }
        if (zone == null) {
            throw new StubServer.ApiError(404, StubServer.E_NOT_FOUND, "Not Found", "no zone " + code);
        }
        if (offsite != null && "OFFSITE".equals(StubServer.string(zone, "zoneType", ""))) {
            return offsite.pay(user, zone, code, body);
        }
        JsonObject vehicle = body.getAsJsonObject("vehicle");
        if (vehicle == null) {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", "vehicle is missing");
        }
        String category = StubServer.string(vehicle, "category", "");
        JsonObject params = zone.getAsJsonObject("zoneParams");
        JsonElement tariff = zone.get(TARIFFS.getOrDefault(category, ""));
        if (tariff == null || !params.getAsJsonObject("availableVehicleCategory").getAsJsonArray("category").contains(new JsonPrimitive(category))) {
            throw new StubServer.ApiError(400, E_CATEGORY, "Bad Request", category + " may not park in zone " + code);
        }
        String plate = StubServer.requireString(vehicle, "licensePlateNumber");
        for (JsonObject p : parkings.getOrDefault(user.id, List.of())) {
            JsonObject d = p.getAsJsonObject("parkingDetails");
            String status = StubServer.string(d, "status", "");
            JsonObject v = d.getAsJsonObject("vehicle");
            if (("RUNING".equals(status) || "PREPARED".equals(status)) && v != null && plate.equals(StubServer.string(v, "licensePlateNumber", ""))) {
                throw new StubServer.ApiError(400, E_PLATE_PARKING, "Bad Request", plate + " is parking already");
            }
        }
        long now = System.currentTimeMillis();
        long start = StubServer.string(body, "startTime", null) != null ? Math.max(now, date(body, "startTime")) : now;
        ZonedDateTime local = Instant.ofEpochMilli(start).atZone(BUDAPEST);
        String day = local.getDayOfWeek().getValue() <= 5 ? "WorkDay" : "FreeDay";
        String opens = StubServer.string(params, "operationStartTime" + day, "");
        String closesAt = StubServer.string(params, "operationEndTime" + day, "");
        long minute = local.getHour() * 60 + local.getMinute();
        if (opens.isEmpty() || closesAt.isEmpty() || minute < minutes(opens) || minute >= minutes(closesAt)) {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", "zone " + code + " is not operated at the start");
        }
        long closes = local.truncatedTo(ChronoUnit.DAYS).plusMinutes(minutes(closesAt)).toInstant().toEpochMilli();
        boolean fixed = zone.get("isFixTicketZone").getAsBoolean();
        int length = StubServer.string(body, "length", null) != null && !fixed ? body.get("length").getAsInt() : 0;
        long max = params.get("maxParkingLength").getAsLong();
        if (length != 0 && (length < params.get("minimumLength").getAsLong() || max > 0 && length > max)) {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", "length " + length + " is not allowed in zone " + code);
        }
        long end = length == 0 ? closes : start + length * 60_000L;
        long billed = Math.min(length, params.get("maxBillingLength").getAsLong());
        long cost = fixed ? tariff.getAsLong()
                : length == 0 ? 0 : Math.max(params.get("minimumCost").getAsLong(), Math.round(tariff.getAsLong() * billed / 60.0));
        long fee = info.getAsJsonObject("comfortFee").get(fixed ? "ticketParking" : "startStopParking").getAsLong();
        JsonObject details = new JsonObject();
        details.addProperty("status", start > now ? "PREPARED" : "RUNING");
        details.addProperty("startTime", format(start));
        details.addProperty("expectedEndTime", format(end));
        if (length != 0) {
            details.addProperty("length", length);
        }
        details.add("vehicle", vehicle.deepCopy());
        details.addProperty("finished", false);
        details.add("isRecurring", body.get("isRecurring"));
        JsonObject zoneInfo = zoneInfo(zone, code, tariff.getAsLong());
        zoneInfo.addProperty("isFixedTicketZone", fixed);
        details.add("zoneInfo", zoneInfo);
        JsonObject parking = transaction(nextCorsisId++, user, now, details, cost, fee);
        addParking(user.id, parking, tariff.getAsLong(), params.get("minimumCost").getAsLong(),
                params.get("maxBillingLength").getAsLong(), fee);
        return parking;
    }

    /** A ParkingTransaction of the user started now, with its reference number (nmfrId), details and costs. */
    static JsonObject transaction(long corsisId, StubServer.User user, long now, JsonObject details, long cost, long fee) {
        JsonObject costInfo = new JsonObject();
        costInfo.addProperty("parkingCost", (double) cost);
        costInfo.addProperty("comfortFee", (double) fee);
        JsonObject parking = new JsonObject();
        parking.addProperty("corsisId", corsisId);
        parking.addProperty("nmfrId", "NMFR-" + corsisId);
        parking.addProperty("msisdn", user.msisdn);
        parking.addProperty("trxStart", format(now));
        parking.add("parkingDetails", details);
        parking.add("costInfo", costInfo);
        return parking;
    }

    /** A transaction's zoneInfo: the zone's name, city and type, the code parked in, the tariff. */
    static JsonObject zoneInfo(JsonObject zone, String code, long tariff) {
        JsonObject zoneInfo = new JsonObject();
        zoneInfo.add("zoneName", zone.get("zoneName"));
        zoneInfo.add("city", zone.getAsJsonObject("zoneParams").get("city"));
        zoneInfo.add("zoneType", zone.get("zoneType"));
        zoneInfo.addProperty("zoneCode", code);
        zoneInfo.addProperty("zoneTarif", String.valueOf(tariff));
        // The tariff applies as it is (the cards show zoneTarif times the multiplier).
        zoneInfo.addProperty("zoneTarifMultiplier", 1.0);
        return zoneInfo;
    }

    /** The parking info with the zones list zipped (entry zones.json) and Base64-encoded into zoneInfo. */
    private JsonElement parkingInfo() throws StubServer.ApiError {
        infoServed++;
        JsonObject out = info.deepCopy();
        JsonElement zones = out.remove("zones");
        out.remove("comment");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("zones.json"));
            zip.write(zones.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        out.addProperty("zoneInfo", Base64.getEncoder().encodeToString(bytes.toByteArray()));
        return out;
    }

    private static long minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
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

    static String format(long millis) {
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

    /** The user's parkings as they stand, the newest first. */
    public List<JsonObject> parkingsOf(String userId) {
        synchronized (server) {
            List<JsonObject> out = new ArrayList<>();
            parkings.getOrDefault(userId, List.of()).forEach(p -> out.add(p.deepCopy()));
            return out;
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

    /** How many times the parking info (the zones) was served. */
    public int infoServed() {
        synchronized (server) {
            return infoServed;
        }
    }
}
