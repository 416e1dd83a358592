/*
 * Binds the swipe_refresh_list layout, whose root is a SwipeRefreshLayout stored twice, as root
 * and as refreshLayout. inflate creates the layout detached, adds it to the parent when asked, and
 * calls bind. bind searches seven ids with nested checks and throws an exception naming the first
 * one it cannot find. The infoView child is wrapped by IncludedLayouts.bind rather than kept as a
 * plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;

import layouts.IncludedLayouts;

public final class SwipeRefreshListBinding implements M0.a_2 {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout emptyLayout;

    public final BottomControlView bottomControl;

    public final IncludedLayouts infoView;

    public final SwipeRefreshLayout root;

    public final TextView titleText;

    public final LoadingView loadingView;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    /**
     * Parameters are matched by position: container fills contentLayout, emptyView fills
     * emptyLayout, actionItemCount fills bottomControl, errorView fills infoView, descriptionView
     * fills titleText and containerRefresh fills refreshLayout.
     */
    public SwipeRefreshListBinding(SwipeRefreshLayout root, ConstraintLayout container, ConstraintLayout emptyView, BottomControlView actionItemCount, IncludedLayouts errorView, TextView descriptionView, LoadingView loadingView, SwipeRefreshLayout containerRefresh, RecyclerView itemList) {
        this.root = root;
        this.contentLayout = container;
        this.emptyLayout = emptyView;
        this.bottomControl = actionItemCount;
        this.infoView = errorView;
        this.titleText = descriptionView;
        this.loadingView = loadingView;
        this.refreshLayout = containerRefresh;
        this.recyclerView = itemList;
    }

    @Override
    public final View a() {
        return root;
    }

    public static SwipeRefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the SwipeRefreshLayout itself as the value bind casts; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.swipe_refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwipeRefreshListBinding bind(View rootView) {
        // Each nested check updates id before its lookup, so the first null leaves id naming that
        // view; e.g. if loadingView is absent, the message names R.id.loadingView and recyclerView
        // is never searched.
        int id = R.id.contentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.emptyLayout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout != null) {
                id = R.id.bottomControl;
                BottomControlView bottomControl = ViewBindings.findChildViewById(rootView, id);
                if (bottomControl != null) {
                    id = R.id.infoView;
                    View infoView = ViewBindings.findChildViewById(rootView, id);
                    if (infoView != null) {
                        // The wrapping happens before titleText is searched, so anything
                        // IncludedLayouts.bind throws surfaces before the remaining lookups.
                        IncludedLayouts infoViewBinding = IncludedLayouts.bind(infoView);
                        id = R.id.titleText;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.loadingView;
                            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                            if (loadingView != null) {
                                id = R.id.recyclerView;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    // The root is cast once and passed as both root and
                                    // refreshLayout, so the two fields refer to the same object; a
                                    // root of another type throws ClassCastException here.
                                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
                                    return new SwipeRefreshListBinding(refreshLayout, contentLayout, emptyLayout, bottomControl, infoViewBinding, titleText, loadingView, refreshLayout, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
