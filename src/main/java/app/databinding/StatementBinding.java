/*
 * Binds the insurance_summary layout: a ConstraintLayout with a statement item, bottom control,
 * content layout, four CardPropertyItems, an icon, two texts, a loading view, a warning view and a
 * terms RecyclerView. inflate() inflates, attaches when asked and calls bind(). bind() performs
 * thirteen lookups in a fixed order and passes the warning view through DialogBuilder.bind()
 * before storing it. The first absent child aborts with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.insurance.StatementItemView;

import dialog.DialogBuilder;

public final class StatementBinding implements M0.a_2 {
    public final ConstraintLayout rootView;

    public final BottomControlView bottomControl;

    public final ConstraintLayout contentLayout;

    /**
     * The only field filled from a wrapper call on a found view, not straight from a lookup.
     */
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
     * Parameter names differ from the fields they fill: statementItemView fills statementItem,
     * footerItemLayout bottomControl, listFooter contentLayout, listFirstRow and listSecondRow the
     * first and second property items, logoView iconView, titleView firstTextView, textView
     * secondTextView, binding1 includedBinding, infoChip and dateChip the third and fourth
     * property items, and orderedInsuranceList listView. bind() passes the views in this parameter
     * order.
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

    /**
     * When attachToParent is true parent must be non-null; bind() runs after attachment, so a
     * failed lookup leaves the root attached.
     */
    public static StatementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.insurance_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StatementBinding bind(View rootView) {
        // Each step sets id before its lookup, so a null at any depth falls through to the single
        // throw with id naming that view. If everything up to summaryPackageName resolves but
        // summaryWarning is missing, the message names summaryWarning.
        int id = R.id.summaryStatement;
        StatementItemView statementItemView = ViewBindings.findChildViewById(rootView, id);
        if (statementItemView != null) {
            id = R.id.summaryBottomControl;
            BottomControlView bottomControl = ViewBindings.findChildViewById(rootView, id);
            if (bottomControl != null) {
                id = R.id.summaryContent;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = R.id.summaryPackageProperty;
                    CardPropertyItem firstPropertyItem = ViewBindings.findChildViewById(rootView, id);
                    if (firstPropertyItem != null) {
                        id = R.id.summaryTimeProperty;
                        CardPropertyItem secondPropertyItem = ViewBindings.findChildViewById(rootView, id);
                        if (secondPropertyItem != null) {
                            id = R.id.summaryIcon;
                            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                            if (iconView != null) {
                                id = R.id.summaryLevel;
                                TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
                                if (firstTextView != null) {
                                    id = R.id.loadingView;
                                    LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                                    if (loadingView != null) {
                                        id = R.id.summaryPackageName;
                                        TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                                        if (secondTextView != null) {
                                            id = R.id.summaryWarning;
                                            // Looked up as a plain View, since only
                                            // DialogBuilder.bind() consumes it; its type is not
                                            // checked here.
                                            View warning = ViewBindings.findChildViewById(rootView, id);
                                            if (warning != null) {
                                                // This runs before the remaining lookups, so the
                                                // warning is wrapped even when a later lookup fails
                                                // and no binding is returned.
                                                DialogBuilder includedBinding = DialogBuilder.bind(warning);
                                                id = R.id.summaryPriceProperty;
                                                CardPropertyItem thirdPropertyItem = ViewBindings.findChildViewById(rootView, id);
                                                if (thirdPropertyItem != null) {
                                                    id = R.id.summaryAdditionalsProperty;
                                                    CardPropertyItem fourthPropertyItem = ViewBindings.findChildViewById(rootView, id);
                                                    if (fourthPropertyItem != null) {
                                                        id = R.id.termsList;
                                                        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                                                        if (listView != null) {
                                                            // The cast requires rootView to be a
                                                            // ConstraintLayout.
                                                            return new StatementBinding((ConstraintLayout) rootView, statementItemView, bottomControl, contentLayout, firstPropertyItem, secondPropertyItem, iconView, firstTextView, loadingView, secondTextView, includedBinding, thirdPropertyItem, fourthPropertyItem, listView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the thirteen failed checks; getResourceName gives the full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
