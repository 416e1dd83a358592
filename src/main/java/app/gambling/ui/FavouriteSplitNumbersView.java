/*
 * Shows one saved favourite entry that holds two groups of numbers, each in its own titled list,
 * with a delete icon. bind splits the model's number string into the two groups and parses each
 * group's comma-separated pieces into integers. Both integer lists go to one pick listener shared
 * by the two adapters, and to a second listener on the content view. A group that is absent
 * becomes an empty list, so its adapter gets no items. The delete icon's listener receives the
 * whole model, and setItemDeletedListener controls whether the icon is visible.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.support.ItemAdapter;
import app.databinding.DualListBindingBase;
import app.ui.BindingCustomView;
import collections.CollectionUtils;
import functions.ResultCallback;
import text.Strings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteSplitNumbersView extends BindingCustomView {
    public ResultCallback itemDeletedListener;
    public ResultCallback numbersSelectedListener;

    @Override // app.ui.BindingCustomView
    public final void bind(Object obj) {
        Iterable list;
        Iterable list2;
        FavouriteNumbersResponse favouriteNumbersResponse = (FavouriteNumbersResponse) obj;
        Intrinsics.checkNotNullParameter(favouriteNumbersResponse, "model");
        // The two number groups are separated by ",B,"
        List split = Strings.split(favouriteNumbersResponse.getNumber(), new String[]{",B,"});
        // When getOrNull yields null for index 0, the first group is not parsed and is left as an
        // empty list.
        String orNull = (String) CollectionUtils.getOrNull(0, split);
        if (orNull != null) {
            Iterable<String> split2 = Strings.split(orNull, new String[]{","});
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(split2, 10));
            for (String str : split2) {
                // For "1,2,3,B,4,5" the first group is "1,2,3" and parses to [1, 2, 3], while a
                // piece such as " 2" or "x" throws NumberFormatException.
                arrayList.add(Integer.valueOf(Integer.parseInt(str)));
            }
            list = CollectionUtils.toList(arrayList);
            // A null from toList also falls back to the empty list, so list is never null after
            // this block.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        // The second group follows the same rules: "1,2,3,B,4,5" gives [4, 5], and a null at index
        // 1 leaves it empty.
        String orNull2 = (String) CollectionUtils.getOrNull(1, split);
        if (orNull2 != null) {
            Iterable<String> split3 = Strings.split(orNull2, new String[]{","});
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(split3, 10));
            for (String str2 : split3) {
                arrayList2.add(Integer.valueOf(Integer.parseInt(str2)));
            }
            list2 = CollectionUtils.toList(arrayList2);
            if (list2 == null) {
                list2 = EmptyList.INSTANCE;
            }
        } else {
            list2 = EmptyList.INSTANCE;
        }
        DualListBindingBase dualListBindingBase = (DualListBindingBase) get_binding();
        Intrinsics.checkNotNull(dualListBindingBase);
        View view = dualListBindingBase.hintTextView;
        Intrinsics.checkNotNullExpressionValue(view, "hintTextView");
        view.setVisibility(8);
        // One listener instance is shared by both adapters, so a pick in either list works with
        // both full groups.
        TwoNumbersPickListener actionCallback = new TwoNumbersPickListener(this, (List) list, (List) list2);
        DualListBindingBase dualListBindingBase2 = (DualListBindingBase) get_binding();
        Intrinsics.checkNotNull(dualListBindingBase2);
        // The first list takes its title from the winning_numbers string and the second from
        // lotto_gps, and both titles are set again on every bind.
        dualListBindingBase2.listTitle.setText(getContext().getString(R.string.winning_numbers));
        DualListBindingBase dualListBindingBase3 = (DualListBindingBase) get_binding();
        Intrinsics.checkNotNull(dualListBindingBase3);
        Iterable iterable = list;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList3.add(String.valueOf(((Number) it.next()).intValue()));
        }
        // Each group is shown as strings, so a leading zero is dropped and "07" appears as "7".
        // Variant 0 of the factory builds the item views for this list.
        dualListBindingBase3.list.setAdapter(new ItemAdapter(arrayList3, actionCallback, new LottoNumberViewFactory(this, 0)));
        DualListBindingBase dualListBindingBase4 = (DualListBindingBase) get_binding();
        Intrinsics.checkNotNull(dualListBindingBase4);
        dualListBindingBase4.secondListTitle.setText(getContext().getString(R.string.lotto_gps));
        DualListBindingBase dualListBindingBase5 = (DualListBindingBase) get_binding();
        Intrinsics.checkNotNull(dualListBindingBase5);
        Iterable iterable2 = list2;
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList4.add(String.valueOf(((Number) it2.next()).intValue()));
        }
        dualListBindingBase5.secondList.setAdapter(new ItemAdapter(arrayList4, actionCallback, new LottoNumberViewFactory(this, 1)));
        DualListBindingBase dualListBindingBase6 = (DualListBindingBase) get_binding();
        Intrinsics.checkNotNull(dualListBindingBase6);
        // The content view gets its own listener built from the same two lists, so it carries the
        // same data as the one used by the adapters.
        dualListBindingBase6.content.setOnClickListener(new TwoNumbersPickListener(this, (List) list, (List) list2));
        DualListBindingBase dualListBindingBase7 = (DualListBindingBase) get_binding();
        Intrinsics.checkNotNull(dualListBindingBase7);
        // The delete icon gets the whole model, and its listener is set even while the icon is
        // hidden.
        dualListBindingBase7.icon.setOnClickListener(new FavouriteNumbersClickListener(this, 5, favouriteNumbersResponse));
    }

    @Override // app.ui.BindingCustomView
    public final ViewBinding createBinding(LayoutInflater inflater) {
        DualListBindingBase inflate = DualListBindingBase.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final void setItemDeletedListener(ResultCallback resultCallback) {
        this.itemDeletedListener = resultCallback;
        DualListBindingBase dualListBindingBase = (DualListBindingBase) get_binding();
        Intrinsics.checkNotNull(dualListBindingBase);
        View view = dualListBindingBase.icon;
        Intrinsics.checkNotNullExpressionValue(view, "trashIcon");
        // The icon is shown (0) only while a non-null delete listener is set, and null hides it
        // (8).
        view.setVisibility(resultCallback != null ? 0 : 8);
    }

    public final void setNumbersSelectedListener(ResultCallback resultCallback) {
        this.numbersSelectedListener = resultCallback;
    }

    public FavouriteSplitNumbersView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
