package hu.meldalio.shopping.fragments.highway;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.VignetteType;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The options page's own date and price rules at their edges, on the PIN page they lead to: a
 * start day on the day the prices change is priced from the changed list, the day before from the
 * current one (another day starts at 00:00 and a week ends on its ninth day at 23:59); the
 * yearly choice switches to the next year (1 January to 31 January of the year after), its
 * county named and priced from the changed list. The device is in Budapest, as the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VignetteOptionRulesTest extends StandInTest {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd.");
    @Rule
    public final TestRule budapest = inBudapest();

    /** The device in Budapest, as the stand-in, while a test runs. */
    static TestRule inBudapest() {
        return new ExternalResource() {
            private TimeZone zone;

            @Override
            protected void before() {
                zone = TimeZone.getDefault();
                TimeZone.setDefault(TimeZone.getTimeZone(MyVignettesTest.BUDAPEST));
            }

            @Override
            protected void after() {
                TimeZone.setDefault(zone);
            }
        };
    }

    /** Another start day through the options page's date picker. */
    private static void chooseDay(TicketOptionsFragment options, LocalDate day) {
        tap(options.chooseDate);
        AppHost.idle();
        tap(options.binding.datePicker);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        AppHost.idle();
    }

    /** Next, and the PIN page with its price shown. */
    static TicketPurchaseFragment next(TicketOptionsFragment options) {
        tap(options.binding.bottomControl.binding.primaryButton);
        NavController nav = NavHostFragment.findNavController(options);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.ticketPurchase);
        TicketPurchaseFragment pin = (TicketPurchaseFragment) options.getParentFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> pin.binding != null && pin.binding.content.getVisibility() == View.VISIBLE);
        return pin;
    }

    @Test
    public void theDayThePricesChangeIsPricedFromTheChangedList() throws InterruptedException {
        logIn("36301234595");
        LocalDate change = LocalDate.now(MyVignettesTest.BUDAPEST).plusDays(2);
        server.highway.setCostChangeFrom(change);
        TicketOptionsFragment options = BuyVignetteTest.openOptions("ABC-123");
        tap(options.controlWeek);
        chooseDay(options, change.minusDays(1));
        assertEquals(change.minusDays(1).plusDays(9).format(DAY), options.binding.label.getText().toString());

        TicketPurchaseFragment pin = next(options);
        assertEquals(change.minusDays(1).format(DAY) + " 00:00", pin.binding.fourthProperty.getValue());
        assertEquals(change.minusDays(1).plusDays(9).format(DAY) + " 23:59", pin.binding.thirdProperty.getValue());
        assertEquals("6 640 Ft", pin.binding.secondProperty.getValue());

        // back to the options (the toolbar's close), which keep the week and the chosen day
        FragmentManager pages = pin.getParentFragmentManager();
        tap(pin.requireActivity().findViewById(R.id.action0));
        AppHost.idle();
        TicketOptionsFragment again = (TicketOptionsFragment) pages.getPrimaryNavigationFragment();
        waitFor(() -> again.binding != null && again.binding.body.getVisibility() == View.VISIBLE);
        assertEquals(VignetteType.WEEK, again.getViewModel().getVignetteType());
        assertTrue(again.chooseDate.isSelected());
        chooseDay(again, change);

        TicketPurchaseFragment changed = next(again);
        assertEquals(change.format(DAY) + " 00:00", changed.binding.fourthProperty.getValue());
        assertEquals("6 970 Ft", changed.binding.secondProperty.getValue());
        assertEquals("7 220 Ft", changed.binding.bottomControl.getPrice());
    }

    @Test
    public void theYearlyChoiceIsForTheNextYear() throws InterruptedException {
        logIn("36301234596");
        TicketOptionsFragment options = BuyVignetteTest.openOptions("ABC-123");
        tap(options.controlYear);
        AppHost.idle();

        TicketPurchaseFragment pin = next(options);
        int next = LocalDate.now().getYear() + 1;
        assertEquals(next + ".01.01. 00:00", pin.binding.fourthProperty.getValue());
        assertEquals((next + 1) + ".01.31. 23:59", pin.binding.thirdProperty.getValue());
        assertEquals(pin.getString(R.string.year_vignette), pin.binding.subtitle.getText().toString());
        assertEquals(pin.getString(VignetteType.YEAR_11.getLocalizableTitle()), pin.binding.firstProperty.getTitle().toString());
        assertEquals("6 990 Ft", pin.binding.secondProperty.getValue());
    }
}
