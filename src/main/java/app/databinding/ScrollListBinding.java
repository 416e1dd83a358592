/*
 * Binding for a ScrollView root that holds one RecyclerView. a() returns the ScrollView for
 * attaching, and the list is reached through itemList.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import M0.a_2;

public final class ScrollListBinding implements a_2 {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RecyclerView itemList;

    public ScrollListBinding(@NonNull ScrollView rootView, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }
}
