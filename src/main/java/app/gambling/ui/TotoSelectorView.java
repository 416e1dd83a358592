/*
 * Shows one Toto event with its answer options as a horizontal row of selectable numbers. The
 * constructor inflates the layout and checks its four required children. It keeps the root and
 * three of the children in a RefreshHelper and starts with an empty number list. bind turns a
 * TotoSelectorItem into SelectableNumber entries, marking those found in the item's selected list,
 * and writes the event's number and name. It then sets a new ItemAdapter on the options list.
 * multipleChoice and optionsSelectedListener are stored as public fields on the view.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.RefreshHelper;

import functions.BiAction;

import kotlin.jvm.internal.Intrinsics;

import app.decoration.BindableLayout;

import app.support.ItemAdapter;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.gambling.SelectableNumber;
import hu.meldalio.shopping.models.gambling.Toto;
import hu.meldalio.shopping.models.gambling.TotoSelectorItem;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionMapper;

import kotlin.collections.EmptyList;

import androidx.viewbinding.ViewBindings;

public final class TotoSelectorView extends BindableLayout {
    /**
     * This is the list the adapter shows. It starts empty and is replaced on each bind.
     */
    public Object numbers;

    /**
     * If the item gives a null event, bind throws an uninitialized-property exception before
     * writing any text.
     */
    public Toto.TotoEvent event;
    /**
     * Holds the root, the number text, the name text and the options list, read back as firstView,
     * secondView and thirdView.
     */
    public final RefreshHelper views;
    public BiAction optionsSelectedListener;
    public boolean multipleChoice;


    @Override
    public final void bind(Object o) {
        TotoSelectorItem item = (TotoSelectorItem) o;
        Intrinsics.checkNotNullParameter(item, "model");
        Iterable options = item.getOptions();

        ArrayList selectableNumbers = new ArrayList(CollectionMapper.mapSize(options, 10));

        for (String option : (Iterable<String>) options) {
            // A null selected list counts as empty, so no option is marked.
            List selected = item.getSelected();
            if (selected == null) {
                selected = EmptyList.INSTANCE;
            }

            // Each option string is both the label and the value. The second argument is whether
            // it is among the selected answers: options 1, X, 2 with selected [X] mark only X.
            SelectableNumber number = new SelectableNumber(option, selected.contains(option), true, option);
            selectableNumbers.add(number);
        }
        this.numbers = selectableNumbers;
        this.multipleChoice = item.getMultipleChoice();
        this.event = item.getEvent();
        RefreshHelper views = this.views;
        TextView eventNameView = (TextView) views.firstView;
        Toto.TotoEvent currentEvent = this.event;
        if (currentEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }

        String eventInfoText;
        // Event 14 is shown as 13+1., and every other id as the id followed by a dot, so id 7
        // gives 7..
        if (currentEvent.getId() == 14L) {
            eventInfoText = "13+1.";
        } else {
            StringBuilder builder = new StringBuilder();
            Toto.TotoEvent latestEvent = this.event;
            if (latestEvent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }

            eventInfoText = builder.append(latestEvent.getId()).append('.').toString();

        }
        eventNameView.setText(eventInfoText);

        currentEvent = this.event;
        if (currentEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }

        TextView detailsView = (TextView) views.secondView;

        String eventName = currentEvent.getName();
        detailsView.setText(eventName);

        // A new adapter is built on each bind from the current numbers, with a TotoViewFactory of
        // kind 14 tied to this view.
        ItemAdapter adapter = new ItemAdapter((List) this.numbers, null, new TotoViewFactory(14, this));
        ((RecyclerView) views.thirdView).setAdapter(adapter);
    }


    public final void setOptionsSelectedListener(BiAction listener) {
        this.optionsSelectedListener = listener;
    }

    public TotoSelectorView(Context context) {
        super(context, (AttributeSet) null, 0);

        // The layout is inflated without attaching, then added by hand as this view's child.
        View view = com.bumptech.glide.d_2.m(context).inflate(2131558758, this, false);
        this.addView(view);

        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131362452;
        TextView numberView = (TextView) ViewBindings.findChildViewById(view, 2131362452);
        if (numberView != null) {
            missingId = 2131362665;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131362665);
            if (nameView != null) {
                missingId = 2131362780;
                RecyclerView optionsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362780);
                if (optionsList != null) {
                    missingId = 2131363252;
                    if ((SeparatorLine) ViewBindings.findChildViewById(view, 2131363252) != null) {
                        // Only reached when all four children exist; the separator is checked but
                        // not kept.
                        this.views = new RefreshHelper((LinearLayout) view, numberView, nameView, optionsList, 13);
                        this.numbers = EmptyList.INSTANCE;
                        // Orientation 0 is horizontal, and the list is not reversed.
                        optionsList.setLayoutManager(new LinearLayoutManager(context, 0, false));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
