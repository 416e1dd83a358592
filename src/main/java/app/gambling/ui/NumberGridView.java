/*
 * Shows the numbers 1 to maxNumber as a single-choice grid in a RecyclerView and reports each
 * change of choice to a NumberSelectionListener. setup must run first: it stores the range,
 * listener and starting value, installs the layout managers and builds the items through
 * populateNumbers. The chosen value lives in selectedValue and the matching item object in
 * selectedNumber. populateNumbers rebuilds every item from selectedValue, while setSymbol and
 * pickRandom change the choice, notify the listener and refresh the list.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.support.ItemAdapter;
import binding.BindingDefaults;
import binding.DataBindingBase;
import kotlin.collections.IntIterator;
import app.databinding.SingleListBinding;
import draws.NumberSelectionListener;
import kotlin.ranges.IntProgression;
import ranges.IntRange;
import app.ui.BindingRelativeLayout;

import hu.meldalio.shopping.models.gambling.SelectableLottoNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NumberGridView extends BindingRelativeLayout {

    /**
     * Upper end of the inclusive range 1..maxNumber that populateNumbers and pickRandom draw from;
     * setSymbol also uses it as the count of rows to refresh.
     */
    public int maxNumber;

    public NumberSelectionListener selectionListener;

    /**
     * The item object currently marked selected; populateNumbers reassigns it when one of its
     * fresh items matches selectedValue.
     */
    public SelectableLottoNumber selectedNumber;

    /**
     * The chosen number, or null when nothing is chosen; populateNumbers reads only this value to
     * decide which item is marked, and the listener receives it.
     */
    public Integer selectedValue;

    private final int getDisplayWidthPx() {
        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        return displayMetrics.widthPixels;
    }

    public static void onSymbolClicked(NumberGridView numberGridView, SelectableLottoNumber selectableLottoNumber) {
        Intrinsics.checkNotNullParameter(selectableLottoNumber, "item");
        numberGridView.setSymbol(selectableLottoNumber);
    }

    /**
     * Picks one number from 1..maxNumber by shuffling the whole range and taking the first; with
     * maxNumber below 1 the range is empty and get(0) throws. The choice is stored by value, then
     * the items are rebuilt so selectedNumber points at the new object, and only then is the
     * listener told.
     */
    public static void pickRandom(NumberGridView numberGridView) {
        final List list = kotlin.collections.CollectionsKt.toMutableList((Iterable) new IntRange(1, numberGridView.maxNumber, 1));
        Collections.shuffle(list);
        final int intValue = ((Number) kotlin.collections.CollectionsKt.take(list, 1).get(0)).intValue();
        numberGridView.setSymbolSelection(intValue);
        numberGridView.populateNumbers();
        final NumberSelectionListener selectionListener = numberGridView.selectionListener;
        if (selectionListener != null) {
            selectionListener.onSelected(numberGridView.selectedValue);
        }
    }

    /**
     * Toggles the choice. Tapping the marked item clears it, and tapping another moves the mark
     * there. For example, with 3 chosen, tapping 7 unmarks 3, marks 7 and reports 7; tapping 7
     * again reports null.
     */
    private final void setSymbol(SelectableLottoNumber selectableLottoNumber) {
        if (selectableLottoNumber.getSelected()) {
            final SelectableLottoNumber selectedNumber2 = selectedNumber;
            if (selectedNumber2 != null) {
                selectedNumber2.setSelected(false);
            }
            selectedNumber = null;
            selectedValue = null;
        } else {
            SelectableLottoNumber selectedNumber4 = selectedNumber;
            if (selectedNumber4 != null) {
                selectedNumber4.setSelected(false);
            }
            selectedValue = null;
            this.selectedNumber = selectableLottoNumber;
            selectableLottoNumber.setSelected(true);
            selectedValue = selectedNumber.getNumber();
        }
        final NumberSelectionListener selectionListener = this.selectionListener;
        if (selectionListener != null) {
            selectionListener.onSelected(selectedValue);
        }
        ViewBinding viewBinding = get_binding();
        Intrinsics.checkNotNull(viewBinding);
        final RecyclerView.Adapter adapter = ((SingleListBinding) viewBinding).recyclerList.getAdapter();
        if (adapter != null) {
            // All maxNumber rows are redrawn because both the old and the new item may have
            // changed.
            adapter.notifyItemRangeChanged(0, maxNumber, null);
        }
    }

    /**
     * Sets the choice by value only; selectedNumber stays null until populateNumbers rebuilds the
     * items and links it to the matching one.
     */
    private final void setSymbolSelection(int i) {
        selectedNumber = null;
        selectedValue = Integer.valueOf(i);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // static values read without further use
        int initMarker = SingleListBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = BindingDefaults.mapper;
        SingleListBinding binding = (SingleListBinding) DataBindingBase.inflateLayout(layoutInflater, 2131558716, this, true, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    public final void setup(int maxNumber, final int spanCount, Integer n, NumberSelectionListener selectionListener) {
        this.maxNumber = maxNumber;
        this.selectionListener = selectionListener;
        this.selectedValue = n;
        final ViewBinding viewBinding = get_binding();
        Intrinsics.checkNotNull(viewBinding);
        final SingleListBinding singleListBinding = (SingleListBinding) viewBinding;
        final Context context = getContext();
        final GridLayoutManager adapter = new GridLayoutManager(context, spanCount);
        singleListBinding.recyclerList.setLayoutManager(adapter);
        populateNumbers();
        final ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        ((SingleListBinding) binding).icon.setOnClickListener(new NumberGridDiceClickListener(this));
        maxNumber = getDisplayWidthPx();
        // The column count is then chosen from the display width in pixels. A width of 0 to 720
        // gives 4 columns and anything wider gives 5, so a 1080 px wide screen gets 5. This layout
        // manager replaces the spanCount one installed above.
        int i = 5;
        if (maxNumber >= 0 && maxNumber < 721) {
            i = 4;
        }
        final ViewBinding viewBinding1 = get_binding();
        Intrinsics.checkNotNull(viewBinding1);
        final SingleListBinding singleListBinding2 = (SingleListBinding) viewBinding1;
        final Context context2 = getContext();
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context2, i);
        singleListBinding2.recyclerList.setLayoutManager(gridLayoutManager);
        final ViewBinding viewBinding2 = get_binding();
        Intrinsics.checkNotNull(viewBinding2);
        ((SingleListBinding) viewBinding2).recyclerList.setItemAnimator(null);
    }

    public final void populateNumbers() {
        final ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        final SingleListBinding singleListBinding = (SingleListBinding) binding;
        // Every call makes new SelectableLottoNumber objects, so the choice survives only through
        // selectedValue. With selectedValue 7 and maxNumber 10, only the seventh item is created
        // marked and becomes selectedNumber.
        final IntProgression numbers = new IntRange(1, maxNumber, 1);
        final List list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(numbers, 10));
        final Iterator iterator = numbers.iterator();
        while (iterator.hasNext()) {
            final int value = ((IntIterator) iterator).nextInt();
            final Integer selectedValue = this.selectedValue;
            boolean selected;
            if (selectedValue == null || value != selectedValue.intValue()) {
                selected = false;
            } else {
                selected = true;
            }
            final SelectableLottoNumber e = new SelectableLottoNumber(value, selected);
            if (selected) {
                selectedNumber = e;
            }
            list.add(e);
        }
        final NumberGridItemFactory factory = new NumberGridItemFactory(this);
        // A new adapter is set on each call, replacing any earlier one.
        final ItemAdapter adapter = new ItemAdapter(list, null, factory);
        singleListBinding.recyclerList.setAdapter(adapter);
    }

    public NumberGridView(Context context) {
        this(context, null, 0);
    }

    public NumberGridView(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
