/*
 * Concrete binding for the ticket detail card, storing its twenty-four views through the abstract
 * parent. Pending work is kept in a dirty-flag word. z() reports whether any bit is set. w() takes
 * and clears the word under the object lock and then, when bit 0x1 was set, passes the footer icon
 * and the share button to bindContentDescription.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import Y.DataBindingComponent;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.ExpandingCardPropertyView;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.views.transport.InfoWebView;

public final class TicketDetailBinding extends AbstractTicketDetailBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Filled once at class load, with twenty-eight keys mapped to the indices 3 through 30. One
    // key also appears in DatePickerBinding's table, where it has index 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362999, 3);
    sViewsWithIds.put(2131362947, 4);
    sViewsWithIds.put(2131363207, 5);
    sViewsWithIds.put(2131363208, 6);
    sViewsWithIds.put(2131362253, 7);
    sViewsWithIds.put(2131363063, 8);
    sViewsWithIds.put(2131362955, 9);
    sViewsWithIds.put(2131362956, 10);
    sViewsWithIds.put(2131363263, 11);
    sViewsWithIds.put(2131363124, 12);
    sViewsWithIds.put(2131363297, 13);
    sViewsWithIds.put(2131363298, 14);
    sViewsWithIds.put(2131363290, 15);
    sViewsWithIds.put(2131362454, 16);
    sViewsWithIds.put(2131362451, 17);
    sViewsWithIds.put(2131362948, 18);
    sViewsWithIds.put(2131362927, 19);
    sViewsWithIds.put(2131362291, 20);
    sViewsWithIds.put(2131363140, 21);
    sViewsWithIds.put(2131363064, 22);
    sViewsWithIds.put(2131362293, 23);
    sViewsWithIds.put(2131362292, 24);
    sViewsWithIds.put(2131363065, 25);
    sViewsWithIds.put(2131363313, 26);
    sViewsWithIds.put(2131363066, 27);
    sViewsWithIds.put(2131362230, 28);
    sViewsWithIds.put(2131362311, 29);
    sViewsWithIds.put(2131362539, 30);
  }

  /**
   * The field is public and starts at 0, so w() changes nothing until some caller sets bit 0x1;
   * only that bit is acted on.
   */
  public long mDirtyFlags;

  public TicketDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      TextView titleView, TextView subtitleView, CardPropertyItem typeItem, Group detailGroup,
      ExpandingCardPropertyView expandingView, CardPropertyItem statusItem,
      CardPropertyItem holderItem, InfoWebView infoWebView, CardPropertyItem dateItem,
      ImageView closeButton, CardPropertyItem locationItem, ImageView footerIcon,
      Group extraGroup, SeparatorLine separator, CardPropertyItem tariffItem,
      CardPropertyItem quantityItem, ImageView qrImage, TextView footerText,
      CardPropertyItem refundItem, CardPropertyItem priceDetailItem, CardPropertyItem priceItem,
      CardPropertyItem shareItem, TextView counterText, ImageView shareButton) {
      // Arguments are forwarded by position in the parent constructor's order. Several share a
      // type, so the order here must match that list exactly.
      super(bindingComponent, root, titleView, subtitleView, typeItem, detailGroup, expandingView,
          statusItem, holderItem, infoWebView, dateItem, closeButton, locationItem, footerIcon,
          extraGroup, separator, tariffItem, quantityItem, qrImage, footerText, refundItem,
          priceDetailItem, priceItem, shareItem, counterText, shareButton);
  }

  @Override
  public final boolean z() {
    // The read uses the same lock that w() holds while it clears the flags, so this 64-bit read
    // cannot interleave with that clear.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void w() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both views are passed the same TICKET_QR value. Only bit 0x1 is tested, so other bits are
    // cleared without effect.
    if ((dirtyFlags & 0x1L) != 0) {
        hu.meldalio.shopping.utils.TextbookUtilsKt.bindContentDescription(this.footerIcon, hu.meldalio.shopping.models.ContentDescription.TICKET_QR);
        hu.meldalio.shopping.utils.TextbookUtilsKt.bindContentDescription(this.shareButton, hu.meldalio.shopping.models.ContentDescription.TICKET_QR);
    }
  }
}
