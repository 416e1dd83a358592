/*
 * Shows one saved favourite-numbers entry as a list of single numbers with a delete icon. bind
 * parses the comma-separated number string into integers and turns them back into strings for the
 * adapter. It passes the same numbers to the pick callback and the row click listener, while the
 * delete icon's listener receives the whole model. setItemDeletedListener stores the callback and
 * shows the icon only while one is set, and the helper objects built with this view hold a
 * reference to it.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.support.ItemAdapter;
import app.databinding.SeparatorItemBindingBase;
import app.ui.BindingCustomView;
import collections.CollectionUtils;
import functions.ResultCallback;
import text.Strings;

import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteNumbersView extends BindingCustomView {
    public ResultCallback itemDeletedListener;
    public ResultCallback numbersSelectedListener;

    @Override // app.ui.BindingCustomView
    public final void bind(Object obj) {
        FavouriteNumbersResponse favouriteNumbersResponse = (FavouriteNumbersResponse) obj;
        Intrinsics.checkNotNullParameter(favouriteNumbersResponse, "model");
        // "3,15,27" becomes [3, 15, 27], and a piece that is not a plain integer makes parseInt
        // throw NumberFormatException.
        Iterable<String> split = Strings.split(favouriteNumbersResponse.getNumber(), new String[]{","});
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
        for (String str : split) {
            arrayList.add(Integer.valueOf(Integer.parseInt(str)));
        }
        SeparatorItemBindingBase separatorItemBindingBase = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase);
        Iterable iterable = CollectionUtils.toList(arrayList);
        // Turning the integers back into strings normalises each number, so "07" is shown as "7",
        // and the adapter gets one item per number.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList2.add(String.valueOf(((Number) it.next()).intValue()));
        }
        // The adapter texts, the pick callback and the container listener all come from the same
        // iterable, so they agree on order and count.
        separatorItemBindingBase.list.setAdapter(new ItemAdapter(arrayList2, new FavouriteNumbersPickCallback(this, 1, iterable), new FavouriteNumbersItemFactory(0, this)));
        SeparatorItemBindingBase separatorItemBindingBase2 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase2);
        View view = separatorItemBindingBase2.title;
        Intrinsics.checkNotNullExpressionValue(view, "hintTextView");
        // View.GONE, so the hint text is hidden for every entry.
        view.setVisibility(8);
        SeparatorItemBindingBase separatorItemBindingBase3 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase3);
        separatorItemBindingBase3.container.setOnClickListener(new FavouriteNumbersClickListener(this, 1, iterable));
        SeparatorItemBindingBase separatorItemBindingBase4 = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase4);
        // The delete icon gets the model rather than the numbers, and its click listener is set
        // whether or not the icon is currently visible.
        separatorItemBindingBase4.icon.setOnClickListener(new FavouriteNumbersClickListener(this, 2, favouriteNumbersResponse));
    }

    @Override // app.ui.BindingCustomView
    public final ViewBinding createBinding(LayoutInflater inflater) {
        SeparatorItemBindingBase inflate = SeparatorItemBindingBase.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final void setItemDeletedListener(ResultCallback resultCallback) {
        this.itemDeletedListener = resultCallback;
        SeparatorItemBindingBase separatorItemBindingBase = (SeparatorItemBindingBase) get_binding();
        Intrinsics.checkNotNull(separatorItemBindingBase);
        View view = separatorItemBindingBase.icon;
        Intrinsics.checkNotNullExpressionValue(view, "trashIcon");
        // The icon is visible (0) only while a non-null delete listener is set, and null hides it
        // (8).
        view.setVisibility(resultCallback != null ? 0 : 8);
    }

    public final void setNumbersSelectedListener(ResultCallback resultCallback) {
        this.numbersSelectedListener = resultCallback;
    }

    public FavouriteNumbersView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
