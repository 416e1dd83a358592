package hu.meldalio.shopping.fragments.highway;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static hu.meldalio.shopping.fragments.insurance.InsuranceCancelTest.confirmWithPin;
import static hu.meldalio.shopping.fragments.insurance.InsuranceCancelTest.setPin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.HighwayTicketActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Buying a weekly vignette from the start: options -> Next -> the PIN page (price and fee from the
 * stand-in's list, valid from now until the ninth day on) -> Buy -> the purchase code -> the
 * result screen. The stand-in charges cost plus fee; an overlapping vignette is refused (1002)
 * and the failure screen says why.
 */
@RunWith(RobolectricTestRunner.class)
public class VignettePurchaseTest extends StandInTest {

    /** The PIN page for a weekly vignette of the user's car, its price shown. */
    private static TicketPurchaseFragment openPinPage(String plate) {
        TicketOptionsFragment options = BuyVignetteTest.openOptions(plate);
        tap(options.controlWeek);
        AppHost.idle();
        return VignetteOptionRulesTest.next(options);
    }

    /** Buy, the purchase code, and the result screen's texts. */
    static List<String> buy(TicketPurchaseFragment pin) {
        Activity area = pin.requireActivity();
        NavController nav = NavHostFragment.findNavController(pin);
        tap(pin.binding.bottomControl.binding.primaryButton);
        AppHost.idle();
        confirmWithPin("1234");
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.generalSuccessOrFail);
        AppHost.idle();
        return visibleTexts(area);
    }

    /** A button of the result screen, which leads back to my vignettes (a new start page). */
    private static void backToMyVignettes(Activity area, int button) {
        tap(area.findViewById(button));
        Activity start = AppHost.follow(area);
        assertTrue(start instanceof HighwayTicketActivity && start != area && area.isFinishing());
    }

    @Test
    public void aWeeklyVignetteIsBoughtWithThePurchaseCode() throws InterruptedException {
        logIn("36301234593");
        setPin("1234");
        TicketPurchaseFragment pin = openPinPage("ABC-123");

        // the loading view is hidden once the page shows its prices
        assertEquals(View.GONE, pin.binding.loading.getVisibility());
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd."));
        assertEquals(pin.getString(R.string.week_vignette), pin.binding.subtitle.getText().toString());
        assertTrue(pin.binding.fourthProperty.getValue().startsWith(today));
        assertEquals(LocalDate.now().plusDays(9).format(DateTimeFormatter.ofPattern("yyyy.MM.dd.")) + " 23:59",
                pin.binding.thirdProperty.getValue());
        assertEquals("6 640 Ft", pin.binding.secondProperty.getValue());
        assertEquals("250 Ft", pin.binding.fifthProperty.getValue());
        assertEquals("6 890 Ft", pin.binding.bottomControl.getPrice());
        String from = pin.binding.fourthProperty.getValue();

        List<String> texts = buy(pin);
        assertTrue(texts.toString(), texts.contains(pin.getString(R.string.purchase_successful)));
        assertTrue(texts.toString(), texts.contains(pin.getString(R.string.vp_success_week, from, "ABC123 (H)")));
        List<JsonObject> bought = server.highway.vignettesOf(AppPrefs.getString("userId"));
        assertEquals(1, bought.size());
        assertEquals("WEEK", bought.get(0).getAsJsonObject("highwayVignette").get("vignetteType").getAsString());
        assertEquals(6640, bought.get(0).getAsJsonObject("costInfo").get("highwayVignetteCost").getAsInt());
        assertEquals(250, bought.get(0).getAsJsonObject("costInfo").get("comfortFee").getAsInt());
        backToMyVignettes(pin.requireActivity(), R.id.subtitleText);
    }

    /**
     * The county vignettes of two counties for one car, each county picked from the list of the 19
     * that a tap on the year row's dropdown opens; the stand-in holds each under its type. The page
     * sells next year's, so this is in the preemption period.
     */
    @Test
    public void theVignettesOfTwoCountiesAreBoughtForACar() throws InterruptedException {
        logIn("36301234596");
        setPin("1234");
        LocalDate today = LocalDate.now(MyVignettesTest.BUDAPEST);
        server.highway.setPreemptionPeriod(today.minusDays(1), today.plusDays(5));
        TicketOptionsFragment options = BuyVignetteTest.openOptions("ABC-123");
        int[] counties = {R.string.county_baranya, R.string.county_zala};
        for (int i = 0; i < 2; i++) {
            tap(options.controlYear);
            AppHost.idle();
            tap(options.binding.dropdown);
            assertEquals(Arrays.asList(options.getResources().getStringArray(R.array.vp_years)), AppHost.listed());
            AppHost.choose(options.getString(counties[i]));
            assertEquals(options.getString(counties[i]), options.binding.dropdown.getText());
            TicketPurchaseFragment pin = VignetteOptionRulesTest.next(options);
            assertEquals(pin.getString(counties[i]), pin.binding.firstProperty.getTitle().toString());
            assertTrue(buy(pin).contains(pin.getString(R.string.purchase_successful)));
            Activity area = pin.requireActivity();
            tap(area.findViewById(R.id.subtitleText));
            if (i == 0) {
                options = BuyVignetteTest.optionsFrom(MyVignettesTest.startPage(AppHost.follow(area)));
            }
        }
        List<JsonObject> bought = server.highway.vignettesOf(AppPrefs.getString("userId"));
        assertEquals(2, bought.size());
        assertEquals("YEAR_29", bought.get(0).getAsJsonObject("highwayVignette").get("vignetteType").getAsString());
        assertEquals("YEAR_12", bought.get(1).getAsJsonObject("highwayVignette").get("vignetteType").getAsString());
    }

    @Test
    public void anOverlappingVignetteIsRefusedOnTheFailureScreen() throws InterruptedException {
        logIn("36301234594");
        setPin("1234");
        String userId = AppPrefs.getString("userId");
        server.highway.addVignette(userId, "ABC123", "CAR", "MONTH", LocalDate.now(MyVignettesTest.BUDAPEST).minusDays(3), 10710, 250);
        TicketPurchaseFragment pin = openPinPage("ABC-123");

        List<String> texts = buy(pin);
        assertTrue(texts.toString(), texts.contains(pin.getString(R.string.vp_error_title)));
        assertTrue(texts.toString(), texts.contains(pin.getString(R.string.error_already_exists)));
        assertTrue(texts.toString(), texts.contains(pin.getString(R.string.back_to_vignettes)));
        assertEquals(1, server.highway.vignettesOf(userId).size());
        backToMyVignettes(pin.requireActivity(), R.id.titleText);
    }
}
