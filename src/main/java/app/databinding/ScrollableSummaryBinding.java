package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.SeparatorLine;

import M0.a_2;

/**
 * Holds a summary screen whose root and innerScroll are both NestedScrollViews.
 */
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

    /**
     * Six TextViews and two NestedScrollViews share types, so argument order decides each field.
     * rootView comes first and is what a() returns.
     */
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
}
