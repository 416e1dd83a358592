/*
 * Exercises the lottery number views in a Robolectric activity: the number generator with its
 * picked list and slot list, the single-symbol grid, the Joker card's switch and dice, and the
 * bet-period check on Joker data. Each view test configures a view with a listener that collects
 * every report, then taps rows found by position. The show helper runs a layout pass with
 * unlimited height before each read or tap, so the RecyclerViews have created all their rows and
 * taps land on freshly bound ones. The bet-period test needs no view and calls
 * LottoInfoKt.isInBetPeriod on Joker objects built by the joker helper.
 */
package app.gambling.ui;

import hu.meldalio.shopping.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualListBinding2;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.gambling.Joker;
import hu.meldalio.shopping.models.gambling.LottoInfoKt;
import hu.meldalio.shopping.views.gambling.JokerSelectorCardView;
import hu.meldalio.shopping.views.gambling.LottoNumberView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the number views decide: the generator picks no more numbers than its slots, an
 * empty slot or the dice fill in numbers not yet picked; the symbol grid keeps one symbol at most;
 * the Joker card's switch and dice give six
 * digits or none; the Joker is offered only within its bet period.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberSelectionRulesTest {
    /**
     * A new activity is built for each test method, and the themed wrapper gives the views the
     * AppTheme attributes.
     */
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.AppTheme);

    @Test
    public void theGeneratorPicksUpToItsSlotsAndFillsTheRestAtRandom() {
        LottoGeneratorView generator = new LottoGeneratorView(context);
        List<Object> heard = new ArrayList<>();
        // The checks below show what the first two arguments mean here: numbers run from 1 to 90,
        // and there are five slots.
        generator.configure(90, 5, null, numbers -> heard.add(numbers));
        activity.setContentView(generator);
        DualListBinding2 binding = (DualListBinding2) generator.get_binding();
        // The tap helper uses number - 1 as the child index, so this taps the numbers 1 to 6 in
        // the first list in order.
        for (int number = 1; number <= 6; number++) {
            tap(binding.listFirst, number);
        }
        // The sixth number is not picked: five slots.
        assertEquals(List.of(1, 2, 3, 4, 5), heard.get(heard.size() - 1));
        assertEquals(List.of("1", "2", "3", "4", "5"), slotTexts(generator));
        // Tapping a picked number unpicks it; the remaining numbers move up and the empty slot
        // ends up last, as in "1","2","4","5","".
        tap(binding.listFirst, 3);
        assertEquals(List.of(1, 2, 4, 5), heard.get(heard.size() - 1));
        assertEquals(List.of("1", "2", "4", "5", ""), slotTexts(generator));
        // The empty slot's dice picks one number that is not picked yet.
        AppHost.tap(((ViewGroup) binding.listSecond.getChildAt(4)).findViewById(R.id.randomImage));
        List<?> filled = (List<?>) heard.get(heard.size() - 1);
        assertEquals(5, filled.size());
        // A set of the same size as the list proves that the filled-in number repeats none already
        // picked.
        assertEquals(5, new HashSet<>(filled).size());
        assertTrue(filled.containsAll(List.of(1, 2, 4, 5)));
        // The generator's dice picks a whole new ticket of five different numbers in range.
        AppHost.tap(binding.icon);
        List<?> generated = (List<?>) heard.get(heard.size() - 1);
        assertEquals(5, new HashSet<>(generated).size());
        for (Object number : generated) {
            assertTrue((Integer) number >= 1 && (Integer) number <= 90);
        }
    }

    @Test
    public void theSymbolGridKeepsOneSymbolAtMost() {
        NumberGridView grid = new NumberGridView(context, null, 0);
        List<Integer> heard = new ArrayList<>();
        // The symbol count is 20 here, as the range check on the random pick shows.
        grid.setup(20, 5, null, heard::add);
        activity.setContentView(grid);
        RecyclerView symbols = ((app.databinding.SingleListBinding) grid.get_binding()).recyclerList;
        tapSymbol(symbols, 3);
        tapSymbol(symbols, 7);
        assertEquals(Integer.valueOf(7), grid.selectedValue);
        // Tapping the chosen symbol again clears it, and the clear is reported as null.
        tapSymbol(symbols, 7);
        // Arrays.asList is used because List.of rejects null elements.
        assertEquals(java.util.Arrays.asList(3, 7, null), heard);
        AppHost.tap(((app.databinding.SingleListBinding) grid.get_binding()).icon);
        assertTrue(grid.selectedValue >= 1 && grid.selectedValue <= 20);
        // The dice's pick is the fourth report and must equal the grid's new selectedValue.
        assertEquals(grid.selectedValue, heard.get(3));
    }

    @Test
    public void theJokerSwitchGivesSixDigitsOrNone() {
        JokerSelectorCardView card = new JokerSelectorCardView(context, null);
        List<Boolean> heard = new ArrayList<>();
        card.showJokerSelection(null, selected -> {
            heard.add(selected);
            return Unit.INSTANCE;
        });
        activity.setContentView(card);
        // Unchecked, the card shows six empty digit cells rather than no cells.
        assertFalse(card.binding.switchCompat.isChecked());
        assertEquals(List.of("", "", "", "", "", ""), digits(card));
        // Checking the switch both reports true and fills six digits from 0 to 9.
        card.binding.switchCompat.setChecked(true);
        assertEquals(List.of(true), heard);
        assertEquals(6, card.selectedNumbers.size());
        for (Object digit : card.selectedNumbers) {
            assertTrue((Integer) digit >= 0 && (Integer) digit <= 9);
        }
        assertEquals(6, digits(card).size());
        assertNotEquals("", digits(card).get(0));
        // The left icon draws new digits while the card stays on, so it reports true again.
        AppHost.tap(card.binding.iconLeft);
        assertEquals(List.of(true, true), heard);
        // Unchecking reports false and empties all six cells again.
        card.binding.switchCompat.setChecked(false);
        assertEquals(List.of(true, true, false), heard);
        assertEquals(List.of("", "", "", "", "", ""), digits(card));
    }

    @Test
    public void theJokerIsOfferedFromItsBetStartUntilBeforeItsEnd() {
        long now = System.currentTimeMillis();
        // A period that started a minute ago and ends in a minute is open; one that ended a second
        // ago is closed, and so is one that starts in a minute.
        assertTrue(LottoInfoKt.isInBetPeriod(joker(new Date(now - 60_000), new Date(now + 60_000))));
        assertFalse(LottoInfoKt.isInBetPeriod(joker(new Date(now - 120_000), new Date(now - 1_000))));
        assertFalse(LottoInfoKt.isInBetPeriod(joker(new Date(now + 60_000), new Date(now + 120_000))));
        // An open end takes bets from the start on; no dates at all take none.
        assertTrue(LottoInfoKt.isInBetPeriod(joker(new Date(now - 60_000), null)));
        // A missing end counts as open from the start, while a missing start closes the period
        // even with no end.
        assertFalse(LottoInfoKt.isInBetPeriod(joker(null, null)));
    }

    private static Joker joker(Date start, Date end) {
        // Only the start and end of the bet period vary between calls; the other arguments are the
        // same fixed values each time.
        return new Joker(225, 100000, "", 2026, 22, 150, 3, null, start, end, new Date(), 1e6, List.of(), List.of());
    }

    private void show(View view) {
        // Unlike a capped height, UNSPECIFIED lets every row of the lists be laid out, so any
        // child index the tests use exists.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private void tap(RecyclerView grid, int number) {
        // Layout runs again before every tap because earlier taps change the rows, and the tap
        // must hit a row that is freshly bound.
        show((View) grid.getRootView());
        AppHost.tap(((ViewGroup) grid.getChildAt(number - 1)).findViewById(R.id.selectableNumberText));
    }

    private void tapSymbol(RecyclerView symbols, int number) {
        show((View) symbols.getRootView());
        AppHost.tap(symbols.getChildAt(number - 1).findViewById(R.id.symbolImage));
    }

    /**
     * Returns the slot list's texts in order, with an empty string for an unfilled slot.
     */
    private List<String> slotTexts(LottoGeneratorView generator) {
        show(generator.getRootView());
        RecyclerView slots = ((DualListBinding2) generator.get_binding()).listSecond;
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < slots.getChildCount(); i++) {
            texts.add(((TextView) slots.getChildAt(i).findViewById(R.id.selectableNumberText)).getText().toString());
        }
        return texts;
    }

    /**
     * Returns the six digit cells' texts, which are empty strings while the switch is off.
     */
    private List<String> digits(JokerSelectorCardView card) {
        show(card.getRootView());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < card.binding.recyclerList.getChildCount(); i++) {
            texts.add(((TextView) ((LottoNumberView) card.binding.recyclerList.getChildAt(i)).binding.numberText).getText().toString());
        }
        return texts;
    }
}
