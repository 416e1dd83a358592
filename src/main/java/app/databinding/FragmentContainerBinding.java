/*
 * Binds a ConstraintLayout that holds a single RoundedFragmentContainerView. The one-argument
 * inflate() passes a null parent and false. The three-argument inflate() inflates, attaches when
 * asked and runs bind(), which throws a NullPointerException naming fragmentContainer when that
 * child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.RoundedFragmentContainerView;

public final class FragmentContainerBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final RoundedFragmentContainerView fragmentContainer;

    public FragmentContainerBinding(final ConstraintLayout rootView,
        final RoundedFragmentContainerView fragmentContainerView) {

        this.rootView = rootView;
        this.fragmentContainer = fragmentContainerView;
    }

    @Override
    public View a() {
        return rootView;
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {

        View root = inflater.inflate(R.layout.fragment_container, parent, false);
        // With the one-argument overload this branch is never taken, so a null parent is only a
        // problem when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentContainerBinding bind(View rootView) {
        int id = R.id.fragmentContainer;
        RoundedFragmentContainerView fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            // The cast requires rootView to be a ConstraintLayout.
            return new FragmentContainerBinding((ConstraintLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
