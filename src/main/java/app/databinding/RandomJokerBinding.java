/*
 * Binds a layout with two icons, a switch and a list held by ImageSwitchListBinding, using a
 * dirty-flag word guarded by the object's lock. invalidateAll sets bit 0x1 and z() reports whether
 * any bit is set. w() takes and clears the flags in one step; then, if bit 0x1 was set, it gives
 * the left and right icons their fixed content descriptions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;

public final class RandomJokerBinding extends ImageSwitchListBinding {
  // view ids mapped to their binding slots
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362496, 3);
    sViewsWithIds.put(2131363063, 4);
    sViewsWithIds.put(2131362745, 5);
  }

  public long mDirtyFlags;

  public RandomJokerBinding(Y.b_2 bindingComponent, View root, ImageView iconLeft,
      ImageView iconRight, SwitchCompat switchCompat, RecyclerView recyclerList) {
    super(bindingComponent, root, iconLeft, iconRight, switchCompat, recyclerList);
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
        // Clearing before binding, inside the lock, lets an invalidateAll made during the binding
        // below mark the flags dirty again.
        mDirtyFlags = 0;
    }
    // Example: after invalidateAll, w() reads 1 and sets both descriptions; a second w() with no
    // invalidate in between reads 0 and changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {
        TextbookUtilsKt.bindContentDescription(this.iconLeft, ContentDescription.RANDOM_ITEM);
        TextbookUtilsKt.bindContentDescription(this.iconRight, ContentDescription.JOKER);
    }
  }
}
