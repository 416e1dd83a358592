/*
 * Pairs a ConstraintLayout root with a RecyclerView and a second ConstraintLayout kept as
 * footerLayout. There is no lookup here, so the caller supplies all three, and a() returns the
 * root.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TripleLayoutBinding implements M0.a_2 {

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout rootView;

    public final RecyclerView listView;


    public TripleLayoutBinding(
        final ConstraintLayout rootView,
        final RecyclerView listView,
        final ConstraintLayout footerLayout
    ) {

        this.rootView = rootView;
        this.listView = listView;
        this.footerLayout = footerLayout;
    }

    @Override
    public View a() {
        return rootView;
    }
}
