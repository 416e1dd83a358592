/*
 * The vignette area's endpoints of the backend stand-in (not the real backend), written from the
 * app's callers (ApiInterface.getVignetteTransactionsByCustomer, HighwayTicketViewModel).
 *
 *   GET {userId}/transactions/highway?count=&offset=   (StubServer.highwayTransactions) a page of
 *       the user's vignettes, newest first; the answer header count-reached is "true" while more
 *       follow the page (the app then loads the next page when its list is scrolled to the end).
 *
 * A vignette transaction (HighwayVignetteTransaction): msisdn, corsisId, nmfrId, trxStart, trxEnd,
 * highwayVignette {vignetteNumber, validityStart, validityEnd, vehicle, vignetteCategory,
 * vignetteType}, costInfo {highwayVignetteCost, comfortFee}. Validity, from the start day
 * (Budapest time): DAY that day 23:59; WEEK the start + 9 days 23:59; MONTH one month on 23:59;
 * YEAR and the county types YEAR_11..YEAR_29 31 January of the next year 23:59. The vehicle's
 * category gives the vignette category: MOTOR D1M, CAR D1, CAR8, VAN and TRUCK D2, BUS B2,
 * TRAIL U.
 *
 *   GET highway/info   the vignettes on sale (HighwayInfo): every vehicle category's cost and
 *       purchase fee (trxFee) per type, from data/highway.json; costChange, the raised prices from 1
 *       January of the next year (or the day setCostChangeFrom set); preemptionPeriod, from the
 *       data's preemptionStart of this year to 31 December, when annual and county vignettes of the
 *       next year are sold (its end the first moment after); countyPeriod, from the data's
 *       countyStart to 31 January of the next year (its end that last day, 00:00, as the app counts
 *       the end day whole), with its note.
 *   POST {userId}/transactions/highway   (PurchaseRequestData; msgcntx_ts) buys a vignette and
 *       answers the transaction. In this order: 400/711-712 msgcntx_ts; 513 no mp or no PIN set;
 *       512 mp is not hash(n(T);PIN;userId) (the purchase code is wrong); 400 unknown type;
 *       119 not a licence plate (as the parking vehicles); 1004 no vignette for the vehicle's
 *       category; 1003 a start day not sold: DAY, WEEK and MONTH from today to 30 days on, YEAR
 *       and county types today, or 1 January of the next year during the preemption period;
 *       1012 a county type outside the county period;
 *       1002 the plate already has a vignette of that category whose validity meets the new
 *       one (nationwide types among themselves, a county type with the same county). The
 *       transaction is charged the cost in force on the start day plus the fee (costInfo).
 *
 * Test hooks: addVignette(userId, plate, vehicleCategory, vignetteType, startDay, cost, fee)
 * stores a vignette as a purchase would; vignettePagesServed(userId) tells how many pages of
 * vignettes the user was served; vignettesOf(userId) the user's vignette transactions as
 * stored; setCostChangeFrom(day) moves the day the raised prices apply from;
 * setPreemptionPeriod(first, last) and setCountyPeriod(first, last) move those periods to these
 * days (null: the data's).
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HighwayRoutes {
    private static final ZoneId BUDAPEST = StubCrypto.BUDAPEST;
    private static final Map<String, String> CATEGORY_OF_VEHICLE = Map.of(
            "MOTOR", "D1M", "CAR", "D1", "CAR8", "D2", "VAN", "D2", "TRUCK", "D2", "BUS", "B2", "TRAIL", "U");

    private static final List<String> TYPES = new ArrayList<>(List.of("DAY", "WEEK", "MONTH", "YEAR"));
    static {
        for (int county = 11; county <= 29; county++) {
            TYPES.add("YEAR_" + county);
        }
    }
    static final int E_OVERLAP = 1002;
    static final int E_START_NOT_SOLD = 1003;
    static final int E_COUNTY_NOT_SOLD = 1012;
    static final int E_NO_VIGNETTE = 1004;
    static final int E_WRONG_PURCHASE_CODE = 512;
    static final int E_NO_PURCHASE_CODE = 513;

    private final StubServer server;
    private long nextCorsisId = 5000;
    /** Pages of vignettes served per user id (StubServer.highwayTransactions counts them). */
    final Map<String, Integer> pagesServed = new HashMap<>();
    private LocalDate costChangeFrom;
    private LocalDate[] preemptionDays;
    private LocalDate[] countyDays;

    HighwayRoutes(StubServer server) {
        this.server = server;
    }

    void define() {
        server.route("GET", "v1/service/highway/info", this::info);
        server.route("POST", "v1/service/{}/transactions/highway", this::purchase);
    }

    private JsonObject prices() {
        return server.data.read("highway.json");
    }

    /** The cost of the type for the vignette category, raised from 1 January of the next year. */
    private static long cost(JsonObject data, String category, String type, boolean raised) {
        long base = data.getAsJsonObject("prices").getAsJsonObject(category)
                .get(type.startsWith("YEAR_") ? "COUNTY" : type).getAsLong();
        return raised ? Math.round(base * (100 + data.get("costChangePercent").getAsDouble()) / 1000) * 10 : base;
    }

    private static JsonArray priceList(JsonObject data, boolean raised) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> e : CATEGORY_OF_VEHICLE.entrySet()) {
            for (String type : TYPES) {
                JsonObject v = new JsonObject();
                v.addProperty("vehicleCategory", e.getKey());
                v.addProperty("vignetteType", type);
                v.addProperty("cost", cost(data, e.getValue(), type, raised));
                v.addProperty("trxFee", data.getAsJsonObject("trxFee").get(e.getValue()).getAsLong());
                out.add(v);
            }
        }
        return out;
    }

    private static LocalDate thisYears(String monthDay, LocalDate today) {
        return LocalDate.parse(today.getYear() + "-" + monthDay);
    }

    private JsonElement info(StubServer.Req r) {
        JsonObject data = prices();
        LocalDate today = LocalDate.now(BUDAPEST);
        LocalDate[] preemptionDays = preemptionDays(data, today);
        LocalDate[] countyDays = countyDays(data, today);
        JsonObject preemption = new JsonObject();
        preemption.addProperty("start", StubServer.formatDate(preemptionDays[0].atStartOfDay(BUDAPEST).toInstant()));
        preemption.addProperty("end", StubServer.formatDate(preemptionDays[1].plusDays(1).atStartOfDay(BUDAPEST).toInstant()));
        JsonObject county = new JsonObject();
        county.addProperty("start", StubServer.formatDate(countyDays[0].atStartOfDay(BUDAPEST).toInstant()));
        county.addProperty("end", StubServer.formatDate(countyDays[1].atStartOfDay(BUDAPEST).toInstant()));
        county.add("notification", StubData.localize(data.get("countyNotification"), r.lang()));
        JsonObject change = new JsonObject();
        change.addProperty("from", StubServer.formatDate(costChangeFrom(today).atStartOfDay(BUDAPEST).toInstant()));
        change.add("highwayVignettes", priceList(data, true));
        JsonObject out = new JsonObject();
        out.add("preemptionPeriod", preemption);
        out.add("countyPeriod", county);
        out.add("highwayVignettes", priceList(data, false));
        out.add("costChange", change);
        return out;
    }

    private JsonElement purchase(StubServer.Req r) throws StubServer.ApiError {
        StubServer.User user = server.authorize(r, r.param(0));
        server.timestamp(r);
        JsonObject body = r.json();
        String mp = StubServer.string(body, "mp", null);
        if (mp == null || user.pin == null) {
            throw new StubServer.ApiError(400, E_NO_PURCHASE_CODE, "No purchase code", "mp is missing or no purchase code is set");
        }
        if (!StubCrypto.checkPinSignature(r.header("msgcntx_ts"), mp, user.pin, user.id)) {
            throw new StubServer.ApiError(400, E_WRONG_PURCHASE_CODE, "Wrong purchase code", "mp is not hash(n(T);PIN;userId)");
        }
        String type = StubServer.string(body, "vignetteType", "");
        if (!TYPES.contains(type)) {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", "no vignette type " + type);
        }
        JsonElement vehicleElement = body.get("vehicle");
        JsonObject vehicle = ParkingRoutes.checkedVehicle(vehicleElement != null && vehicleElement.isJsonObject() ? vehicleElement.getAsJsonObject() : new JsonObject());
        String category = CATEGORY_OF_VEHICLE.get(StubServer.string(vehicle, "category", ""));
        if (category == null) {
            throw new StubServer.ApiError(400, E_NO_VIGNETTE, "No vignette", "no vignette for the vehicle category " + vehicle.get("category"));
        }
        LocalDate today = LocalDate.now(BUDAPEST);
        LocalDate start = startDay(body, today);
        JsonObject data = prices();
        LocalDate nextYear = LocalDate.of(today.getYear() + 1, 1, 1);
        boolean preemption = within(today, preemptionDays(data, today));
        boolean sold = "DAY".equals(type) || "WEEK".equals(type) || "MONTH".equals(type)
                ? !start.isBefore(today) && !start.isAfter(today.plusDays(30))
                : start.equals(today) || preemption && start.equals(nextYear);
        if (!sold) {
            throw new StubServer.ApiError(400, E_START_NOT_SOLD, "Start day not sold", type + " vignettes are not sold from " + start);
        }
        if (type.startsWith("YEAR_") && !within(today, countyDays(data, today))) {
            throw new StubServer.ApiError(400, E_COUNTY_NOT_SOLD, "County vignette not sold", "county vignettes are sold in the county period only");
        }
        ZonedDateTime end = validityEnd(type, start);
        String plate = vehicle.get("licensePlateNumber").getAsString();
        for (JsonObject trx : server.vignetteTransactions.getOrDefault(user.id, List.of())) {
            JsonObject v = trx.getAsJsonObject("highwayVignette");
            String otherType = v.get("vignetteType").getAsString();
            boolean sameKind = type.startsWith("YEAR_") || otherType.startsWith("YEAR_") ? type.equals(otherType) : true;
            if (sameKind && plate.equals(v.getAsJsonObject("vehicle").get("licensePlateNumber").getAsString())
                    && category.equals(v.get("vignetteCategory").getAsString())
                    && !parse(v.get("validityStart").getAsString()).isAfter(end.toInstant())
                    && !parse(v.get("validityEnd").getAsString()).isBefore(start.atStartOfDay(BUDAPEST).toInstant())) {
                throw new StubServer.ApiError(400, E_OVERLAP, "Overlapping vignette", plate + " already has a " + category + " vignette for that time");
            }
        }
        return store(user.id, user.msisdn, vehicle, type, start, cost(data, category, type, !start.isBefore(costChangeFrom(today))),
                data.getAsJsonObject("trxFee").get(category).getAsLong()).deepCopy();
    }

    /** The Budapest day of validityStart (the app's Gson date form), today when it is missing. */
    private static LocalDate startDay(JsonObject body, LocalDate today) throws StubServer.ApiError {
        String text = StubServer.string(body, "validityStart", null);
        if (text == null) {
            return today;
        }
        try {
            return parse(text).atZone(BUDAPEST).toLocalDate();
        } catch (IllegalArgumentException e) {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", "validityStart is not a date: " + text);
        }
    }

    private static java.time.Instant parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).parse(date).toInstant();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The last moment (23:59) a vignette of the type bought from the start day is valid. */
    static ZonedDateTime validityEnd(String vignetteType, LocalDate start) {
        LocalDate last;
        switch (vignetteType) {
            case "DAY":
                last = start;
                break;
            case "WEEK":
                last = start.plusDays(9);
                break;
            case "MONTH":
                last = start.plusMonths(1);
                break;
            default:
                last = LocalDate.of(start.getYear() + 1, 1, 31);
                break;
        }
        return last.atTime(LocalTime.of(23, 59)).atZone(BUDAPEST);
    }

    /** The day the raised prices apply from: 1 January of the next year unless a test set one. */
    private LocalDate costChangeFrom(LocalDate today) {
        return costChangeFrom != null ? costChangeFrom : LocalDate.of(today.getYear() + 1, 1, 1);
    }

    /** The preemption period's first and last day: the data's preemptionStart to 31 December. */
    private LocalDate[] preemptionDays(JsonObject data, LocalDate today) {
        return preemptionDays != null ? preemptionDays
                : new LocalDate[] {thisYears(data.get("preemptionStart").getAsString(), today), LocalDate.of(today.getYear(), 12, 31)};
    }

    /** The county period's first and last day: the data's countyStart to 31 January of the next year. */
    private LocalDate[] countyDays(JsonObject data, LocalDate today) {
        return countyDays != null ? countyDays
                : new LocalDate[] {thisYears(data.get("countyStart").getAsString(), today), LocalDate.of(today.getYear() + 1, 1, 31)};
    }

    private static boolean within(LocalDate day, LocalDate[] days) {
        return !day.isBefore(days[0]) && !day.isAfter(days[1]);
    }

    /** Moves the preemption period to these days, first and last (null: the data's). */
    public void setPreemptionPeriod(LocalDate first, LocalDate last) {
        synchronized (server) {
            preemptionDays = first == null ? null : new LocalDate[] {first, last};
        }
    }

    /** Moves the county period to these days, first and last (null: the data's). */
    public void setCountyPeriod(LocalDate first, LocalDate last) {
        synchronized (server) {
            countyDays = first == null ? null : new LocalDate[] {first, last};
        }
    }

    /** Moves the day the raised prices apply from (null: 1 January of the next year). */
    public void setCostChangeFrom(LocalDate day) {
        synchronized (server) {
            costChangeFrom = day;
        }
    }

    /** Stores a vignette of the user as a purchase would (newest first); returns the transaction. */
    public JsonObject addVignette(String userId, String plate, String vehicleCategory,
            String vignetteType, LocalDate start, double cost, double fee) {
        synchronized (server) {
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("licensePlateNumber", plate);
            vehicle.addProperty("countryCode", "H");
            vehicle.addProperty("category", vehicleCategory);
            return store(userId, null, vehicle, vignetteType, start, cost, fee);
        }
    }

    private JsonObject store(String userId, String msisdn, JsonObject vehicle, String vignetteType,
            LocalDate start, double cost, double fee) {
        long id = nextCorsisId++;
        ZonedDateTime now = ZonedDateTime.now(BUDAPEST);
        JsonObject vignette = new JsonObject();
        vignette.addProperty("vignetteNumber", "HV" + start.getYear() + String.format("%08d", id));
        vignette.addProperty("validityStart", StubServer.formatDate(start.atStartOfDay(BUDAPEST).toInstant()));
        vignette.addProperty("validityEnd", StubServer.formatDate(validityEnd(vignetteType, start).toInstant()));
        vignette.add("vehicle", vehicle);
        vignette.addProperty("vignetteCategory", CATEGORY_OF_VEHICLE.get(vehicle.get("category").getAsString()));
        vignette.addProperty("vignetteType", vignetteType);
        JsonObject costInfo = new JsonObject();
        costInfo.addProperty("highwayVignetteCost", cost);
        costInfo.addProperty("comfortFee", fee);
        JsonObject trx = new JsonObject();
        trx.addProperty("msisdn", msisdn);
        trx.addProperty("corsisId", id);
        trx.addProperty("nmfrId", "NMFR-" + id);
        trx.addProperty("trxStart", StubServer.formatDate(now.toInstant()));
        trx.addProperty("trxEnd", StubServer.formatDate(now.toInstant()));
        trx.add("highwayVignette", vignette);
        trx.add("costInfo", costInfo);
        server.vignetteTransactions.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, trx);
        return trx;
    }

    /** The user's vignette transactions as stored (newest first), copied. */
    public List<JsonObject> vignettesOf(String userId) {
        synchronized (server) {
            List<JsonObject> out = new ArrayList<>();
            server.vignetteTransactions.getOrDefault(userId, List.of()).forEach(trx -> out.add(trx.deepCopy()));
            return out;
        }
    }

    /** How many pages of vignettes the user was served. */
    public int vignettePagesServed(String userId) {
        synchronized (server) {
            return pagesServed.getOrDefault(userId, 0);
        }
    }
}
