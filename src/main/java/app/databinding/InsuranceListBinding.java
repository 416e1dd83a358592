/*
 * Holds the views of a FrameLayout-rooted list screen: three RecyclerViews, Groups for the empty,
 * loading and footer states, a RadioGroupControl, a LoadingView and the content ConstraintLayout.
 * bind() builds the binding from a root view by passing the result of RequiredViews.required for
 * each id, in constructor order. a() hands back the FrameLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.controls.RadioGroupControl;
import hu.meldalio.shopping.views.LoadingView;

import M0.a_2;

public final class InsuranceListBinding implements a_2 {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final RadioGroupControl radioGroup;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final Group footerGroup;

    @NonNull
    public final RecyclerView footerList;

    /**
     * Three Group and three RecyclerView parameters share types, so their order alone maps each
     * view to its field; bind() passes them in this same order.
     */
    public InsuranceListBinding(@NonNull FrameLayout rootView, @NonNull Group emptyGroup,
            @NonNull RecyclerView itemList, @NonNull ConstraintLayout content,
            @NonNull RecyclerView secondList, @NonNull Group loadingGroup,
            @NonNull RadioGroupControl radioGroup, @NonNull LoadingView loadingView,
            @NonNull Group footerGroup, @NonNull RecyclerView footerList) {
        this.rootView = rootView;
        this.emptyGroup = emptyGroup;
        this.itemList = itemList;
        this.content = content;
        this.secondList = secondList;
        this.loadingGroup = loadingGroup;
        this.radioGroup = radioGroup;
        this.loadingView = loadingView;
        this.footerGroup = footerGroup;
        this.footerList = footerList;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }

    /** The subway boarding page's views (layout f_subway_boarding). */
    @NonNull
    public static InsuranceListBinding bind(@NonNull View rootView) {
        // Java evaluates arguments left to right, so the FrameLayout cast runs first and a root of
        // another type fails with ClassCastException before any id is looked up.
        return new InsuranceListBinding((FrameLayout) rootView,
                RequiredViews.required(rootView, R.id.emptyGroup),
                RequiredViews.required(rootView, R.id.itemList),
                RequiredViews.required(rootView, R.id.content),
                RequiredViews.required(rootView, R.id.secondList),
                RequiredViews.required(rootView, R.id.loadingGroup),
                RequiredViews.required(rootView, R.id.radioGroup),
                RequiredViews.required(rootView, R.id.loadingView),
                RequiredViews.required(rootView, R.id.footerGroup),
                RequiredViews.required(rootView, R.id.footerList));
    }
}
