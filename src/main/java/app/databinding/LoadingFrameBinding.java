/*
 * Builds and holds the loading_frame layout: a FrameLayout root with a ConstraintLayout and a
 * LoadingView. inflate creates the tree without attaching, adds it to the parent when asked, and
 * hands it to bind. bind finds the two children by id in order and either returns the holder or
 * throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.views.LoadingView;

public final class LoadingFrameBinding implements M0.a_2 {
  public final FrameLayout rootView;

  public final ConstraintLayout constraintContainer;

  public final LoadingView loadingView;

  public LoadingFrameBinding(FrameLayout rootView,
      ConstraintLayout constraintContainer, LoadingView loadingView) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.loadingView = loadingView;
  }

  @Override
  public final View a() {
    return rootView;
  }

  public static LoadingFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.loading_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingFrameBinding bind(View rootView) {
    // The first view not found is named in the exception.
    int id = R.id.constraintContainer;
    // id is reassigned before each lookup so that, on failure, the throw below reads the id of the
    // lookup that came back null.
    ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
    if (constraintContainer != null) {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView != null) {
        // The cast requires the inflated root to be a FrameLayout; any other root class throws
        // ClassCastException here.
        return new LoadingFrameBinding((FrameLayout) rootView, constraintContainer, loadingView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
