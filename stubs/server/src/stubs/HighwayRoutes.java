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
 * Test hooks: addVignette(userId, plate, vehicleCategory, vignetteType, startDay, cost, fee)
 * stores a vignette as a purchase would; vignettePagesServed(userId) tells how many pages of
 * vignettes the user was served.
 */
package stubs;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class HighwayRoutes {
    private static final ZoneId BUDAPEST = StubCrypto.BUDAPEST;
    private static final Map<String, String> CATEGORY_OF_VEHICLE = Map.of(
            "MOTOR", "D1M", "CAR", "D1", "CAR8", "D2", "VAN", "D2", "TRUCK", "D2", "BUS", "B2", "TRAIL", "U");

    private final StubServer server;
    private long nextCorsisId = 5000;
    /** Pages of vignettes served per user id (StubServer.highwayTransactions counts them). */
    final Map<String, Integer> pagesServed = new HashMap<>();

    HighwayRoutes(StubServer server) {
        this.server = server;
    }

    void define() {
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

    /** How many pages of vignettes the user was served. */
    public int vignettePagesServed(String userId) {
        synchronized (server) {
            return pagesServed.getOrDefault(userId, 0);
        }
    }
}
