/*
 * Concrete binding for the gambling ticket card, using the same dirty-flag cycle as
 * DatePickerBinding. invalidateAll sets bit 0x1 and calls D(), and z() reports whether any bit is
 * pending. w() clears the flags under the lock and, when bit 0x1 was set, passes the previous and
 * next buttons to bindContentDescription with their own ContentDescription values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import Y.DataBindingComponent;

import hu.meldalio.shopping.views.BackgroundCardView;

public final class GamblingTicketBinding extends AbstractCardBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Filled once at class load: three integer keys mapped to the indices 3, 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362166, 3);
    sViewsWithIds.put(2131363236, 4);
    sViewsWithIds.put(2131362945, 5);
  }

  public long mDirtyFlags;

  public GamblingTicketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      BackgroundCardView cardView, ImageView prevButton, LinearLayout ticketContainer,
      ImageView nextButton, TextView ticketTitle) {
    super(bindingComponent, root, cardView, prevButton, ticketContainer, nextButton, ticketTitle);
  }

  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    D();
  }

  @Override
  public final boolean z() {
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
    // Only bit 0x1 is tested, so any other bit left in the flags is cleared without effect.
    if ((dirtyFlags & 0x1L) != 0) {
        hu.meldalio.shopping.utils.TextbookUtilsKt.bindContentDescription(this.prevButton, hu.meldalio.shopping.models.ContentDescription.PREV_GAMBLING_TICKET);
        hu.meldalio.shopping.utils.TextbookUtilsKt.bindContentDescription(this.nextButton, hu.meldalio.shopping.models.ContentDescription.NEXT_GAMBLING_TICKET);
    }
  }
}
