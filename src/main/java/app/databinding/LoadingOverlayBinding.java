/*
 * View binding for an overlay layout that holds one loading view under a ConstraintLayout root.
 * inflate builds the layout without a parent, and bind finds the loading view, returning the
 * binding or throwing a NullPointerException that names the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.views.LoadingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

public final class LoadingOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  public LoadingOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere; the caller adds getRoot() to its own hierarchy.
    return bind(inflater.inflate(R.layout.loading_overlay, null, false));
  }

  @NonNull
  public static LoadingOverlayBinding bind(@NonNull View rootView) {
    int id = R.id.loadingView;
    // The lookup searches the root's descendants, not the root itself. The root is cast to
    // ConstraintLayout only after this lookup succeeds.
    LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView != null) {
      return new LoadingOverlayBinding((ConstraintLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
