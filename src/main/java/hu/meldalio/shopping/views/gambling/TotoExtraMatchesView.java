/*
 * Extra-matches section of a Toto view with a label, a list and a separator line. bind passes its
 * model to showMatches, which shows the footer only for a non-empty list, gives the list a fresh
 * vertical LinearLayoutManager and sets an adapter built with TotoViewFactory(10, this).
 */
package hu.meldalio.shopping.views.gambling;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingCustomView;

import app.databinding.TripleLayoutBinding;


import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.SeparatorLine;

import java.util.List;

import viewbindings.ViewBindings;

import app.support.ItemAdapter;

public final class TotoExtraMatchesView extends BindingCustomView {
    public static final int defaultStyle;

    static {
        defaultStyle = 0;
    }

    public TotoExtraMatchesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.triple_layout, this, false);
        addView(view);
        // i follows the check in progress, so the exception names the missing view.
        int i = R.id.extraLabel;
        if (((TextView) ViewBindings.findChildView(view, R.id.extraLabel)) != null) {
            i = R.id.listView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildView(view, R.id.listView);
            if (recyclerView != null) {
                // The root is used twice in the binding, as its first and third constructor
                // arguments.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                if (((SeparatorLine) ViewBindings.findChildView(view, R.id.separator_line)) != null) {
                    return new TripleLayoutBinding(constraintLayout, recyclerView, constraintLayout);
                }
                // Here i is set only after the separator lookup fails, so the message still names
                // separator_line.
                i = R.id.separator_line;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void bind(Object obj) {
        // The model must be a List, otherwise ClassCastException; a null model fails in
        // showMatches at isEmpty.
        showMatches((List) obj);
    }

    public final void showMatches(List list) {
        // isEmpty() ^ true is the negation: a non-empty list gives 0 (View.VISIBLE) and an empty
        // one gives 8 (View.GONE).
        ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        ((TripleLayoutBinding) binding).footerLayout.setVisibility(list.isEmpty() ^ true ? 0 : 8);
        ViewBinding binding2 = get_binding();
        Intrinsics.checkNotNull(binding2);
        TripleLayoutBinding tripleLayoutBinding = (TripleLayoutBinding) binding2;
        // A new layout manager is created on every call, replacing the previous one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        tripleLayoutBinding.listView.setLayoutManager(layoutManager);
        ViewBinding binding3 = get_binding();
        Intrinsics.checkNotNull(binding3);
        ((TripleLayoutBinding) binding3).listView.setAdapter(new ItemAdapter(list, null, new app.gambling.ui.TotoViewFactory(10, this)));
    }
}
