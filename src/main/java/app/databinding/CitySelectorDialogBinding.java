/*
 * Inflates the city sheet's layout and gathers its views into one binding. The list and the
 * loading view come from the loading list's binding of the same root, and the search field is
 * found by id. The root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.TextInputView;
import hu.meldalio.shopping.views.LoadingView;

/**
 * Binding of the city sheet (city_selector_dialog): the search field over the cities' list under
 * its loading view, as LoadingRecyclerBinding, in a sheet as high as its list.
 */
public final class CitySelectorDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextInputView searchInput;

    public CitySelectorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LoadingView loadingView, @NonNull TextInputView searchInput) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     * The root is always inflated unattached, so a given parent only supplies layout parameters
     * and the explicit addView is the single attach.
     */
    @NonNull
    public static CitySelectorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_selector_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same two views as the loading list's binding: its lookup.
        LoadingRecyclerBinding views = LoadingRecyclerBinding.bind(root);
        int id = R.id.searchInput;
        TextInputView searchInput = ViewBindings.findChildViewById(root, id);
        // A missing search field fails at once, with its resource name in the message, rather than
        // leaving a null in the binding.
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new CitySelectorDialogBinding((ConstraintLayout) root, views.recyclerView, views.loadingView, searchInput);
    }
}
