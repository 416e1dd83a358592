/*
 * Displays a list of numbers as text cells in a grid, with an optional hint title, trash icon and
 * top separator line. setNumbers is the main path: unless preserveNumbersOrder is set it sorts the
 * numbers, stores them, turns each into a string and installs a fresh adapter and grid layout. A
 * 14-number list is laid out as two rows of seven in a wrap-content grid; any other list gets a
 * 10-column grid. preserveNumbersOrder only takes effect when set before setNumbers, because the
 * order is fixed when the numbers are stored.
 */
package app.gambling.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import B4.ClickDispatcher;

import androidx.viewbinding.ViewBinding;
import app.collections.CollectionMapper;
import app.collections.CollectionUtils;
import app.databinding.SeparatorItemBindingBase;
import app.databinding.base.ViewDataBinding;
import functions.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.support.ItemAdapter;
import e5.Strings;
import app.ui.BindingRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public final class LottoNumbersView extends BindingRelativeLayout {
    public ResultCallback itemDeletedListener;
    /**
     * The numbers from the last setNumbers call, after any sorting; null if none were set or null
     * was passed.
     */
    private List<Integer> numbers;
    public boolean preserveNumbersOrder;

    public final CharSequence getHint() {
        SeparatorItemBindingBase separatorItemBindingBase2 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase2);
        return separatorItemBindingBase2.title.getText();
    }

    public final List<Integer> getNumbers() {
        return this.numbers;
    }

    public final boolean getPreserveNumbersOrder() {
        return this.preserveNumbersOrder;
    }

    /**
     * The title shows only when the hint has non-whitespace text; null, empty and blank hints all
     * hide it.
     */
    public final void setHint(CharSequence charSequence) {
        SeparatorItemBindingBase separatorItemBindingBase2 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase2);
        separatorItemBindingBase2.title.setText(charSequence);
        SeparatorItemBindingBase separatorItemBindingBase22 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase22);
        View hintTextView = separatorItemBindingBase22.title;
        Intrinsics.checkNotNullExpressionValue(hintTextView, "hintTextView");
        boolean z = false;
        if (charSequence != null) {
            if (!Strings.isBlank(charSequence)) {
                z = true;
            }
        }
        hintTextView.setVisibility(z ? 0 : 8);
    }

    /**
     * Stores the callback and shows the trash icon only while a callback is set; passing null
     * hides the icon again.
     */
    public final void setItemDeletedListener(ResultCallback resultCallback) {
        this.itemDeletedListener = resultCallback;
        SeparatorItemBindingBase separatorItemBindingBase2 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase2);
        View trashIcon = separatorItemBindingBase2.icon;
        Intrinsics.checkNotNullExpressionValue(trashIcon, "trashIcon");
        trashIcon.setVisibility(resultCallback != null ? 0 : 8);
    }

    public final void setNumbers(List<Integer> list) {
        Object layoutParams;
        // Exactly 14 numbers take the two-row path. Any other size, and null, fall through to the
        // single-grid path below.
        if (list != null && list.size() == 14) {
            // Two rows of seven; each row is sorted on its own
            if (!this.preserveNumbersOrder) {
                // Sorting the halves separately keeps the first seven numbers in the top row. For
                // example, [30, 4, 12, 7, 25, 1, 18] becomes [1, 4, 7, 12, 18, 25, 30], and a
                // small number in the second half never moves up into the first row.
                ArrayList sortedNumbers = CollectionUtils.toMutableList(CollectionUtils.sorted(list.subList(0, 7)));
                sortedNumbers.addAll(CollectionUtils.sorted(list.subList(7, list.size())));
                list = sortedNumbers;
            }
            this.numbers = list;
            SeparatorItemBindingBase separatorItemBindingBase2 = (SeparatorItemBindingBase) get_binding();
            Intrinsics.checkNotNull(separatorItemBindingBase2);
            ArrayList arrayList2 = new ArrayList(CollectionMapper.collectionSizeOrDefault(list, 10));
            for (Integer num : list) {
                arrayList2.add(String.valueOf(num.intValue()));
            }
            ItemAdapter itemAdapter = new ItemAdapter(arrayList2, null, new SelectedNumberViewFactory(this, 0));
            separatorItemBindingBase2.list.setAdapter(itemAdapter);
            SeparatorItemBindingBase separatorItemBindingBase22 = (SeparatorItemBindingBase) get_binding();
            Intrinsics.checkNotNull(separatorItemBindingBase22);
            // Seven columns split the 14 cells into exactly two rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
            separatorItemBindingBase22.list.setLayoutManager(gridLayoutManager);
            SeparatorItemBindingBase separatorItemBindingBase23 = (SeparatorItemBindingBase) get_binding();
            Intrinsics.checkNotNull(separatorItemBindingBase23);
            SeparatorItemBindingBase separatorItemBindingBase24 = (SeparatorItemBindingBase) get_binding();
            Intrinsics.checkNotNull(separatorItemBindingBase24);
            ViewGroup.LayoutParams layoutParams2 = separatorItemBindingBase24.list.getLayoutParams();
            // Both dimensions switch to wrap-content, so the grid is only as large as its seven
            // columns need.
            if (layoutParams2 != null) {
                layoutParams2.width = -2;
                layoutParams2.height = -2;
                layoutParams = layoutParams2;
            } else {
                layoutParams = null;
            }
            separatorItemBindingBase23.list.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
            return;
        }
        // Other sizes are sorted as a single list unless order is preserved; a null list stays
        // null.
        if (!this.preserveNumbersOrder && list != null) {
            list = CollectionUtils.sorted(list);
        }
        this.numbers = list;
        SeparatorItemBindingBase separatorItemBindingBase23 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase23);
        // With a null list the grid is left without an adapter, which clears any cells shown
        // before.
        ItemAdapter itemAdapter = null;
        List<Integer> list3 = this.numbers;
        if (list3 != null) {
            ArrayList arrayList3 = new ArrayList(CollectionMapper.collectionSizeOrDefault(list3, 10));
            for (Integer num2 : list3) {
                arrayList3.add(String.valueOf(num2.intValue()));
            }
            itemAdapter = new ItemAdapter(arrayList3, null, new SelectedNumberViewFactory(this, 1));
        }
        separatorItemBindingBase23.list.setAdapter(itemAdapter);
        SeparatorItemBindingBase separatorItemBindingBase24 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase24);
        // Resets to 10 columns, replacing the 7-column layout a previous 14-number call may have
        // installed.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 10);
        separatorItemBindingBase24.list.setLayoutManager(gridLayoutManager2);
    }

    public final void setPreserveNumbersOrder(boolean z) {
        this.preserveNumbersOrder = z;
    }

    public final void setTopSeparatorVisible(boolean z) {
        SeparatorItemBindingBase separatorItemBindingBase2 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase2);
        View topSeparatorLine = separatorItemBindingBase2.separator;
        Intrinsics.checkNotNullExpressionValue(topSeparatorLine, "topSeparatorLine");
        topSeparatorLine.setVisibility(z ? 0 : 8);
    }

    @Override // app.ui.BindingRelativeLayout
    public final ViewBinding createBinding(LayoutInflater inflater) {
        SeparatorItemBindingBase inflate = (SeparatorItemBindingBase) ViewDataBinding.inflateInternal(inflater, 2131558719, this, true, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Starts with a 10-column grid and routes trash-icon clicks to a ClickDispatcher built with
     * this view.
     */
    public LottoNumbersView(Context context) {
        super(context, null, 0);
        SeparatorItemBindingBase separatorItemBindingBase2 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase2);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 10);
        separatorItemBindingBase2.list.setLayoutManager(gridLayoutManager);
        SeparatorItemBindingBase separatorItemBindingBase22 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase22);
        separatorItemBindingBase22.icon.setOnClickListener(new ClickDispatcher(3, this));
    }
}
