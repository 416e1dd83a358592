/*
 * Lets the user pick numbers from a grid of 1 to maxNumber while a second grid shows the current
 * picks, sorted and padded with empty slots. configure sets maxNumber, slotCount and
 * selectedNumbers and installs the grid layout managers, then fills both lists. Both lists read
 * the shared selectedNumbers set. Each builder method makes a fresh adapter from what the set
 * holds at that moment, so a change to the set shows only after refreshSelectedNumbers and
 * populateLottoNumbers run again.
 */
package app.gambling.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.decoration.DividerItemDecoration;
import androidx.viewbinding.ViewBinding;
import app.collections.CollectionMapper;
import app.collections.CollectionUtils;
import kotlin.collections.IntIterator;
import app.databinding.DualListBinding2;
import androidx.databinding.ViewDataBinding;
import app.functions.Action;
import functions.ResultCallback;
import kotlin.ranges.IntProgressionIterator;
import ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import app.support.ItemAdapter;
import app.ui.BindingRelativeLayout;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.gambling.SelectableLottoNumber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LottoGeneratorView extends BindingRelativeLayout {
    public ResultCallback deleteListener;
    public int maxNumber;
    public Action numbersGeneratedListener;
    /**
     * Picked numbers shared by both lists. The constructor starts it empty and configure replaces
     * it, so it is never null after construction.
     */
    public Set<Integer> selectedNumbers;
    /**
     * Number of slots in the second list, also used by configure as that list's column count.
     */
    public int slotCount;

    /**
     * Builds one SelectableLottoNumber per value in 1..maxNumber, flagged when that value is in
     * selectedNumbers, and installs a new adapter on the first list. If maxNumber is below 1 the
     * range is empty and the grid shows nothing.
     */
    public final void populateLottoNumbers() {
        DualListBinding2 dualListBinding2 = (DualListBinding2) get_binding();
        Intrinsics.checkNotNull(dualListBinding2);
        IntRange intRange = new IntRange(1, this.maxNumber, 1);
        // Presizes the list from the range's size, with 10 as the fallback.
        ArrayList arrayList = new ArrayList(CollectionMapper.collectionSizeOrDefault(intRange, 10));
        Iterator iterator = intRange.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int number = ((IntIterator) iterator).nextInt();
            arrayList.add(new SelectableLottoNumber(number, this.selectedNumbers.contains(Integer.valueOf(number))));
        }
        ItemAdapter itemAdapter = new ItemAdapter(arrayList, null, new PanelFactory(this, 0));
        dualListBinding2.listFirst.setAdapter(itemAdapter);
    }

    /**
     * Lists the picks in ascending order, then appends nulls so the second list has at least
     * slotCount items. For example, picks {17, 3} with slotCount 5 give [3, 17, null, null, null].
     * If there are more picks than slots, none are dropped.
     */
    public final void refreshSelectedNumbers() {
        ArrayList sortedNumbers = CollectionUtils.toMutableList(CollectionUtils.sorted(this.selectedNumbers));
        if (sortedNumbers.size() < this.slotCount) {
            // Pad with empty slots up to the slot count
            int size = this.slotCount - sortedNumbers.size();
            for (int i = 0; i < size; i++) {
                sortedNumbers.add(null);
            }
        }
        DualListBinding2 dualListBinding2 = (DualListBinding2) get_binding();
        Intrinsics.checkNotNull(dualListBinding2);
        ItemAdapter itemAdapter = new ItemAdapter(sortedNumbers, null, new PanelFactory(this, 1));
        dualListBinding2.listSecond.setAdapter(itemAdapter);
    }

    public final void configure(int i, int i2, List<Integer> list, kotlin.jvm.functions.Function1<? super List<Integer>, ?> resultCallback) {
        this.maxNumber = i;
        this.slotCount = i2;
        this.deleteListener = ((kotlin.jvm.functions.Function1) resultCallback)::invoke;
        // A null list starts with no picks; duplicate values in the list collapse into one entry
        // in the set.
        this.selectedNumbers = list != null ? kotlin.collections.CollectionsKt.toMutableSet(list) : new LinkedHashSet();
        DualListBinding2 dualListBinding2 = (DualListBinding2) get_binding();
        Intrinsics.checkNotNull(dualListBinding2);
        getContext();
        // One column per slot, so slotCount items fill exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), i2);
        dualListBinding2.listSecond.setLayoutManager(gridLayoutManager);
        // Both lists are filled only after the fields above are set, since the builders read
        // maxNumber, slotCount and selectedNumbers.
        refreshSelectedNumbers();
        populateLottoNumbers();
        DualListBinding2 dualListBinding22 = (DualListBinding2) get_binding();
        Intrinsics.checkNotNull(dualListBinding22);
        dualListBinding22.icon.setOnClickListener(new RandomNumbersClickListener(this));
        // The number grid uses 6 columns when maxNumber is 12 and 10 otherwise; for example, 1..90
        // lays out as 9 rows of 10.
        int i3 = 6;
        if (i != 12) {
            i3 = 10;
        }
        DualListBinding2 dualListBinding23 = (DualListBinding2) get_binding();
        Intrinsics.checkNotNull(dualListBinding23);
        getContext();
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), i3);
        dualListBinding23.listFirst.setLayoutManager(gridLayoutManager2);
        DualListBinding2 dualListBinding24 = (DualListBinding2) get_binding();
        Intrinsics.checkNotNull(dualListBinding24);
        // With no item animator, rebuilt or changed cells appear without change animations.
        dualListBinding24.listFirst.setItemAnimator(null);
    }

    @Override // app.ui.BindingRelativeLayout
    public final ViewBinding createBinding(LayoutInflater inflater) {
        DualListBinding2 inflate = (DualListBinding2) ViewDataBinding.inflateInternal(inflater, 2131558715, this, true, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final void setHint(String str) {
        DualListBinding2 dualListBinding2 = (DualListBinding2) get_binding();
        Intrinsics.checkNotNull(dualListBinding2);
        dualListBinding2.titleText.setText(str);
        DualListBinding2 dualListBinding22 = (DualListBinding2) get_binding();
        Intrinsics.checkNotNull(dualListBinding22);
        View hintTextView = dualListBinding22.titleText;
        Intrinsics.checkNotNullExpressionValue(hintTextView, "hintTextView");
        // The title is shown for any non-null hint, so an empty string still leaves it visible;
        // null hides it.
        hintTextView.setVisibility(str != null ? 0 : 8);
    }

    public final void setOnNumbersGeneratedListener(Action listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.numbersGeneratedListener = listener;
    }

    /**
     * Replaces the column count that configure set for the second list only.
     */
    public final void setSpanCount(int i) {
        DualListBinding2 dualListBinding2 = (DualListBinding2) get_binding();
        Intrinsics.checkNotNull(dualListBinding2);
        getContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), i);
        dualListBinding2.listSecond.setLayoutManager(gridLayoutManager);
    }

    /**
     * Starts with an empty selection and adds a divider decoration to the number grid;
     * checkNotNull throws if the divider drawable cannot be loaded.
     */
    public LottoGeneratorView(Context context) {
        super(context, null, 0);
        this.selectedNumbers = new LinkedHashSet();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context);
        Drawable drawable = context.getDrawable(R.drawable.scrollbar_draw);
        Intrinsics.checkNotNull(drawable);
        dividerItemDecoration.setDivider(drawable);
        DualListBinding2 dualListBinding2 = (DualListBinding2) get_binding();
        Intrinsics.checkNotNull(dualListBinding2);
        dualListBinding2.listFirst.addItemDecoration(dividerItemDecoration);
    }
}
