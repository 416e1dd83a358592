package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.views.LoadingView;

/**
 * a() returns the FrameLayout root, never constraintContainer or loadingView.
 */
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
}
