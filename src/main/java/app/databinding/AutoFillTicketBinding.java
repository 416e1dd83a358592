/*
 * Binds the auto-fill ticket layout on top of the icon, title and two lists held by
 * DualListBinding2, using a dirty-flag word guarded by the object's own lock. invalidateAll sets
 * the flag and z() reports whether any flag is pending. w() takes and clears the flags in one
 * locked step; then, if bit 0x1 was set, it applies the fixed auto-fill-ticket content description
 * to the icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;

public final class AutoFillTicketBinding extends DualListBinding2 {
  // view ids mapped to their binding slots
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363064, 2);
    sViewsWithIds.put(2131362430, 3);
    sViewsWithIds.put(2131362745, 4);
    sViewsWithIds.put(2131362036, 5);
    sViewsWithIds.put(2131363065, 6);
    sViewsWithIds.put(2131362739, 7);
  }

  public long mDirtyFlags;

  public AutoFillTicketBinding(Y.b_2 bindingComponent, View root, ImageView icon,
      TextView titleText, RecyclerView listFirst, RecyclerView listSecond) {
    super(bindingComponent, root, icon, titleText, listFirst, listSecond);
  }

  public final void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, since 0x1 is the only bit this class reads.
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
        // Clearing inside the lock, before the binding below runs, means an invalidateAll that
        // arrives during binding sets the flag again instead of being lost.
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        TextbookUtilsKt.bindContentDescription(this.icon, ContentDescription.AUTO_FILL_TICKET);
    }
  }
}
