/*
 * Holds the ConstraintLayout root, RecyclerView and LoadingView of the loading_recycler layout.
 * inflate creates the layout detached, adds it to the parent when asked, and calls bind. bind
 * finds both children by id and throws an exception naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.views.LoadingView;

public final class LoadingRecyclerBinding implements M0.a_2 {

    public final ConstraintLayout root;

    public final LoadingView loadingView;

    public final RecyclerView recyclerView;

    public LoadingRecyclerBinding(ConstraintLayout rootView, RecyclerView itemList, LoadingView loading) {
        this.root = rootView;
        this.recyclerView = itemList;
        this.loadingView = loading;
    }

    @Override
    public final View a() {
        return root;
    }

    public static LoadingRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingRecyclerBinding bind(View rootView) {
        // The nested checks keep id on the last id tried: if recyclerView is absent, the message
        // names R.id.recyclerView and loadingView is never searched.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                // Reached only when both views are found; rootView must be a ConstraintLayout, or
                // the cast throws.
                return new LoadingRecyclerBinding((ConstraintLayout) rootView, recyclerView, loadingView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
