package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.views.LoadingView;

/**
 * View holder for a recycler with a loading view. a() returns the ConstraintLayout root.
 */
public final class LoadingRecyclerBinding implements M0.a_2 {

    public final ConstraintLayout root;

    public final LoadingView loadingView;

    public final RecyclerView recyclerView;

    /**
     * Parameter order is root, then itemList as recyclerView, then loading as loadingView.
     */
    public LoadingRecyclerBinding(ConstraintLayout rootView, RecyclerView itemList, LoadingView loading) {
        this.root = rootView;
        this.recyclerView = itemList;
        this.loadingView = loading;
    }

    @Override
    public final View a() {
        return root;
    }

}
