package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the route's station sheet (station_selector): the regular and the extra-ticket
 * stations, each list in its group; StationSelectorDialogFragment looks the views up itself.
 */
public final class StationSelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Group extraGroup;
    @NonNull
    public final RecyclerView extraList;
    @NonNull
    public final RecyclerView regularList;
    @NonNull
    public final Group regularGroup;

    public StationSelectorBinding(@NonNull LinearLayout rootView, @NonNull Group extraGroup, @NonNull RecyclerView extraList, @NonNull RecyclerView regularList, @NonNull Group regularGroup) {
        this.rootView = rootView;
        this.extraGroup = extraGroup;
        this.extraList = extraList;
        this.regularList = regularList;
        this.regularGroup = regularGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
