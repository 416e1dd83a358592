package app.gambling.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearRecyclerBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.gambling.SelectableNumber;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the new-bet pages' own views decide: a single-choice row keeps one option chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewBetViewRulesTest {
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final ContextThemeWrapper context = new ContextThemeWrapper(activity, R.style.AppTheme);

    @Test
    public void aSingleChoiceRowKeepsOneOptionChosen() {
        SingleChoiceView view = new SingleChoiceView(context);
        List<String> heard = new ArrayList<>();
        view.setOptions("Stake", List.of("1x", "2x", "5x"), List.of("one", "two", "five"), "2x", value -> {
            heard.add(value);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        RecyclerView list = ((LinearRecyclerBinding) view.get_binding()).recyclerView;
        layOut(view);
        assertEquals("Stake", ((LinearRecyclerBinding) view.get_binding()).titleText.getText().toString());
        assertEquals(List.of("2x"), chosen(view));
        ((TextView) list.getChildAt(2).findViewById(R.id.selectableNumberText)).performClick();
        assertEquals(List.of("5x"), heard);
        assertEquals(List.of("5x"), chosen(view));
        // The random pick chooses one of the options, and only that one.
        view.selectRandom();
        assertEquals(1, chosen(view).size());
        assertEquals(heard.get(heard.size() - 1), chosen(view).get(0));
    }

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
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
