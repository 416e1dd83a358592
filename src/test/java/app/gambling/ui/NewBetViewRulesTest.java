/*
 * Drives three of the new-bet views inside a Robolectric activity, feeding each through its public
 * setters and reading the results back through bindings, adapters and, for the date dialog,
 * reflection. Each test builds a view and attaches it with setContentView. It then lays the view
 * out at a fixed 1080 px width so the RecyclerViews create their rows, taps those rows through
 * AppHost.tap, and checks what the listener lambdas collected. The helpers chosen, sameDay and
 * layOut are shared by the tests: one reads selection flags, one compares calendar days, and one
 * does the layout pass.
 */
package app.gambling.ui;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.activity.ComponentActivity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractDatePickerBinding;
import app.databinding.BackgroundCardBinding;
import app.databinding.LinearRecyclerBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.DateNumberPickersDropdownView;
import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.PuttoRequest;
import hu.meldalio.shopping.views.gambling.TicketsSummaryCardView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the new-bet pages' own views decide: a single-choice row keeps one option chosen; a
 * ticket's date (Napi Mazli) offers the years of its limits, and its random date falls within them;
 * the summary lists the tickets by their number and hands on the one whose trash icon is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class NewBetViewRulesTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * activity, and the wrapper gives the views the AppTheme attributes.
     */
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.AppTheme);

    @Test
    public void aSingleChoiceRowKeepsOneOptionChosen() {
        SingleChoiceView view = new SingleChoiceView(context);
        List<String> heard = new ArrayList<>();
        // The listener returns Unit.INSTANCE because it is a Kotlin function type called from
        // Java; the preset choice "2x" is later seen as selected, and heard ends up holding only
        // "5x", so the preset is not reported to the listener.
        view.setOptions("Stake", List.of("1x", "2x", "5x"), List.of("one", "two", "five"), "2x", value -> {
            heard.add(value);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        // The list is read before layout, but its rows exist only after layOut runs; before that
        // getChildAt would return null.
        RecyclerView list = ((LinearRecyclerBinding) view.get_binding()).recyclerView;
        layOut(view);
        assertEquals("Stake", ((LinearRecyclerBinding) view.get_binding()).titleText.getText().toString());
        assertEquals(List.of("2x"), chosen(view));
        // Child 2 is the third option, so this tap chooses "5x" and must clear the preset "2x".
        tap(((TextView) list.getChildAt(2).findViewById(R.id.selectableNumberText)));
        assertEquals(List.of("5x"), heard);
        assertEquals(List.of("5x"), chosen(view));
        // The random pick chooses one of the options, and only that one.
        view.selectRandom();
        assertEquals(1, chosen(view).size());
        // The random pick is reported through the same listener, so the last value heard must be
        // the one now selected.
        assertEquals(heard.get(heard.size() - 1), chosen(view).get(0));
    }

    @Test
    public void aTicketsDateStaysWithinItsLimits() throws Exception {
        DateRangeView view = new DateRangeView(context);
        Calendar min = Calendar.getInstance();
        // The limits run from ten days back to sixty days ahead, so near the end of a year they
        // span two years, which the year picker's range must then cover.
        min.add(Calendar.DATE, -10);
        Calendar max = Calendar.getInstance();
        max.add(Calendar.DATE, 60);
        List<List<Integer>> heard = new ArrayList<>();
        view.configure(min, max, null, false, numbers -> {
            heard.add(numbers);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        DateNumberPickersDropdownView dropdown = ((AbstractDatePickerBinding) view.get_binding()).dateDropdown;
        // calendarDialog is private, so the test reads it by reflection instead of searching the
        // window for the dialog.
        Field dialogField = DateNumberPickersDropdownView.class.getDeclaredField("calendarDialog");
        dialogField.setAccessible(true);
        // The loop waits until the dropdown has set its dialog, idling Robolectric's main looper
        // and sleeping 50 ms each round, for at most 100 rounds (about 5 s); if it stays null, the
        // isShowing call below fails.
        for (int i = 0; i < 100 && dialogField.get(dropdown) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(dropdown.getBinding().iconImage);
        AlertDialog dialog = (AlertDialog) dialogField.get(dropdown);
        assertTrue(dialog.isShowing());
        // The year picker's range must match the years of min and max, not just the current year.
        NumberPicker years = dialog.findViewById(R.id.npYear);
        assertEquals(min.get(Calendar.YEAR), years.getMinValue());
        assertEquals(max.get(Calendar.YEAR), years.getMaxValue());
        // Opened without a date, the dialog starts at today, which Apply hands on.
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Idling runs any work the Apply tap posted to the main looper before heard is read.
        shadowOf(Looper.getMainLooper()).idle();
        Calendar today = Calendar.getInstance();
        // A date is reported as three numbers: the year minus 2000, the one-based month
        // (Calendar.MONTH counts from zero, hence the +1) and the day of the month.
        assertEquals(List.of(today.get(Calendar.YEAR) - 2000, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), heard.get(0));
        // The random date lies between the limits.
        for (int i = 0; i < 20; i++) {
            // Each tap on the clear button reports a new random date, so every round reads the
            // last list heard.
            tap(((AbstractDatePickerBinding) view.get_binding()).clearButton);
            List<Integer> numbers = heard.get(heard.size() - 1);
            Calendar picked = Calendar.getInstance();
            // This undoes the reported offsets. The rebuilt calendar keeps the current time of
            // day, so a date on the limit day itself could compare as before min or after max; the
            // sameDay checks let such a day pass.
            picked.set(numbers.get(0) + 2000, numbers.get(1) - 1, numbers.get(2));
            assertFalse(picked.before(min) && !sameDay(picked, min));
            assertFalse(picked.after(max) && !sameDay(picked, max));
        }
        // One report from Apply plus one for each of the twenty clear taps.
        assertEquals(21, heard.size());
    }

    @Test
    public void theSummaryListsTheTicketsByNumberAndHandsOnTheDeletedOne() {
        TicketsSummaryCardView card = new TicketsSummaryCardView(context, null);
        PuttoRequest request = new PuttoRequest();
        request.getTickets().put(1, new Numbers(List.of(9, 10, 11, 12, 13, 14, 15, 16)));
        // The tickets go in with key 1 first, but the checks below expect key 0 in the first row,
        // shown as "Ticket 1", so the card numbers rows from one by key order.
        request.getTickets().put(0, new Numbers(List.of(1, 2, 3, 4, 5, 6, 7, 8)));
        // Only ticket 0 gets a B number, which is why only the first row's second list has an
        // item.
        request.getNumberBs().put(0, 3);
        List<Object> deleted = new ArrayList<>();
        card.setTicketDeletedListener(index -> deleted.add(index));
        card.showTickets(request);
        activity.setContentView(card);
        layOut(card);
        RecyclerView list = ((BackgroundCardBinding) card.get_binding()).recyclerView;
        assertEquals(2, list.getChildCount());
        TwoNumbersView first = (TwoNumbersView) list.getChildAt(0);
        TwoNumbersView second = (TwoNumbersView) list.getChildAt(1);
        assertEquals("Ticket 1", first.binding.titleText.getText().toString());
        assertEquals("Ticket 2", second.binding.titleText.getText().toString());
        // The first ticket's B number; the second has none.
        assertEquals(1, first.binding.secondList.getAdapter().getItemCount());
        assertEquals(0, second.binding.secondList.getAdapter().getItemCount());
        // Tapping the second row's trash icon must hand on that ticket's key, 1, not its row
        // position's label.
        tap(second.binding.icon);
        assertEquals(List.of(1), deleted);
    }

    /**
     * Comparing year and day of year ignores the time of day, which differs between the rebuilt
     * date and the limits.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Reads the view's items list directly and returns the labels of the entries flagged as
     * selected; getNumber holds the option label, such as "2x".
     */
    private static List<String> chosen(SingleChoiceView view) {
        List<String> chosen = new ArrayList<>();
        for (Object item : (List<?>) view.items) {
            if (((SelectableNumber) item).getSelected()) {
                chosen.add(((SelectableNumber) item).getNumber());
            }
        }
        return chosen;
    }

    private static void layOut(View view) {
        // The width is exact and the height is capped at 1920 px, so the RecyclerView lays out
        // only the rows that fit; the tests use few enough rows for all of them to be created.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
