/*
 * Pairs a ConstraintLayout root with a RecyclerView inside it; there is no lookup here, so the
 * caller supplies both views, and a() returns the root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding implements M0.a_2 {

    public final RecyclerView listView;

    public final ConstraintLayout rootView;


    public ListLayoutBinding(final ConstraintLayout rootView, final RecyclerView listView) {

        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    public View a() {

        return rootView;
    }
}
