package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Barrier car parks (the OFFSITE zones of data/parking_zones.json): a stay that entered a car park
 * is paid at the pay page by a saved vehicle or a typed plate (its licence plate) or by the car
 * park's ticket number. The app sends the payment as a parking start, POST
 * {userId}/transactions/parking with msgcntx_ts and the mp PIN signature (ParkingRoutes checks the
 * PIN, 503 / 667, finds the zone and hands an OFFSITE zone's payment here):
 * <ul>
 * <li>a vehicle: the stay of its plate (written without dashes and spaces, in capitals) in the
 * car park, else 400 / 6020;</li>
 * <li>no vehicle, a ticketNumber: the stay of that ticket in the car park, else 400 / 6019;</li>
 * <li>neither: 400;</li>
 * <li>a stay already paid: 400 / 6021;</li>
 * <li>else the stay is paid: zoneTarif Ft for each hour begun since the entry, at least
 * minimumCost, plus the comfort fee offsiteParking; the answer is the ParkingTransaction
 * (STOPPED, from the entry to now, with its costs), kept among the user's parkings.</li>
 * </ul>
 * Test hooks: {@link #enter} lets a car into a car park, {@link #paid} tells whether a stay is
 * paid.
 */
public final class BarrierRoutes {
    static final int E_NO_STAY_TICKET = 6019;
    static final int E_NO_STAY_PLATE = 6020;
    static final int E_STAY_PAID = 6021;

    private final StubServer server;
    private final List<Stay> stays = new ArrayList<>();
    private long nextCorsisId = 900_001;

    private static final class Stay {
        String zoneCode;
        String plate;
        String ticketNumber;
        long entry;
        boolean paid;
    }

    BarrierRoutes(StubServer server) {
        this.server = server;
    }

    /** The payments arrive through the parking start: ParkingRoutes hands OFFSITE zones here. */
    void define() {
        server.parking.offsite = this;
    }

    JsonObject pay(StubServer.User user, JsonObject zone, String code, JsonObject body) throws StubServer.ApiError {
        JsonElement given = body.get("vehicle");
        JsonObject vehicle = given != null && given.isJsonObject() ? given.getAsJsonObject() : null;
        String ticket = StubServer.string(body, "ticketNumber", null);
        Stay stay = null;
        if (vehicle != null) {
            String plate = plate(StubServer.requireString(vehicle, "licensePlateNumber"));
            stay = find(code, plate, null);
            if (stay == null) {
                throw new StubServer.ApiError(400, E_NO_STAY_PLATE, "Bad Request", "no stay of " + plate + " in car park " + code);
            }
        } else if (ticket != null) {
            stay = find(code, null, ticket);
            if (stay == null) {
                throw new StubServer.ApiError(400, E_NO_STAY_TICKET, "Bad Request", "no stay of ticket " + ticket + " in car park " + code);
            }
        } else {
            throw new StubServer.ApiError(400, StubServer.E_BAD_REQUEST, "Bad Request", "neither a vehicle nor a ticket number");
        }
        if (stay.paid) {
            throw new StubServer.ApiError(400, E_STAY_PAID, "Bad Request", "the stay is paid already");
        }
        long now = System.currentTimeMillis();
        JsonObject params = zone.getAsJsonObject("zoneParams");
        long hours = Math.max(1, (now - stay.entry + 3_599_999) / 3_600_000);
        long hourly = zone.get("zoneTarif").getAsLong();
        long cost = Math.max(params.get("minimumCost").getAsLong(), hourly * hours);
        long fee = server.parking.info.getAsJsonObject("comfortFee").get("offsiteParking").getAsLong();
        stay.paid = true;

        JsonObject details = new JsonObject();
        details.addProperty("status", "STOPPED");
        details.addProperty("startTime", ParkingRoutes.format(stay.entry));
        details.addProperty("endTime", ParkingRoutes.format(now));
        details.addProperty("finished", true);
        if (vehicle != null) {
            details.add("vehicle", vehicle.deepCopy());
        }
        details.add("zoneInfo", ParkingRoutes.zoneInfo(zone, code, hourly));
        JsonObject parking = ParkingRoutes.transaction(nextCorsisId++, user, now, details, cost, fee);
        parking.addProperty("trxEnd", ParkingRoutes.format(now));
        server.parking.addParking(user.id, parking, hourly, params.get("minimumCost").getAsLong(), 0, fee);
        return parking;
    }

    private Stay find(String zoneCode, String plate, String ticket) {
        for (Stay stay : stays) {
            if (stay.zoneCode.equals(zoneCode) && (plate != null ? plate.equals(stay.plate) : ticket.equals(stay.ticketNumber))) {
                return stay;
            }
        }
        return null;
    }

    private static String plate(String plate) {
        return plate.replaceAll("[-\\s]", "").toUpperCase(Locale.ROOT);
    }

    // ---------------------------------------------------------------- test hooks

    /** A car with the plate and the ticket number entered the car park (zone code) minutes ago. */
    public void enter(String zoneCode, String plate, String ticketNumber, long minutesAgo) {
        synchronized (server) {
            Stay stay = new Stay();
            stay.zoneCode = zoneCode;
            stay.plate = plate(plate);
            stay.ticketNumber = ticketNumber;
            stay.entry = System.currentTimeMillis() - minutesAgo * 60_000;
            stays.add(stay);
        }
    }

    /** Whether the stay of the ticket number in the car park is paid. */
    public boolean paid(String zoneCode, String ticketNumber) {
        synchronized (server) {
            Stay stay = find(zoneCode, null, ticketNumber);
            return stay != null && stay.paid;
        }
    }
}
