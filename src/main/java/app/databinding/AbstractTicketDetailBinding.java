/*
 * Abstract binding for a ticket detail card that exposes twenty-four views as final public fields:
 * texts, eleven CardPropertyItem rows, images and buttons, two ConstraintLayout groups, an
 * expanding property view, an info web view and a separator. It holds no update logic of its own;
 * TicketDetailBinding extends it and supplies the dirty-flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import Y.DataBindingComponent;
import Y.ViewDataBinding;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.ExpandingCardPropertyView;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.views.transport.InfoWebView;

public abstract class AbstractTicketDetailBinding extends ViewDataBinding {
  /**
   * Zero, the same value the constructor passes to the superclass as its first argument.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final CardPropertyItem dateItem;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to all the
   * views it references, so hiding it hides each referenced view together.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final ExpandingCardPropertyView expandingView;

  @NonNull
  public final CardPropertyItem holderItem;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView closeButton;

  /**
   * This group is separate from detailGroup, so the two sets of referenced views can be shown or
   * hidden independently.
   */
  @NonNull
  public final Group extraGroup;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final CardPropertyItem locationItem;

  @NonNull
  public final CardPropertyItem priceDetailItem;

  @NonNull
  public final CardPropertyItem priceItem;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final CardPropertyItem quantityItem;

  @NonNull
  public final InfoWebView infoWebView;

  @NonNull
  public final CardPropertyItem refundItem;

  @NonNull
  public final SeparatorLine separator;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final CardPropertyItem shareItem;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final CardPropertyItem statusItem;

  @NonNull
  public final CardPropertyItem tariffItem;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CardPropertyItem typeItem;

  /**
   * The views arrive in a fixed order that differs from the field declaration order. With eleven
   * CardPropertyItem and four ImageView parameters, a swapped pair still compiles, so subclasses
   * must forward their arguments in exactly this order.
   */
  public AbstractTicketDetailBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleView, TextView subtitleView, CardPropertyItem typeItem, Group detailGroup,
      ExpandingCardPropertyView expandingView, CardPropertyItem statusItem,
      CardPropertyItem holderItem, InfoWebView infoWebView, CardPropertyItem dateItem,
      ImageView closeButton, CardPropertyItem locationItem, ImageView footerIcon,
      Group extraGroup, SeparatorLine separator, CardPropertyItem tariffItem,
      CardPropertyItem quantityItem, ImageView qrImage, TextView footerText,
      CardPropertyItem refundItem, CardPropertyItem priceDetailItem, CardPropertyItem priceItem,
      CardPropertyItem shareItem, TextView counterText, ImageView shareButton) {
    // Only the root and the component go to the superclass; every child view is kept only in this
    // class's fields, which are assigned next.
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.typeItem = typeItem;
    this.detailGroup = detailGroup;
    this.expandingView = expandingView;
    this.statusItem = statusItem;
    this.holderItem = holderItem;
    this.infoWebView = infoWebView;
    this.dateItem = dateItem;
    this.closeButton = closeButton;
    this.locationItem = locationItem;
    this.footerIcon = footerIcon;
    this.extraGroup = extraGroup;
    this.separator = separator;
    this.tariffItem = tariffItem;
    this.quantityItem = quantityItem;
    this.qrImage = qrImage;
    this.footerText = footerText;
    this.refundItem = refundItem;
    this.priceDetailItem = priceDetailItem;
    this.priceItem = priceItem;
    this.shareItem = shareItem;
    this.counterText = counterText;
    this.shareButton = shareButton;
  }
}
