/*
 * Hosts a fragment container and can load a navigation graph into the NavHostFragment that lives
 * in it. createBinding inflates the layout and checks for the container. When the constructor gets
 * XML attributes that yield a resource id at index 0, it passes that id to navigateWithArguments,
 * which builds the graph, attaches the non-null arguments and installs it on the host's
 * NavController.
 */
package hu.meldalio.shopping.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavGraph;

import M0.a_2;

import kotlin.collections.ArraysKt;
import app.base.BaseActivity;
import app.databinding.SwitchableLayoutBinding4;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import d4.StyleableAttrs;
import app.ui.BindingRelativeLayout;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class RoundedFragmentContainerView extends BindingRelativeLayout {

    public RoundedFragmentContainerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Views created in code without attributes skip the XML graph entirely.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.RoundedFragmentContainerView, 0, 0);
            Integer resourceIdOrNull = d_2.p(obtainStyledAttributes, 0);
            if (resourceIdOrNull != null) {
                // No arguments are passed for a graph given in XML.
                navigateWithArguments(resourceIdOrNull.intValue(), new Pair[0]);
            }
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final a_2 createBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558741, this, false);
        addView(inflate);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int i = R.id.fragment_container;
        if (((FragmentContainerView) d_2.f(inflate, i)) != null) {
            // The container is only checked for existence; the binding is built from the root
            // layout.
            return new SwitchableLayoutBinding4(constraintLayout, 3);
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Loads the destination for the given id into the hosted NavHostFragment, adding every pair whose argument is not null.
    public final void navigateWithArguments(int destinationId, Pair... pairs) {
        Context context = getContext();
        // Only a BaseActivity context is used; any other context, such as a wrapper around the
        // activity, leaves host null and the call does nothing.
        FragmentActivity host = context instanceof BaseActivity ? (BaseActivity) context : null;
        FragmentManager fragmentManager;
        // The NavHostFragment is found by the container id in the activity's fragment manager; if
        // none is registered there, the request is dropped without error.
        Fragment fragment = (host == null || (fragmentManager = host.getSupportFragmentManager()) == null) ? null : fragmentManager.findFragmentById(R.id.fragment_container);
        NavHostFragment navHostFragment = fragment instanceof NavHostFragment ? (NavHostFragment) fragment : null;
        if (navHostFragment != null) {
            // The id is inflated as a whole navigation graph, so it must name a graph resource.
            NavGraph entry = navHostFragment.getNavController().getNavInflater().inflate(destinationId);
            Iterator it = ((List) ArraysKt.toList(pairs)).iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                // Each pair must hold a String name and a NavArgument, or the casts throw; for
                // example ("id", arg) is added while ("mode", null) is skipped.
                NavArgument argument = (NavArgument) pair.getSecond();
                if (argument != null) {
                    String str = (String) pair.getFirst();
                    entry.addArgument(str, argument);
                }
            }
            NavController navController = navHostFragment.getNavController();
            // setGraph replaces any current graph and starts at the new graph's start destination,
            // with no extra start arguments.
            navController.setGraph(entry, null);
        }
    }
}
