package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.LoadingView;

/**
 * Binding of the city sheet (city_selector_dialog): the cities' list under its loading view, as
 * LoadingRecyclerBinding, in a sheet as high as its list.
 */
public final class CitySelectorDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingView loadingView;

    public CitySelectorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CitySelectorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_selector_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same two views as the loading list's binding: its lookup.
        LoadingRecyclerBinding views = LoadingRecyclerBinding.bind(root);
        return new CitySelectorDialogBinding((ConstraintLayout) root, views.recyclerView, views.loadingView);
    }
}
