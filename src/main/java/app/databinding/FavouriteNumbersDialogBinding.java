/*
 * Inflates the favourite-numbers dialog and binds its toolbar, loading view and list by id; a()
 * returns the linear root. bind leaves a labelled block at the first missing view and throws a
 * NullPointerException with that view's resource name, so a binding is only ever built with all
 * three views present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.BottomSheetDialogToolbar;
import hu.meldalio.shopping.views.LoadingView;

/** The favourite-numbers dialog (layout favourite_numbers_dialog). */
public final class FavouriteNumbersDialogBinding implements M0.a_2 {
    public final LinearLayout rootView;

    public final BottomSheetDialogToolbar toolbar;

    public final LoadingView loadingView;

    public final RecyclerView recyclerView;

    public FavouriteNumbersDialogBinding(LinearLayout rootView, BottomSheetDialogToolbar toolbar, LoadingView loadingView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View a() {
        return rootView;
    }

    /**
     * Passing attachToParent as true with a null parent fails at addView.
     */
    public static FavouriteNumbersDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.favourite_numbers_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FavouriteNumbersDialogBinding bind(View rootView) {
        int id;
        // Every break jumps past the return to the throw below, with id still set to the view just
        // tried. If toolbar and loadingView are found but recyclerView is not, the message names
        // recyclerView.
        missingId: {
            id = R.id.toolbar;
            BottomSheetDialogToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast to LinearLayout makes a root of any other type fail here, even when all
            // three views exist.
            return new FavouriteNumbersDialogBinding((LinearLayout) rootView, toolbar, loadingView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
