/*
 * Shows a titled row of choices in a RecyclerView in which at most one is marked, and reports the
 * chosen option string to itemSelectedListener. setOptions, or configure, fills items with
 * SelectableNumber objects and sets the adapter, whose item views come from SelectionTask kind 0.
 * After that, selectNumber and selectRandom move the mark. SelectionTask also reads items directly
 * to pick a random entry.
 */
package app.gambling.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.support.ItemAdapter;
import kotlin.collections.CollectionsKt;
import collections.CollectionMapper;
import app.databinding.LinearRecyclerBinding;
import app.ui.BindingRelativeLayout;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.gambling.SelectableNumber;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SingleChoiceView extends BindingRelativeLayout {

    /**
     * The SelectableNumber list the adapter shows; it is held as Object and cast to a list
     * wherever it is used.
     */
    public Object items;

    public Function1 itemSelectedListener;

    public SingleChoiceView(Context context) {
        super(context, null, 0);
        // Starting from an empty list lets selectRandom and selectNumber run before setOptions
        // without any effect.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        final View inflate = layoutInflater.inflate(2131558726, this, false);
        addView(inflate);
        // missingId follows each lookup so the exception names the first absent child; the
        // separator must exist but is not kept in the binding.
        int missingId = 2131362430;
        final TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131362430);
        if (titleText != null) {
            missingId = 2131362738;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362738);
            if (recyclerView != null) {
                missingId = 2131363252;
                if ((SeparatorLine) ViewBindings.findChildViewById(inflate, 2131363252) != null) {
                    return new LinearRecyclerBinding((LinearLayout) inflate, titleText, recyclerView);
                }
            }
        }

        final String resourceName2 = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    public final Function1 getItemSelectedListener() {
        return this.itemSelectedListener;
    }

    public final void setItemSelectedListener(final Function1 itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * Options and descriptions are matched by index, so descriptions needs at least as many
     * entries as options or get(n) throws. An option equal to s2 starts out marked.
     */
    public final void setOptions(final String s, final List list, final List list2, final String s2, final Function1<? super String, kotlin.Unit> itemSelectedListener) {
        Intrinsics.checkNotNullParameter(s, "hint");
        Intrinsics.checkNotNullParameter(list, "options");
        Intrinsics.checkNotNullParameter(list2, "descriptions");
        final ViewBinding binding5 = get_binding();
        Intrinsics.checkNotNull(binding5);
        ((LinearRecyclerBinding) binding5).titleText.setText((CharSequence) (Object) s);
        final List list3 = list;
        final List list4 = new ArrayList(CollectionMapper.mapSize(list3, 10));
        int n = 0;
        for (Object next : list3) {
            final int n2 = n + 1;
            // This check fires only if more than Integer.MAX_VALUE elements are iterated.
            if (n < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final String s3 = (String) next;
            final SelectableNumber itemList = new SelectableNumber(s3, Intrinsics.areEqual(s3, (Object) s2), true, (String) list2.get(n));
            list4.add(itemList);
            n = n2;
        }
        items = (Object) list4;
        this.itemSelectedListener = itemSelectedListener;
        final ViewBinding binding6 = get_binding();
        Intrinsics.checkNotNull(binding6);
        final LinearRecyclerBinding linearRecyclerBinding = (LinearRecyclerBinding) binding6;
        final Context context = getContext();
        // One column per option puts all choices on one row, so three options give a 3-column
        // grid. An empty options list gives a span count of 0, which GridLayoutManager rejects.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, list.size());
        linearRecyclerBinding.recyclerView.setLayoutManager(gridLayoutManager);
        final ViewBinding binding7 = get_binding();
        Intrinsics.checkNotNull(binding7);
        final LinearRecyclerBinding linearRecyclerBinding2 = (LinearRecyclerBinding) binding7;
        // The adapter shares the items list, so selectNumber can change the marks in place and
        // then just ask it to redraw.
        ItemAdapter adapter = new ItemAdapter((List) items, null, new SelectionTask(this, 0));
        linearRecyclerBinding2.recyclerView.setAdapter(adapter);
    }

    /**
     * Marks each item whose number string equals the chosen one and clears the rest, then passes
     * that string to the listener and redraws every row. Because items are compared by value, any
     * item with the same number works as the argument.
     */
    public final void selectNumber(final SelectableNumber selectableNumber) {
        for (Object next : (Iterable) items) {
            ((SelectableNumber) next).setSelected(Intrinsics.areEqual((Object) ((SelectableNumber) next).getNumber(), (Object) selectableNumber.getNumber()));
        }
        final Function1 itemSelectedListener = this.itemSelectedListener;
        if (itemSelectedListener != null) {
            itemSelectedListener.invoke((Object) selectableNumber.getNumber());
        }
        ViewBinding binding2 = get_binding();
        Intrinsics.checkNotNull(binding2);
        final RecyclerView.Adapter adapter = ((LinearRecyclerBinding) binding2).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The options without a hint, each described by itself (the Keno ticket's number count).
     */
    public final void configure(List<String> options, String selected, Function1<? super String, kotlin.Unit> listener) {
        setOptions("", options, options, selected, listener);
    }

    /**
     * Delegates to SelectionTask kind 1, which picks a random item and passes it to selectNumber;
     * with no options nothing happens.
     */
    public final void selectRandom() {
        new SelectionTask(this, 1).invoke();
    }
}
