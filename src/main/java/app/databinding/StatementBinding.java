package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.insurance.StatementItemView;

import dialog.DialogBuilder;

/**
 * All fourteen views are fixed at construction; a() returns rootView, not contentLayout, though
 * both are ConstraintLayouts.
 */
public final class StatementBinding implements M0.a_2 {
    public final ConstraintLayout rootView;

    public final BottomControlView bottomControl;

    public final ConstraintLayout contentLayout;

    public final DialogBuilder includedBinding;

    public final CardPropertyItem firstPropertyItem;

    public final CardPropertyItem secondPropertyItem;

    public final CardPropertyItem thirdPropertyItem;

    public final CardPropertyItem fourthPropertyItem;

    public final ImageView iconView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final StatementItemView statementItem;

    public final LoadingView loadingView;

    public final RecyclerView listView;

    /**
     * Parameters are renamed on assignment, so callers must follow parameter order, not field
     * names. For example, titleView goes to firstTextView, textView to secondTextView, logoView to
     * iconView, listFooter to contentLayout, and infoChip and dateChip to the third and fourth
     * property items.
     */
    public StatementBinding(
        final ConstraintLayout rootView,
        final StatementItemView statementItemView,
        final BottomControlView footerItemLayout,
        final ConstraintLayout listFooter,
        final CardPropertyItem listFirstRow,
        final CardPropertyItem listSecondRow,
        final ImageView logoView,
        final TextView titleView,
        final LoadingView loadingView,
        final TextView textView,
        final DialogBuilder binding1,
        final CardPropertyItem infoChip,
        final CardPropertyItem dateChip,
        final RecyclerView orderedInsuranceList
    ) {

        this.rootView = rootView;
        this.statementItem = statementItemView;
        this.bottomControl = footerItemLayout;
        this.contentLayout = listFooter;
        this.firstPropertyItem = listFirstRow;
        this.secondPropertyItem = listSecondRow;
        this.iconView = logoView;
        this.firstTextView = titleView;
        this.secondTextView = textView;
        this.loadingView = loadingView;
        this.includedBinding = binding1;
        this.thirdPropertyItem = infoChip;
        this.fourthPropertyItem = dateChip;
        this.listView = orderedInsuranceList;
    }

    @Override
    public View a() {

        return rootView;
    }
}
