/*
 * A tap on a tip toggles it under the view's choice rule. If the view has an options listener, the
 * event's id and the numbers of all tips now selected are reported to it. The tip list in the
 * view's third view is then redrawn. Selection state lives on the SelectableNumber objects in the
 * view's numbers list, which both the listener's values and the redrawn list read.
 */
package app.gambling.ui;

import androidx.recyclerview.widget.RecyclerView;

import functions.BiAction;
import functions.ResultCallback;

import hu.meldalio.shopping.models.gambling.SelectableNumber;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a tip of a Toto event's row: kind 4 of the merged DispatchCallback2 (moved out; that
 * kind delegates here). A normal ticket keeps one tip a row, a combination ticket any.
 */
public final class TotoTipToggle implements ResultCallback {
    public final TotoSelectorView target;

    public TotoTipToggle(TotoSelectorView target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
                    SelectableNumber clickedNumber = (SelectableNumber) obj;
                    Intrinsics.checkNotNullParameter(clickedNumber, "it");
                    TotoSelectorView totoSelectorView = (TotoSelectorView) this.target;
                    // A selected tip is simply cleared in either mode, so a normal ticket's row
                    // can be left with no tip.
                    if (clickedNumber.getSelected()) {
                        clickedNumber.setSelected(false);
                    } else if (totoSelectorView.multipleChoice) {
                        clickedNumber.setSelected(true);
                    } else {
                        // Single choice: every tip is set to whether it equals the tapped one, so
                        // tapping C while A is selected leaves only C selected.
                        for (SelectableNumber option : (List<SelectableNumber>) totoSelectorView.numbers) {
                            option.setSelected(Intrinsics.areEqual(option, clickedNumber));
                        }
                    }
                    BiAction biAction = totoSelectorView.optionsSelectedListener;
                    if (biAction != null) {
                        Long eventId = totoSelectorView.event.getId();
                        ArrayList selectedOptions = new ArrayList<>();
                        for (Object element : (Iterable) totoSelectorView.numbers) {
                            if (((SelectableNumber) element).getSelected()) {
                                selectedOptions.add(element);
                            }
                        }
                        // Sized for the selected tips. Only their numbers are passed on, in the
                        // order of the numbers list.
                        ArrayList selectedValues = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedOptions, 10));
                        int size = selectedOptions.size();
                        for (int index = 0; index < size; index++) {
                            selectedValues.add(((SelectableNumber) selectedOptions.get(index)).getNumber());
                        }
                        biAction.invoke(eventId, selectedValues);
                    }
                    RecyclerView.Adapter<?> adapter2 = ((RecyclerView) totoSelectorView.views.thirdView).getAdapter();
                    if (adapter2 != null) {
                        // Every row is redrawn because in single choice a tap can change another
                        // tip's state too.
                        adapter2.notifyDataSetChanged();
                    }
                    return Unit.INSTANCE;
    }
}
