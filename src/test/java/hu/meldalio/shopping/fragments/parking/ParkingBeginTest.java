/*
 * Robolectric tests that start or schedule parking. beginPage logs in, sets the purchase code 1234
 * and saves the given vehicles through the repositories. It then walks the dashboard, the parking
 * start page and the zone search to the begin page for the given zone code. pickDate and
 * startWithPin drive the date picker and the PIN dialog. Each test then checks what the server
 * recorded through server.parking.parkingsOf. The area and userId fields are filled by beginPage
 * and read by the tests afterwards, so beginPage must run first in each test.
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
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.CardPropertyListBinding;
import app.databinding.DetailFormBinding2;
import app.databinding.InputFormBinding;
import app.databinding.RelativeDetailBinding;
import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.fragments.common.GeneralSuccessOrFailFragment;
import hu.meldalio.shopping.models.ColorsEnum;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.repositories.LoginRepository;
import hu.meldalio.shopping.repositories.MainRepository;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A parking started from the start page: new parking -> the zone found by its code and chosen in
 * the search -> its begin page with the one saved vehicle chosen and the zone's tariff for it ->
 * the purchase code -> the result screen, with the parking running at the stand-in; a vehicle the
 * zone does not take and a wrong purchase code start nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingBeginTest extends StandInTest {

    /**
     * Looked up again on each call, because the page in the activity's navHost changes as the flow
     * moves on.
     */
    private static Fragment primary(Activity area) {
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Depth-first search that returns the first EditText at or below the view, or null if there is
     * none. This finds the pin field whether pinInput is the EditText itself or contains one.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop condition also tests for ViewGroup, so a plain view that is not an EditText
        // ends the search at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Set by beginPage; the tests use area for texts and strings and userId to query the server.
     */
    private Activity area;
    private String userId;

    /** Logged in with the purchase code 1234 and the saved vehicles, the begin page of zone 0102 reached from the start, a row per vehicle. */
    private ParkingBeginFragment beginPage(String msisdn, Vehicle... vehicles) throws InterruptedException {
        return beginPage(msisdn, "0102", vehicles);
    }

    /** The same, for the zone of the code given. */
    private ParkingBeginFragment beginPage(String msisdn, String zoneCode, Vehicle... vehicles) throws InterruptedException {
        // WorkManager is started before logging in and launching the app.
        startWorkManager();
        logIn(msisdn);
        userId = AppPrefs.getString("userId");
        // runBlocking waits for the suspend call that sets PIN 1234 from the login id and SMS code
        // kept in AppPrefs, so the PIN dialog later accepts 1234.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoginRepository.INSTANCE.setPinCode(
                new VerificationData(Integer.valueOf(AppPrefs.getString("loginId")), AppPrefs.getString("smsCode")), "1234", continuation));
        // Every vehicle is saved for this user before launch, and the begin page is expected to
        // list one row per vehicle, as the final wait checks.
        for (Vehicle vehicle : vehicles) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> MainRepository.secondary.saveVehicle2(userId, vehicle, continuation));
        }

        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_parking)));
        area = AppHost.follow(home);
        idle();
        tap(((RelativeDetailBinding) ((ParkingStartFragment) primary(area)).binding).textFirst);
        idle();
        ParkingZonesFragment zones = (ParkingZonesFragment) primary(area);
        // The zones page must have its parking info before onMapReady is called directly with the
        // created map; exactly five zone markers are expected.
        waitFor(() -> zones.parkingInfo != null);
        zones.onMapReady(ZonesMap.create());
        assertEquals(5, zones.markerZones.size());

        InputFormBinding search = (InputFormBinding) zones.binding;
        // The action1 menu item opens the search, where the zone code is typed.
        tap(area.findViewById(R.id.action1));
        search.textInput.setText(zoneCode);
        idle();
        // The list is measured and laid out by hand, 1080 wide and at most 2000 high, so its first
        // row exists as a child to tap.
        search.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        search.listView.layout(0, 0, 1080, 2000);
        tap(((ViewGroup) search.listView.getChildAt(0)).getChildAt(0));
        idle();
        // Choosing the search result shows the zone's details, whose first text leads to the begin
        // page.
        assertEquals(View.VISIBLE, search.scrollContent.getVisibility());
        tap(search.textFirst);
        idle();

        ParkingBeginFragment begin = (ParkingBeginFragment) primary(area);
        assertEquals(R.id.parkingBegin, NavHostFragment.findNavController(begin).getCurrentDestination().getId());
        // Rows are built after the vehicles load, so the count is polled until it equals the
        // number of vehicles given.
        waitFor(() -> ((DetailFormBinding2) begin.binding).radioGroup.getChildCount() == vehicles.length);
        return begin;
    }

    /** The row's date picker: the day given, confirmed. */
    private static void pickDate(View row, Calendar day) {
        tap(row);
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based like Calendar's, so the fields pass through
        // unchanged.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
    }

    /**
     * Taps the start button, types the PIN into the dialog's pinInput and confirms; callers check
     * the outcome.
     */
    private void startWithPin(ParkingBeginFragment begin, String pin) {
        tap(((DetailFormBinding2) begin.binding).bottomControl.binding.primaryButton);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.findViewById(R.id.pinInput)).setText(pin);
        tap(dialog.findViewById(R.id.confirmText));
    }

    @Test
    public void aZoneFoundByItsCodeIsParkedInWithTheSavedVehicleAndThePurchaseCode() throws InterruptedException {
        ParkingBeginFragment begin = beginPage("36301234574", new Vehicle("ABC123", "H", VehicleCategory.CAR, null, "Car", ColorsEnum.WHITE, null, null));
        DetailFormBinding2 form = (DetailFormBinding2) begin.binding;
        assertEquals(View.VISIBLE, form.cardFirst.getVisibility());
        assertEquals(View.GONE, form.cardSecond.getVisibility());
        // The fee row must read begin_zone_fee filled with 450 for a car in zone 0102, and no
        // category warning is shown.
        assertEquals(area.getString(R.string.begin_zone_fee, 450), form.propertyItem3.getValue());
        assertEquals(View.GONE, form.warningFirst.getVisibility());

        startWithPin(begin, "1234");
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.begin_success_title)));
        List<JsonObject> parkings = server.parking.parkingsOf(userId);
        assertEquals(1, parkings.size());
        JsonObject details = parkings.get(0).getAsJsonObject("parkingDetails");
        // Started at once, the parking's status on the server is RUNING in zone 0102 with the
        // saved plate.
        assertEquals("RUNING", details.get("status").getAsString());
        assertEquals("0102", details.getAsJsonObject("zoneInfo").get("zoneCode").getAsString());
        assertEquals("ABC123", details.getAsJsonObject("vehicle").get("licensePlateNumber").getAsString());
        // Some visible text on the result page must carry both the plate and the zone code.
        assertTrue(visibleTexts(area).toString(), visibleTexts(area).stream().anyMatch(t -> t.contains("ABC123") && t.contains("0102")));
    }

    /** A bus in a zone that takes cars and motorbikes only: the warning, and the start is refused before the code. */
    @Test
    public void aVehicleTheZoneDoesNotTakeIsWarnedAboutAndNotStarted() throws InterruptedException {
        ParkingBeginFragment begin = beginPage("36301234575", new Vehicle("BUS123", "H", VehicleCategory.BUS, null, "Bus", ColorsEnum.WHITE, null, null));
        assertEquals(View.VISIBLE, ((DetailFormBinding2) begin.binding).warningFirst.getVisibility());
        tap(((DetailFormBinding2) begin.binding).bottomControl.binding.primaryButton);
        idle();
        // The refusal comes as a toast before any PIN dialog, so either no dialog was shown or the
        // latest one has no pinInput.
        assertEquals(area.getString(R.string.begin_category_not_allowed), ShadowToast.getTextOfLatestToast());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || shown.findViewById(R.id.pinInput) == null);
        assertTrue(server.parking.parkingsOf(userId).isEmpty());
    }

    /** A wrong purchase code (503): the refusal with its own text and no retry, nothing started. */
    @Test
    public void aWrongPurchaseCodeIsRefusedWithItsText() throws InterruptedException {
        ParkingBeginFragment begin = beginPage("36301234576", new Vehicle("DEF456", "H", VehicleCategory.CAR, null, "Car", ColorsEnum.WHITE, null, null));
        startWithPin(begin, "9999");
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.begin_failed_title)));
        // The failure page shows the service-unavailable text and no retry text, and the server
        // holds no parking.
        assertTrue(visibleTexts(area).contains(area.getString(R.string.error_service_unavailable)));
        assertTrue(!visibleTexts(area).contains(area.getString(R.string.result_retry)));
        assertTrue(server.parking.parkingsOf(userId).isEmpty());
    }

    /** Two saved vehicles: a row each, none chosen until one is tapped; the tapped one is parked with. */
    @Test
    public void oneOfSeveralSavedVehiclesIsPickedByItsRow() throws InterruptedException {
        ParkingBeginFragment begin = beginPage("36301234577", new Vehicle("ABC123", "H", VehicleCategory.CAR, null, "Car", ColorsEnum.WHITE, null, null),
                new Vehicle("XYZ789", "H", VehicleCategory.CAR, null, "Van", ColorsEnum.WHITE, null, null));
        DetailFormBinding2 form = (DetailFormBinding2) begin.binding;
        // With two vehicles none is preselected: the view model's pinInput is null until a row is
        // tapped, and then it holds that row's Vehicle.
        assertTrue(begin.getViewModel().pinInput.getValue() == null);
        // A row's text joins the vehicle's name and plate, as in Van XYZ789.
        assertTrue(visibleTexts(area).stream().anyMatch(t -> t.contains("Van XYZ789")));
        tap(form.radioGroup.getChildAt(1));
        idle();
        assertEquals("XYZ789", ((Vehicle) begin.getViewModel().pinInput.getValue()).getLicensePlateNumber());

        startWithPin(begin, "1234");
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.begin_success_title)));
        JsonObject details = server.parking.parkingsOf(userId).get(0).getAsJsonObject("parkingDetails");
        assertEquals("XYZ789", details.getAsJsonObject("vehicle").get("licensePlateNumber").getAsString());
    }

    /**
     * A later start: the start-time row -> tomorrow in the date picker -> 10:30 in the time picker
     * -> the code; the stand-in schedules the parking (PREPARED) from that moment, and the start
     * page, reached by the result's button, lists it with that start and its reference number.
     */
    @Test
    public void aLaterStartChosenOnTheStartTimeRowIsScheduled() throws Exception {
        ParkingBeginFragment begin = beginPage("36301234578", new Vehicle("GHI789", "H", VehicleCategory.CAR, null, "Car", ColorsEnum.WHITE, null, null));
        DetailFormBinding2 form = (DetailFormBinding2) begin.binding;
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(form.propertyItem5, later);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        // The expected moment is tomorrow at 10:30:00.000 local time; the start-time row must show
        // it as yyyy.MM.dd HH:mm in the default locale.
        later.set(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH), 10, 30, 0);
        later.set(Calendar.MILLISECOND, 0);
        assertEquals(new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(later.getTime()), form.propertyItem5.getValue());

        startWithPin(begin, "1234");
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.begin_success_title)));
        JsonObject details = server.parking.parkingsOf(userId).get(0).getAsJsonObject("parkingDetails");
        // A start in the future is stored as PREPARED rather than running.
        assertEquals("PREPARED", details.get("status").getAsString());
        SimpleDateFormat wire = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
        // The server's startTime, parsed with its zone offset, must equal the chosen local moment
        // to the millisecond.
        assertEquals(later.getTimeInMillis(), wire.parse(details.get("startTime").getAsString()).getTime());

        // The result page's subtitle opens a new parking activity, which is followed to check the
        // start page.
        tap(((CardPropertyListBinding) ((GeneralSuccessOrFailFragment) primary(area)).binding).subtitleText);
        Activity again = AppHost.follow(area);
        // Polls until the new start page is shown and lists exactly one pending transaction, the
        // scheduled parking.
        waitFor(() -> { idle(); return primary(again) instanceof ParkingStartFragment && ((ParkingStartFragment) primary(again)).getPendingTransactions().size() == 1; });
        // The card shows the start as yyyy.MM.dd. HH:mm, with a dot after the day, formatted in
        // Locale.US.
        assertTrue(visibleTexts(again).toString(), visibleTexts(again).contains(new SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.US).format(later.getTime())));
        // its card shows the reference number the stand-in gave it
        assertTrue(visibleTexts(again).toString(), visibleTexts(again).contains(server.parking.parkingsOf(userId).get(0).get("nmfrId").getAsString()));
    }

    /**
     * The fixed daily ticket of a daily-ticket zone for a later day: the start-date row -> the day
     * after tomorrow in the date picker -> the code; the stand-in sells the ticket (the daily
     * price) from that day's midnight, not yet started.
     */
    @Test
    public void aFixedDailyTicketForAChosenDayIsBought() throws Exception {
        ParkingBeginFragment begin = beginPage("36301234579", "1101", new Vehicle("JKL123", "H", VehicleCategory.CAR, null, "Car", ColorsEnum.WHITE, null, null));
        DetailFormBinding2 form = (DetailFormBinding2) begin.binding;
        // Zone 1101's begin page shows the second card, whose date row sets the daily ticket's
        // day.
        assertEquals(View.VISIBLE, form.cardSecond.getVisibility());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        pickDate(form.propertyItem6, day);
        // The ticket starts at that day's midnight, so hour, minute, second and millisecond are
        // zeroed; the row shows only yyyy.MM.dd.
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        assertEquals(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(day.getTime()), form.propertyItem6.getValue());

        startWithPin(begin, "1234");
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.begin_success_title)));
        JsonObject parking = server.parking.parkingsOf(userId).get(0);
        JsonObject details = parking.getAsJsonObject("parkingDetails");
        assertEquals("PREPARED", details.get("status").getAsString());
        assertEquals("1101", details.getAsJsonObject("zoneInfo").get("zoneCode").getAsString());
        assertEquals(day.getTimeInMillis(), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).parse(details.get("startTime").getAsString()).getTime());
        // The server records the daily price, 3000, as the parking cost, compared with no
        // tolerance.
        assertEquals(3000.0, parking.getAsJsonObject("costInfo").get("parkingCost").getAsDouble(), 0);
    }
}
