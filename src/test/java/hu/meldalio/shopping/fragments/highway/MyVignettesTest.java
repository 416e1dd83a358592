package hu.meldalio.shopping.fragments.highway;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.RadioGroupBinding;
import app.support.AppPrefs;
import app.ui.VignetteItemView;
import app.ui.VignetteTransactionView;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.fragments.common.EditVehicleFragment;
import hu.meldalio.shopping.models.ColorsEnum;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.retrofit.ApiManager;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My vignettes from the start: the vignette card opens the start page, which lists the stand-in's
 * vignettes of the user as active, upcoming and expired (three expired, then the show-all link);
 * its toolbar's vehicle button opens the vehicle settings, which open the saved vehicle for editing.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVignettesTest extends StandInTest {

    /**
     * Seeded dates are taken from this zone's calendar day, whatever zone the machine running the
     * tests is in.
     */
    static final ZoneId BUDAPEST = ZoneId.of("Europe/Budapest");

    /** The vignette start page, opened from the dashboard's vignette card. */
    static HighwayStartFragment openStartPage() {
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_highway)));
        // follow returns the activity that the card tap started.
        return startPage(AppHost.follow(home));
    }

    /** The start page that an activity of the vignette area shows. */
    static HighwayStartFragment startPage(Activity area) {
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        // The nav host's primary child is the fragment of its current destination; right after
        // opening, that is the start page.
        return (HighwayStartFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theStartPageListsActiveUpcomingAndExpiredVignettes() throws InterruptedException {
        logIn("36301234568");
        String userId = AppPrefs.getString("userId");
        LocalDate today = LocalDate.now(BUDAPEST);
        // Day vignettes dated 10, 20, 30 and 40 days back are all expired: four of them, one more
        // than the start page lists.
        for (int i = 1; i <= 4; i++) {
            server.highway.addVignette(userId, "OLD-00" + i, "CAR", "DAY", today.minusDays(10 * i), 5150, 0);
        }
        // A monthly vignette starting in five days is upcoming, and a weekly one that started two
        // days ago is active.
        server.highway.addVignette(userId, "NEXT-001", "CAR", "MONTH", today.plusDays(5), 10360, 200);
        server.highway.addVignette(userId, "ABC-123", "MOTOR", "WEEK", today.minusDays(2), 2650, 200);
        Vehicle car = new Vehicle("XYZ-987", "H", VehicleCategory.CAR, null, "Car", ColorsEnum.WHITE, null, null);
        // The vehicle is saved synchronously, so the settings have a vehicle to open before the
        // page loads.
        assertTrue(ApiManager.INSTANCE.makeRequestSync(ApiManager.INSTANCE.getApi().saveVehicle(userId, car)) instanceof ApiResult.Success);

        HighwayStartFragment page = openStartPage();
        RadioGroupBinding binding = page.binding;
        waitFor(() -> binding.listContainer.getVisibility() == View.VISIBLE);

        assertEquals(1, binding.activeTicketsContainer.getChildCount());
        VignetteTransactionView active = (VignetteTransactionView) binding.activeTicketsContainer.getChildAt(0);
        assertEquals("ABC-123", active.getTransaction().getHighwayVignette().getVehicle().getLicensePlateNumber());
        // The motorcycle's vignette shows category D1M.
        assertTrue(AppHost.hasText(active, "D1M"));
        assertEquals(1, binding.upcomingTicketsContainer.getChildCount());
        assertEquals("NEXT-001", ((VignetteItemView) binding.upcomingTicketsContainer.getChildAt(0)).getTransaction()
                .getHighwayVignette().getVehicle().getLicensePlateNumber());
        // Only three of the four expired vignettes are listed, and the fourth is reached through
        // the show-all link.
        assertEquals(3, binding.expiredTicketsContainer.getChildCount());
        assertEquals(View.VISIBLE, binding.showAllExpiredButton.getVisibility());
        assertEquals(View.GONE, binding.noActiveTicketsText.getVisibility());
        assertEquals(View.GONE, binding.emptyView.getVisibility());

        tap(page.requireActivity().findViewById(R.id.action1));
        AppHost.idle();
        assertTrue(page.getParentFragmentManager().getPrimaryNavigationFragment() instanceof HighwayVehicleSettingsFragment);
        // the settings open the saved vehicle for editing; its delete leads back to the start page
        NavController nav = NavHostFragment.findNavController(page);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.editVehicle);
        EditVehicleFragment edit = (EditVehicleFragment) page.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditVehicleFragment).findFirst().get();
        // The editor shows the plate without its hyphen.
        assertEquals("XYZ987", edit.binding.firstInput.getText());
        // The secondary button deletes the vehicle; the wait and the empty list below confirm both
        // the navigation back and the server-side removal.
        tap(edit.binding.bottomControl.binding.secondaryButton);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.highwayTicket);
        assertTrue(server.parking.vehiclesOf(userId).isEmpty());
    }
}
