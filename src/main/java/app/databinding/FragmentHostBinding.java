/*
 * View binding for a layout whose ConstraintLayout root hosts one rounded fragment container.
 * inflate builds the layout with no parent and hands it to bind, which looks up the container and
 * either returns the pair or throws a NullPointerException that names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.views.RoundedFragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedFragmentContainerView fragmentContainer;

  public FragmentHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the XML root's layout attributes are not turned into
    // LayoutParams, and the caller must add getRoot() to a hierarchy itself.
    return bind(inflater.inflate(R.layout.fragment_host, null, false));
  }

  @NonNull
  public static FragmentHostBinding bind(@NonNull View rootView) {
    int id = R.id.fragmentContainer;
    RoundedFragmentContainerView fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer != null) {
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHostBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
