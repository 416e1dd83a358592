package hu.meldalio.shopping.fragments.parking;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentParkingBarrierChooserBinding;
import app.databinding.RelativeDetailBinding;
import app.databinding.SettingsFormBinding;
import app.support.AppPrefs;
import app.ui.VehicleInputView;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.controls.TextInputView;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.repositories.LoginRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Barrier car parks from the start: the parking start page's barrier link lists the stand-in's
 * car parks of the city picked from its dropdown's list; the chosen car park's pay page pays the
 * stay by its ticket number with the PIN, and the result screen shows the cost; a ticket the car
 * park does not know is refused with its own message and no retry.
 */
@RunWith(RobolectricTestRunner.class)
public class ParkingBarrierTest extends StandInTest {

    @Test
    public void aStayIsPaidByItsTicketNumber() throws InterruptedException {
        // 2 h 10 min in the car park: three hours begun at 400 Ft, plus the 100 Ft comfort fee
        server.barrier.enter("4001", "XYZ-987", "T77", 130);
        Activity area = payByTicket("36301234595", "DEBRECEN", "4001", "Fórum parkolóház", "T77");
        waitFor(() -> { idle(); return server.barrier.paid("4001", "T77"); });
        NavController nav = NavHostFragment.findNavController(host(area));
        waitFor(() -> { idle(); return nav.getCurrentDestination().getId() == R.id.generalSuccessOrFail; });
        assertTrue(String.valueOf(visibleTexts(area)), visibleTexts(area).contains("1 200 Ft"));
    }

    @Test
    public void anUnknownTicketIsRefusedWithItsMessage() throws InterruptedException {
        server.barrier.enter("6701", "XYZ-988", "T78", 30);
        Activity area = payByTicket("36301234596", "SZEGED", "6701", "Árkád parkolóház", "T79");
        NavController nav = NavHostFragment.findNavController(host(area));
        waitFor(() -> { idle(); return nav.getCurrentDestination().getId() == R.id.generalSuccessOrFail; });
        String message = area.getString(2131951914, "T79", "6701");
        assertTrue(String.valueOf(visibleTexts(area)), visibleTexts(area).contains(message));
        assertFalse(server.barrier.paid("6701", "T78"));
    }

    /**
     * Dashboard -> parking -> barrier link -> the city picked from the dropdown's list -> its car
     * park -> pay by the ticket number, PIN 1234.
     */
    private static Activity payByTicket(String msisdn, String city, String code, String carPark, String ticket) throws InterruptedException {
        logIn(msisdn);
        // A payment asks WorkManager to refresh the parking widget.
        startWorkManager();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoginRepository.INSTANCE.setPinCode(
                new VerificationData(Integer.valueOf(AppPrefs.getString("loginId")), AppPrefs.getString("smsCode")), "1234", continuation));
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_parking)));
        Activity area = AppHost.follow(home);
        idle();
        tap(((RelativeDetailBinding) ((ParkingStartFragment) primary(area)).binding).textSecond);
        idle();
        ParkingBarrierChooserFragment chooser = (ParkingBarrierChooserFragment) primary(area);
        FragmentParkingBarrierChooserBinding zones = (FragmentParkingBarrierChooserBinding) chooser.binding;
        waitFor(() -> { idle(); return zones.radioGroup.getChildCount() == 1; });
        assertEquals("DEBRECEN", zones.cityDropdown.getText().toString());
        tap(zones.cityDropdown);
        idle();
        assertEquals(Arrays.asList("DEBRECEN", "SZEGED"), AppHost.listed());
        AppHost.choose(city);
        assertEquals(city, zones.cityDropdown.getText().toString());
        // The city's car park's row shows its name.
        assertEquals(1, zones.radioGroup.getChildCount());
        assertTrue(AppHost.hasText(zones.radioGroup.getChildAt(0), carPark));
        tap(zones.radioGroup.getChildAt(0));
        idle();

        ParkingBarrierPayFragment pay = (ParkingBarrierPayFragment) primary(area);
        SettingsFormBinding form = (SettingsFormBinding) pay.binding;
        waitFor(() -> { idle(); return form.radioGroup.getChildCount() == 2; });
        assertEquals(area.getString(R.string.car_park_unique_part_s, code), form.titleText.getText().toString());
        // The scroll arrow goes once the form's end is scrolled into view (the page's scroll-end listener).
        assertEquals(View.VISIBLE, form.iconImage.getVisibility());
        form.scrollView.scrollTo(0, form.scrollView.getChildAt(0).getBottom());
        ReflectionHelpers.callInstanceMethod(form.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals(View.GONE, form.iconImage.getVisibility());
        VehicleInputView byTicket = (VehicleInputView) form.radioGroup.findViewById(R.id.vehicle_ticket_number_input);
        tap(byTicket);
        byTicket.binding.ticketNumberView.setText(ticket);
        assertEquals(View.VISIBLE, form.bottomControl.binding.primaryButton.getVisibility());
        tap(form.bottomControl.binding.primaryButton);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextInputView) dialog.findViewById(R.id.pinInput)).setText("1234");
        tap(dialog.findViewById(R.id.confirmText));
        return area;
    }

    private static Fragment host(Activity area) {
        return ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
    }

    private static Fragment primary(Activity area) {
        return host(area).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
