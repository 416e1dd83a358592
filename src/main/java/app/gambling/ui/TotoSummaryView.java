/*
 * A summary row for one Toto event. bind writes the event number and name, bolds part of the name
 * when exactly one answer was picked, and lists the picked answers in a horizontal RecyclerView.
 * The answers become SelectableNumber items created unselected with the third flag false. They are
 * shown through a new ItemAdapter with a TotoViewFactory of kind 15. A null selection is treated
 * as empty, so the title and name still show over an empty list.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.LinearListBinding;
import app.support.ItemAdapter;
import app.ui.BindingCustomView;

import text.Strings;

import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.TotoSummaryItem;

import java.util.ArrayList;
import java.util.List;


import kotlin.collections.EmptyList;

public final class TotoSummaryView extends BindingCustomView {

    public TotoSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void bind(Object o) {
        TotoSummaryItem item = (TotoSummaryItem) o;
        Intrinsics.checkNotNullParameter(item, "model");


        List selection = item.getSelected();
        if (selection == null) {
            selection = EmptyList.INSTANCE;
        }

        ViewBinding currentBinding = this.get_binding();
        Intrinsics.checkNotNull(currentBinding);
        LinearListBinding listBinding = (LinearListBinding) currentBinding;

        // Numbering matches the selector: id 14 reads 13+1. and id 3 reads 3..
        String numberText = item.getEvent().getId() == 14L ? "13+1." : item.getEvent().getId() + ".";


        listBinding.titleView.setText(numberText);
        currentBinding = this.get_binding();
        Intrinsics.checkNotNull(currentBinding);
        listBinding = (LinearListBinding) currentBinding;
        String eventName = item.getEvent().getName();

        listBinding.subtitleView.setText(eventName);

        // With a single pick, highlight the matching side of the "home-away" event name.
        if (selection.size() == 1) {
            // Splits on every hyphen with no limit, so Home-Away gives [Home, Away]. Any spaces
            // around the hyphen stay in the parts.
            List nameParts = kotlin.text.StringsKt.split(item.getEvent().getName(), new String[]{"-"}, false, 0);
            String choice = (String) selection.get(0);
            String emptyText = "";
            // Answer 1 bolds the first part and 2 the second. Any other single answer, such as X,
            // leaves the name plain.
            if (Intrinsics.areEqual(choice, "1")) {
                currentBinding = this.get_binding();
                Intrinsics.checkNotNull(currentBinding);
                TextView subtitleView = ((LinearListBinding) currentBinding).subtitleView;
                // getOrNull copes with a name that has fewer parts. In that case the empty text is
                // passed instead of a part.
                String part = (String) kotlin.collections.CollectionsKt.getOrNull(nameParts, 0);
                hu.meldalio.shopping.utils.GamblingFormats.boldSubstring(subtitleView, part != null ? part : emptyText);
            } else if (Intrinsics.areEqual(choice, "2")) {
                currentBinding = this.get_binding();
                Intrinsics.checkNotNull(currentBinding);
                TextView subtitleView = ((LinearListBinding) currentBinding).subtitleView;
                String part = (String) kotlin.collections.CollectionsKt.getOrNull(nameParts, 1);
                hu.meldalio.shopping.utils.GamblingFormats.boldSubstring(subtitleView, part != null ? part : emptyText);
            }
        }

        currentBinding = this.get_binding();
        Intrinsics.checkNotNull(currentBinding);
        listBinding = (LinearListBinding) currentBinding;
        this.getContext();
        // Horizontal, and not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 0, false);
        listBinding.listView.setLayoutManager(layoutManager);

        currentBinding = this.get_binding();
        Intrinsics.checkNotNull(currentBinding);
        listBinding = (LinearListBinding) currentBinding;
        // Capacity is the selection's size, or 10 if it isn't a collection.
        ArrayList numbers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selection, 10));

        for (String number : (List<String>) selection) {
            // Each pick shows its own text, not selected and with the third flag off.
            numbers.add(new SelectableNumber(number, false, false, number));
        }


        // A new adapter on every bind replaces whatever a reused row showed before.
        ItemAdapter adapter = new ItemAdapter(numbers, null, new TotoViewFactory(15, this));
        listBinding.listView.setAdapter(adapter);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        LinearListBinding inflate = LinearListBinding.inflate(inflater, this);
        return inflate;
    }
}
