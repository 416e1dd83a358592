package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.transport.InfoWebView;
import androidx.viewbinding.ViewBinding;

/**
 * Card binding whose root is the BackgroundCardView itself. getRoot therefore returns the card,
 * not a wrapper layout.
 */
public final class BackgroundCardBinding implements ViewBinding {
  @NonNull
  public final BackgroundCardView rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CardPropertyItem cardItem;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final InfoWebView infoWebView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Parameter order differs from field order. Three TextView and two ImageView parameters share
   * types, so a swapped argument compiles unnoticed.
   */
  public BackgroundCardBinding(@NonNull BackgroundCardView rootView,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull InfoWebView infoWebView, @NonNull CardPropertyItem cardItem,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView arrowImage, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.infoWebView = infoWebView;
    this.cardItem = cardItem;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
