package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;

import layouts.IncludedLayouts;

/**
 * View holder for a swipe-refresh list. root and refreshLayout are separate fields of the same
 * type, and a() returns root.
 */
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
     * Arguments map by position, not by name: descriptionView becomes titleText, errorView becomes
     * infoView and actionItemCount becomes bottomControl. The first and eighth arguments share a
     * type, so swapping them still compiles.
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

}
