/*
 * Holds the balance details page's views as final fields that the constructor fills once, and
 * getRoot exposes them through the outer frame. The class has no inflate or bind method of its
 * own, so the code that creates it must find all seven views itself and pass them in the
 * constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.controls.LinkableTextView;
import hu.meldalio.shopping.views.LoadingView;

/**
 * Binding of the balance details page (BalanceDetailsFragment builds it from its layout): the
 * content with the total, the balance rows' container and two links, and the loading view.
 */
public final class BalanceDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final LinkableTextView linkTextFirst;

  @NonNull
  public final LinkableTextView linkTextSecond;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView totalText;

  public BalanceDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout balanceContainer,
      @NonNull LinkableTextView linkTextFirst, @NonNull LinkableTextView linkTextSecond,
      @NonNull ConstraintLayout contentContainer, @NonNull LoadingView loadingView,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.linkTextFirst = linkTextFirst;
    this.linkTextSecond = linkTextSecond;
    this.contentContainer = contentContainer;
    this.loadingView = loadingView;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
