/*
 * Binding for a NestedScrollView root holding five TextViews, two LinearLayout rows, a
 * SeparatorLine, a RecyclerView and an inner NestedScrollView. inflate() inflates the layout
 * unattached, adds the root to the parent only on request, and calls bind(). bind() walks an id
 * array in order and throws a NullPointerException at the first missing view. It then casts each
 * array slot to the type of the matching constructor parameter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.controls.SeparatorLine;

import M0.a_2;

public final class ScrollableSummaryBinding implements a_2 {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subheaderText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout summaryRow;

    @NonNull
    public final SeparatorLine separator;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final NestedScrollView innerScroll;

    @NonNull
    public final LinearLayout footerRow;

    public ScrollableSummaryBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView headerText, @NonNull TextView subheaderText,
            @NonNull TextView amountText, @NonNull LinearLayout summaryRow,
            @NonNull SeparatorLine separator, @NonNull TextView totalText,
            @NonNull RecyclerView itemList, @NonNull TextView noteText,
            @NonNull NestedScrollView innerScroll, @NonNull LinearLayout footerRow) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.subheaderText = subheaderText;
        this.amountText = amountText;
        this.summaryRow = summaryRow;
        this.separator = separator;
        this.totalText = totalText;
        this.itemList = itemList;
        this.noteText = noteText;
        this.innerScroll = innerScroll;
        this.footerRow = footerRow;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }

    /** Inflates the bet's layout (bet_detail) into parent and binds its views. */
    @NonNull
    public static ScrollableSummaryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind() then casts
        // to NestedScrollView.
        View root = inflater.inflate(R.layout.bet_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollableSummaryBinding bind(@NonNull View rootView) {
        // This array order is the contract with the casts below: slot i must hold the view for the
        // i-th constructor parameter after the root, so adding a view means editing both places.
        int[] ids = {R.id.betHeaderText, R.id.betSubheaderText, R.id.betAmountText, R.id.betSummaryRow, R.id.betSeparator,
                R.id.betTotalText, R.id.betItemList, R.id.betNoteText, R.id.betInnerScroll, R.id.betFooterRow};
        // Slots fill in id order. A throw inside the loop leaves the later slots null, but those
        // slots are never read.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Example: betHeaderText and betSubheaderText are found but betAmountText is not,
                // so the loop stops at i = 2 and the message names R.id.betAmountText.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The types are checked only here, so an id that resolves to a view of the wrong type
        // throws ClassCastException at this point rather than inside the loop.
        return new ScrollableSummaryBinding((NestedScrollView) rootView, (TextView) views[0], (TextView) views[1],
                (TextView) views[2], (LinearLayout) views[3], (SeparatorLine) views[4], (TextView) views[5],
                (RecyclerView) views[6], (TextView) views[7], (NestedScrollView) views[8], (LinearLayout) views[9]);
    }
}
