/*
 * Calls ParkingRepository directly, blocking on its suspend functions against the test server. The
 * first test reads the parking info, checks the zone list unpacked from it and finds the raw info
 * cached in AppPrefs. The second logs in, sets the PIN 1234 and then starts parkings with varied
 * plates, categories, zones, lengths and start times. It checks the charged costs, the scheduled
 * status and the server's error codes. The calls share server state, so their order matters: a
 * plate already parking is refused, and the wrong-PIN count leads to the block.
 */
package hu.meldalio.shopping.fragments.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.ColorsEnum;
import hu.meldalio.shopping.models.ParkingInfo;
import hu.meldalio.shopping.models.ParkingRequest;
import hu.meldalio.shopping.models.ParkingTransaction;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.models.Zone;
import hu.meldalio.shopping.repositories.LoginRepository;
import hu.meldalio.shopping.repositories.ParkingRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starting a parking or buying a fixed daily ticket through the repository's signed call (the
 * begin page is not in the build yet): the stand-in charges the tariff for the length or the daily
 * tariff plus the comfort fee, and refuses a parking plate (5015), a category without a tariff
 * (5022), a start outside the operating hours or a length over the zone's longest (400), a wrong
 * PIN (503) and, after three wrong ones, blocks (667). The zones come zipped in the parking info.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingStartCallTest extends StandInTest {

    /**
     * Builds a white vehicle with country "H" and id 1, and a request with the zone, the length in
     * minutes (null for a daily ticket), the PIN and the start time (null for now), then waits for
     * the repository's answer.
     */
    private static ApiResult<ParkingTransaction> start(String plate, VehicleCategory category, String zone, Integer length, Date startTime, String pin) throws InterruptedException {
        Vehicle vehicle = new Vehicle(plate, "H", category, 1L, "Car", ColorsEnum.WHITE, null, null);
        ParkingRequest request = new ParkingRequest(null, vehicle, zone, length, pin, startTime, false, false);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ParkingRepository.INSTANCE.startParkingOrPurchaseParkingTicket(request, continuation));
    }

    /**
     * The cast throws if the call did not end in a ServerError, which fails the test there.
     */
    private static int code(ApiResult<?> result) {
        return ((ApiResult.ServerError) result).getCode();
    }

    /** Next Sunday (or Monday) at 10:00 in Budapest. */
    private static Date next(DayOfWeek day) {
        // TemporalAdjusters.next picks the next such day strictly after today, so a run on a
        // Monday yields the following week's Monday, at 10:00:00.000 Budapest time.
        return Date.from(ZonedDateTime.now(ZoneId.of("Europe/Budapest")).with(TemporalAdjusters.next(day))
                .withHour(10).withMinute(0).withSecond(0).withNano(0).toInstant());
    }

    @Test
    public void theParkingInfoUnpacksToTheZones() throws InterruptedException {
        ApiResult<ParkingInfo> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ParkingRepository.INSTANCE.getParkingInfo(continuation));
        ParkingInfo info = ((ApiResult.Success<ParkingInfo>) result).getData();
        assertEquals(5, info.getZones().size());
        // Index 1 is the zone covering codes 0102 and 0103, with a 240-minute longest billing
        // length and a 450 tariff; index 2 is a fixed-ticket zone.
        Zone lipotvaros = info.getZones().get(1);
        assertEquals("[0102, 0103]", lipotvaros.getZoneParams().getZoneCodes().getZoneCode().toString());
        assertEquals(240, (int) lipotvaros.getZoneParams().getMaxBillingLength());
        assertEquals(450.0, lipotvaros.getZoneTarif(), 0.0);
        assertTrue(info.getZones().get(2).isFixTicketZone());
        assertTrue(AppPrefs.getString("parking-info").contains("Tihany"));
    }

    @Test
    public void aParkingIsChargedByLengthOrDailyAndRefusedByTheZoneRulesAndThePin() throws InterruptedException {
        logIn("36301234593");
        String userId = AppPrefs.getString("userId");
        // setPinCode takes the loginId and smsCode that the login stored in AppPrefs; every later
        // start uses this PIN unless the test passes 9999 on purpose.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoginRepository.INSTANCE.setPinCode(
                new VerificationData(Integer.valueOf(AppPrefs.getString("loginId")), AppPrefs.getString("smsCode")), "1234", continuation));

        // zone 0102: 450 Ft an hour for a car, 50 Ft comfort fee
        ApiResult<ParkingTransaction> hour = start("ABC123", VehicleCategory.CAR, "0102", 60, null, "1234");
        assertTrue(String.valueOf(hour), hour instanceof ApiResult.Success);
        ParkingTransaction trx = ((ApiResult.Success<ParkingTransaction>) hour).getData();
        assertEquals(450.0, trx.getCostInfo().getParkingCost(), 0.0);
        assertEquals(50.0, trx.getCostInfo().getComfortFee(), 0.0);
        // 60 requested minutes mean 3,600,000 ms between the start and the expected end.
        assertEquals(60 * 60_000L, trx.getParkingDetails().getExpectedEndTime().getTime() - trx.getParkingDetails().getStartTime().getTime());
        JsonObject stored = server.parking.parkingOf(userId, trx.getCorsisId());
        assertEquals("RUNING", stored.getAsJsonObject("parkingDetails").get("status").getAsString());
        assertTrue(AppPrefs.getString("parking-transaction").contains("ABC123"));

        // the fixed-ticket zone 1101 charges its daily tariff
        ApiResult<ParkingTransaction> daily = start("DEF456", VehicleCategory.CAR, "1101", null, null, "1234");
        // With no length in the fixed-ticket zone, the cost is that zone's daily tariff of 3000.
        assertEquals(3000.0, ((ApiResult.Success<ParkingTransaction>) daily).getData().getCostInfo().getParkingCost(), 0.0);

        // a later start is scheduled
        Date monday = next(DayOfWeek.MONDAY);
        // A start on a future Monday keeps the given start time, and the server stores the parking
        // as PREPARED.
        ParkingTransaction scheduled = ((ApiResult.Success<ParkingTransaction>) start("MNO345", VehicleCategory.CAR, "0102", 30, monday, "1234")).getData();
        assertEquals(monday, scheduled.getParkingDetails().getStartTime());
        assertEquals("PREPARED", server.parking.parkingOf(userId, scheduled.getCorsisId()).getAsJsonObject("parkingDetails").get("status").getAsString());

        // ABC123 is still parking from the first call, so starting it again gives 5015.
        assertEquals(5015, code(start("ABC123", VehicleCategory.CAR, "0102", 30, null, "1234")));
        assertEquals(5022, code(start("BUS123", VehicleCategory.BUS, "0102", 30, null, "1234")));
        // zone 0101 is operated on weekdays 8-20, for at most 180 minutes
        assertEquals(400, code(start("GHI789", VehicleCategory.CAR, "0101", 60, next(DayOfWeek.SUNDAY), "1234")));
        // Monday 10:00 falls inside the operating hours, but 240 minutes exceeds the 180-minute
        // longest, so this start is refused with 400 as well.
        assertEquals(400, code(start("GHI789", VehicleCategory.CAR, "0101", 240, next(DayOfWeek.MONDAY), "1234")));

        // Each 9999 is a wrong PIN: the first two give 503 and the third gives 667.
        assertEquals(503, code(start("JKL012", VehicleCategory.CAR, "0102", 30, null, "9999")));
        assertEquals(503, code(start("JKL012", VehicleCategory.CAR, "0102", 30, null, "9999")));
        assertEquals(667, code(start("JKL012", VehicleCategory.CAR, "0102", 30, null, "9999")));
        // Once blocked, even the correct PIN 1234 still gets 667.
        assertEquals(667, code(start("JKL012", VehicleCategory.CAR, "0102", 30, null, "1234")));
    }
}
