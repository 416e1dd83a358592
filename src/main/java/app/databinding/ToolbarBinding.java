/*
 * Binds the activity_gambling_new_bet layout, a ConstraintLayout root with a GamblingToolbar
 * child. inflate() inflates with no parent, so the root is never attached here. It throws a
 * NullPointerException naming the toolbar ID when that child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.GamblingToolbar;

public final class ToolbarBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final GamblingToolbar toolbar;


    public ToolbarBinding(final ConstraintLayout rootView, final GamblingToolbar toolbar) {

        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public View a() {

        return rootView;
    }

    /** The new bet's activity (GamblingNewBetActivity): the lottery toolbar over its pages. */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_gambling_new_bet, null, false);
        GamblingToolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar != null) {
            // The cast requires the inflated root to be a ConstraintLayout.
            return new ToolbarBinding((ConstraintLayout) root, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar)));
    }
}
