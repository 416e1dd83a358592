package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.views.RoundedFragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the fragment container inside a ConstraintLayout root. Both views are fixed at
 * construction.
 */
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
}
