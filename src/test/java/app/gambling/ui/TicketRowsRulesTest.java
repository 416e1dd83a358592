/*
 * Binds each kind of summary ticket row to a Pair of ticket index and numbers, then checks how
 * many items its lists hold and which index its trash icon hands on. All four rows sit in one
 * LinearLayout attached to a Robolectric activity. They share a single list of deleted indices, so
 * the final check proves both that each listener fires and the order of the taps.
 */
package app.gambling.ui;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The summary's ticket rows: a row of numbers lays more than seven out in five columns, a Napi
 * Mazli ticket is one table row, a two-group ticket (Eurojackpot's, Putto's) fills both lists; each trash icon hands on
 * its ticket's index.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketRowsRulesTest {
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.AppTheme);

    @Test
    public void rowsShowTheirTicketAndHandOnItsIndex() {
        List<Object> deleted = new ArrayList<>();
        // One vertical layout holds every row so that each is attached to the activity's window
        // before it is bound and tapped.
        LinearLayout screen = new LinearLayout(context);
        activity.setContentView(screen);

        NumbersRowView row = new NumbersRowView(context);
        screen.addView(row);
        row.setItemDeletedListener(index -> deleted.add(index));
        // The Pair's first value is the index the trash icon hands on; its second is the ticket's
        // numbers.
        row.bind(new Pair<>(2, new Numbers(List.of(1, 2, 3, 4, 5, 6, 7, 8))));
        // With eight numbers, more than seven, the grid switches to five columns.
        assertEquals(5, ((GridLayoutManager) row.binding.list.getLayoutManager()).getSpanCount());
        assertEquals(8, row.binding.list.getAdapter().getItemCount());
        tap(row.binding.icon);

        NumbersTableView2 table = new NumbersTableView2(context);
        screen.addView(table);
        table.setItemDeletedListener(index -> deleted.add(index));
        // Four numbers become one table row, so the adapter counts a single item rather than four.
        table.bind(new Pair<>(0, new Numbers(List.of(5, 12, 3, 7))));
        assertEquals(1, table.binding.itemList.getAdapter().getItemCount());
        tap(table.binding.deleteIcon);

        WideTwoNumbersView two = new WideTwoNumbersView(context);
        screen.addView(two);
        two.setItemDeletedListener(index -> deleted.add(index));
        // The first list gets the five main numbers and the second list the two extra ones.
        two.bind(new Pair<>(1, new TwoNumbers(List.of(4, 18, 22, 37, 49), List.of(3, 11))));
        assertEquals(5, two.binding.list.getAdapter().getItemCount());
        assertEquals(2, two.binding.secondList.getAdapter().getItemCount());
        tap(two.binding.icon);

        TwoNumbersView putto = new TwoNumbersView(context);
        screen.addView(putto);
        putto.setItemDeletedListener(index -> deleted.add(index));
        // TwoNumbersView shows its main numbers in itemList rather than list.
        putto.bind(new Pair<>(3, new TwoNumbers(List.of(2, 9, 14), List.of(1))));
        assertEquals(3, putto.binding.itemList.getAdapter().getItemCount());
        assertEquals(1, putto.binding.secondList.getAdapter().getItemCount());
        tap(putto.binding.icon);

        // The indices arrive in tap order, each being the first value of the Pair given to its own
        // row.
        assertEquals(List.of(2, 0, 1, 3), deleted);
    }
}
