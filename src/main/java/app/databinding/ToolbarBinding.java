package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.GamblingToolbar;

public final class ToolbarBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final GamblingToolbar toolbar;


    /**
     * Both views are fixed here; a() returns the ConstraintLayout root, never the toolbar.
     */
    public ToolbarBinding(final ConstraintLayout rootView, final GamblingToolbar toolbar) {

        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public View a() {

        return rootView;
    }
}
