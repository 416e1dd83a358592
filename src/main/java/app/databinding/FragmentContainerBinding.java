package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.views.RoundedFragmentContainerView;

public final class FragmentContainerBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final RoundedFragmentContainerView fragmentContainer;

    /**
     * The fragmentContainerView argument is stored as fragmentContainer; a() returns the
     * ConstraintLayout root, not the container.
     */
    public FragmentContainerBinding(final ConstraintLayout rootView,
        final RoundedFragmentContainerView fragmentContainerView) {

        this.rootView = rootView;
        this.fragmentContainer = fragmentContainerView;
    }

    @Override
    public View a() {
        return rootView;
    }
}
