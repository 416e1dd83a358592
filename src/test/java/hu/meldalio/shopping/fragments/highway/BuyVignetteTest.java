package hu.meldalio.shopping.fragments.highway;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.support.AppPrefs;
import databinding.VehicleSelectorBinding;
import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.fragments.common.NewVehicleFragment;
import hu.meldalio.shopping.models.ColorsEnum;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.models.VignetteCategory;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.retrofit.ApiManager;
import hu.meldalio.shopping.retrofit.ApiResult;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Buying a vignette from the start: the start page's purchase row opens the vehicle selector,
 * which hands the saved vehicle on to the options page; with the stand-in's price list loaded the
 * weekly validity shows the day it ends. A vignette's renew opens the options with its type, and
 * the year row from there. Without a saved vehicle the purchase row adds one first (a closed
 * new-vehicle dialog leaves the selector's row, which opens it again).
 */
@RunWith(RobolectricTestRunner.class)
public class BuyVignetteTest extends StandInTest {

    /** The options page for the user's saved car, reached through the start page's purchase row. */
    static TicketOptionsFragment openOptions(String plate) {
        String userId = AppPrefs.getString("userId");
        Vehicle car = new Vehicle(plate, "H", VehicleCategory.CAR, null, "Car", ColorsEnum.WHITE, null, null);
        assertTrue(ApiManager.INSTANCE.makeRequestSync(ApiManager.INSTANCE.getApi().saveVehicle(userId, car)) instanceof ApiResult.Success);
        return optionsFrom(MyVignettesTest.openStartPage());
    }

    /** The options page for the user's saved vehicle, through the start page's purchase row. */
    static TicketOptionsFragment optionsFrom(HighwayStartFragment start) {
        waitFor(() -> start.binding.listContainer.getVisibility() == View.VISIBLE || start.binding.emptyView.getVisibility() == View.VISIBLE);
        tap(start.binding.titleText);
        NavController nav = NavHostFragment.findNavController(start);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.ticketOptions);
        TicketOptionsFragment options = (TicketOptionsFragment) start.getParentFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> options.binding != null && options.binding.body.getVisibility() == View.VISIBLE);
        return options;
    }

    @Test
    public void thePurchaseRowLeadsThroughTheVehicleToTheOptions() throws InterruptedException {
        logIn("36301234591");
        TicketOptionsFragment options = openOptions("ABC-123");

        assertTrue(AppHost.visibleTexts(options.requireActivity()).contains("Car ABC123 (H)"));
        tap(options.controlWeek);
        AppHost.idle();
        assertEquals(VignetteType.WEEK, options.getViewModel().getVignetteType());
        String end = LocalDate.now().plusDays(9).format(DateTimeFormatter.ofPattern("yyyy.MM.dd."));
        assertEquals(end, options.binding.label.getText().toString());
    }

    @Test
    public void renewingAnExpiredMonthlyVignetteOpensItsOptionsWithTheMonthChosen() throws InterruptedException {
        logIn("36301234592");
        LocalDate today = LocalDate.now(MyVignettesTest.BUDAPEST);
        server.highway.addVignette(AppPrefs.getString("userId"), "OLD-001", "CAR", "MONTH", today.minusDays(40), 10360, 250);
        HighwayStartFragment start = MyVignettesTest.openStartPage();
        waitFor(() -> start.binding.expiredTicketsContainer.getChildCount() == 1);
        tap(start.binding.expiredTicketsContainer.getChildAt(0));
        AppHost.idle();
        HighwayTicketDetailsFragment details = (HighwayTicketDetailsFragment) start.getParentFragmentManager().getPrimaryNavigationFragment();
        tap(details.binding.bottomControl.binding.primaryButton);
        AppHost.idle();

        assertEquals(R.id.ticketOptions, NavHostFragment.findNavController(details).getCurrentDestination().getId());
        TicketOptionsFragment options = (TicketOptionsFragment) details.getParentFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> options.binding.body.getVisibility() == View.VISIBLE);
        assertTrue(AppHost.visibleTexts(options.requireActivity()).contains("OLD-001 (H)"));
        assertTrue(options.controlMonth.isSelected());
        assertEquals(VignetteType.MONTH, options.getViewModel().getVignetteType());
        // from now: the same day of the next month
        assertEquals(LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("yyyy.MM.dd.")), options.binding.label.getText().toString());

        // the year row from there: its counties, the first one chosen
        tap(options.controlYear);
        AppHost.idle();
        assertEquals(View.VISIBLE, options.binding.secondCard.getVisibility());
        assertEquals(VignetteType.YEAR_11, options.getViewModel().getVignetteType());
        assertEquals(options.getString(R.string.county_bacs_kiskun), options.binding.dropdown.getText());
    }

    /**
     * Without a saved vehicle the purchase row opens the new-vehicle dialog; the vehicle saved
     * there goes on to the options, and its category to the PIN page.
     */
    @Test
    public void aUserWithoutAVehicleAddsOneAndReachesTheOptions() throws InterruptedException {
        logIn("36301234590");
        String userId = AppPrefs.getString("userId");
        HighwayStartFragment start = MyVignettesTest.openStartPage();
        waitFor(() -> start.binding.emptyView.getVisibility() == View.VISIBLE);
        tap(start.binding.titleText);
        NavController nav = NavHostFragment.findNavController(start);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.newVehicle);
        // closed, the dialog leaves the selector uncovered; its row opens the dialog again
        newVehicleDialog(start).requireDialog().onBackPressed();
        AppHost.idle();
        VehicleSelectorBinding selector = (VehicleSelectorBinding) ((HighwayVehicleSelectorFragment) start.getParentFragmentManager().getPrimaryNavigationFragment()).binding;
        assertEquals(View.GONE, selector.loadingView.getVisibility());
        tap(selector.vehicleLayout);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.newVehicle);
        NewVehicleFragment dialog = newVehicleDialog(start);
        dialog.binding.firstInput.setText("mnb-456");
        dialog.binding.secondInput.setText("Motorbike");
        tap(dialog.binding.radioGroup.getChildAt(3));
        tap(dialog.binding.bottomControl.binding.primaryButton);

        waitFor(() -> nav.getCurrentDestination().getId() == R.id.ticketOptions);
        assertEquals("MOTOR", server.parking.vehiclesOf(userId).get(0).get("category").getAsString());
        TicketOptionsFragment options = (TicketOptionsFragment) start.getParentFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> options.binding != null && options.binding.body.getVisibility() == View.VISIBLE);
        assertTrue(AppHost.visibleTexts(options.requireActivity()).contains("Motorbike MNB456 (H)"));
        // a motorcycle's vignette is of category D1M
        tap(options.controlMonth);
        AppHost.idle();
        assertEquals(VignetteCategory.D1M.getTitle(), VignetteOptionRulesTest.next(options).binding.title.getText().toString());
    }

    static NewVehicleFragment newVehicleDialog(HighwayStartFragment start) {
        return (NewVehicleFragment) start.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewVehicleFragment).findFirst().get();
    }
}
