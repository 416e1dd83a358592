package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.views.BackgroundCardView;

/**
 * Both views are fixed at construction; a() always returns the card root, never the list.
 */
public final class BackgroundCardBinding implements M0.a_2 {

    public final RecyclerView recyclerView;

    public final BackgroundCardView rootView;

    public BackgroundCardBinding(BackgroundCardView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View a() {
        return rootView;
    }

}
