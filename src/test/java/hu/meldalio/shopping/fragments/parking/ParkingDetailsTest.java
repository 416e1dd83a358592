/*
 * Runs the parking area end to end with Robolectric against the test server. The parkingArea
 * helper logs in, saves the car ABC123 through the repository, seeds the given parkings on the
 * server and opens the start page from the home card. It returns only once every seeded parking
 * appears in the start fragment's running or expired list. One test opens a running parking's
 * details from its card and then stops the parking from the card's title. The other opens an ended
 * parking from the expired list and parks again in its zone. Both check the zone code, plate, time
 * range and cost among the visible texts.
 */
package hu.meldalio.shopping.fragments.parking;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.DetailFormBinding2;
import app.databinding.ParkingExpiredTicketsBinding;
import app.databinding.RelativeDetailBinding;
import app.support.AppPrefs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.ParkingDetailsBinding;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.ColorsEnum;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.repositories.MainRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A parking's details from the start: the running parking's card on the start page opens its
 * details (its stop button stops it), and a tapped row of the expired list opens that parking's details page, from which
 * the same zone is parked in again with the saved car.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingDetailsTest extends StandInTest {

    /** A parking in zone 0101 with the car ABC123, started at start, ending at end (or expected to). */
    private static JsonObject parking(long corsisId, String status, long start, long end, double cost) {
        // Offset pattern with milliseconds and a numeric zone; Locale.ROOT keeps the digits and
        // separators the same whatever the machine's locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
        // Any status other than "RUNING" counts as ended, which writes endTime and adds trxEnd; a
        // running parking gets expectedEndTime instead.
        boolean ended = !"RUNING".equals(status);
        // The JSON is assembled as text and then parsed; nmfrId is "N" plus the id, so 62 gives
        // "N62", and the double cost 900 is written as 900.0.
        return JsonParser.parseString("{\"corsisId\": " + corsisId + ", \"nmfrId\": \"N" + corsisId + "\", \"parkingDetails\": {\"status\": \"" + status
                + "\", \"startTime\": \"" + format.format(new Date(start)) + "\", \"" + (ended ? "endTime" : "expectedEndTime") + "\": \""
                + format.format(new Date(end)) + "\", \"vehicle\": {\"licensePlateNumber\": \"ABC123\", \"countryCode\": \"H\", \"category\": \"CAR\", \"name\": \"Car\"},"
                + " \"zoneInfo\": {\"zoneCode\": \"0101\", \"zoneName\": \"Belváros\", \"city\": \"BUDAPEST\", \"zoneTarif\": \"600\", \"zoneTarifMultiplier\": 1}}"
                + (ended ? ", \"trxEnd\": \"" + format.format(new Date(end)) + "\"" : "")
                + ", \"costInfo\": {\"parkingCost\": " + cost + ", \"comfortFee\": 50}}").getAsJsonObject();
    }

    /**
     * Reads the fragment the navHost currently shows; callers read it again after each navigation
     * because the shown destination changes.
     */
    private static Fragment primary(Activity area) {
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Order matters: the user is logged in before userId is read from AppPrefs, and the car and
     * parkings exist before the app launches, so the start page loads them.
     */
    private Activity parkingArea(String msisdn, JsonObject... parkings) throws InterruptedException {
        startWorkManager();
        logIn(msisdn);
        String userId = AppPrefs.getString("userId");
        // runBlocking waits for the suspend saveVehicle2 call, so the car is stored before any
        // page reads it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> MainRepository.secondary.saveVehicle2(userId,
                new Vehicle("ABC123", "H", VehicleCategory.CAR, null, "Car", ColorsEnum.WHITE, null, null), continuation));
        for (JsonObject parking : parkings) {
            // Each seeded parking is stored under this user with the same four numbers.
            server.parking.addParking(userId, parking, 450, 100, 120, 50);
        }
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_parking)));
        Activity area = AppHost.follow(home);
        ParkingStartFragment start = (ParkingStartFragment) primary(area);
        // Waits until the running and expired lists together hold as many entries as parkings were
        // passed, e.g. 1 + 0 == 1 for one running parking; idle() inside the check lets queued
        // main-looper work run.
        waitFor(() -> { idle(); return start.expiredTransactions.size() + start.getTransactions().size() == parkings.length; });
        return area;
    }

    @Test
    public void theRunningParkingsCardOpensItsDetails() throws InterruptedException {
        // Started 30 minutes ago (1,800,000 ms) with an expected end 2 hours (7,200,000 ms) after
        // the start, so the parking is still running now.
        long start = System.currentTimeMillis() - 1_800_000L;
        Activity area = parkingArea("36301234580", parking(62, "RUNING", start, start + 7_200_000L, 900));
        RelativeDetailBinding page = (RelativeDetailBinding) ((ParkingStartFragment) primary(area)).binding;
        assertEquals(View.VISIBLE, page.scrollSecond.getVisibility());
        // The container holds two children, and the running parking's card is read at index 1.
        assertEquals(2, page.linearContainer.getChildCount());
        tap(page.linearContainer.getChildAt(1).findViewById(R.id.activeCard));
        idle();

        ParkingActiveDetailsFragment details = (ParkingActiveDetailsFragment) primary(area);
        assertEquals(R.id.parkingActiveDetails, NavHostFragment.findNavController(details).getCurrentDestination().getId());
        List<String> texts = visibleTexts(area);
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm", Locale.US);
        assertTrue(texts.toString(), texts.contains(area.getString(R.string.parking_price_code, "0101")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("ABC123")));
        // Both ends use the same HH:mm pattern, so a 10:15 start gives "10:15 - 12:15".
        assertTrue(texts.toString(), texts.contains(hours.format(new Date(start)) + " - " + hours.format(new Date(start + 7_200_000L))));
        assertTrue(texts.toString(), texts.contains("900 Ft"));

        // Back on the start page, the card's stop button stops the parking at the stand-in.
        area.onBackPressed();
        // After going back, the start fragment is looked up afresh, and the wait repeats until its
        // container again holds two children.
        waitFor(() -> { idle(); return ((RelativeDetailBinding) ((ParkingStartFragment) primary(area)).binding).linearContainer.getChildCount() == 2; });
        tap(((RelativeDetailBinding) ((ParkingStartFragment) primary(area)).binding).linearContainer.getChildAt(1).findViewById(R.id.activeTitleText));
        String userId = AppPrefs.getString("userId");
        // The stop is confirmed on the server's stored parking 62, whose status must become
        // STOPPED.
        waitFor(() -> "STOPPED".equals(server.parking.parkingOf(userId, 62).getAsJsonObject("parkingDetails").get("status").getAsString()));
    }

    @Test
    public void aTappedExpiredRowOpensItsDetails() throws InterruptedException {
        // Started one day ago and ended 90 minutes (5,400,000 ms) later, so it lands in the
        // expired list.
        long dayAgo = System.currentTimeMillis() - 86_400_000L;
        Activity area = parkingArea("36301234581", parking(61, "STOPPED", dayAgo, dayAgo + 5_400_000L, 900));
        // textThird is the start page's link to the expired list.
        tap(((RelativeDetailBinding) ((ParkingStartFragment) primary(area)).binding).textThird);
        idle();
        ParkingExpiredTicketsBinding list = (ParkingExpiredTicketsBinding) ((ParkingExpiredTicketsFragment) primary(area)).binding;
        // The single ended parking is the first child of the radio group.
        tap(list.radioGroupControl.getChildAt(0));
        idle();

        ParkingDetailsFragment details = (ParkingDetailsFragment) primary(area);
        assertEquals(R.id.parkingDetails, NavHostFragment.findNavController(details).getCurrentDestination().getId());
        ParkingDetailsBinding binding = (ParkingDetailsBinding) details.binding;
        // The form turns visible only once the details are loaded, so texts are read after this
        // wait.
        waitFor(() -> { idle(); return binding.parkingDetailsFragmentForm.getVisibility() == View.VISIBLE; });
        List<String> texts = visibleTexts(area);
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm", Locale.US);
        assertTrue(texts.toString(), texts.contains(area.getString(R.string.parking_price_code, "0101")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("ABC123")));
        assertTrue(texts.toString(), texts.contains(hours.format(new Date(dayAgo)) + " - " + hours.format(new Date(dayAgo + 5_400_000L))));
        assertTrue(texts.toString(), texts.contains("900 Ft"));

        // Park again: the begin page of the same zone, with the saved car chosen.
        assertEquals(View.VISIBLE, binding.parkingDetailsActionButton.getVisibility());
        tap(binding.parkingDetailsActionButton);
        idle();
        ParkingBeginFragment begin = (ParkingBeginFragment) primary(area);
        assertEquals(R.id.parkingBegin, NavHostFragment.findNavController(begin).getCurrentDestination().getId());
        // pinInput holds the chosen vehicle here and stays null until the begin page picks the
        // saved car.
        waitFor(() -> { idle(); return begin.getViewModel().pinInput.getValue() != null; });
        assertEquals("ABC123", ((Vehicle) begin.getViewModel().pinInput.getValue()).getLicensePlateNumber());
        texts = visibleTexts(area);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("0101")));
        // The fee text is built from 600, the zoneTarif of zone 0101 in the seeded parking.
        assertEquals(area.getString(R.string.begin_zone_fee, 600), ((DetailFormBinding2) begin.binding).propertyItem3.getValue());
    }
}
