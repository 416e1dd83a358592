/*
 * Concrete date picker binding driven by a dirty-flag word. invalidateAll sets bit 0x1 and calls
 * D(), and z() reports whether any bit is set. w() takes and clears the flags under the object
 * lock, then, when bit 0x1 was set, passes the clear button and NM_RANDOM_DATE to
 * bindContentDescription.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import Y.DataBindingComponent;

import hu.meldalio.shopping.controls.DateNumberPickersDropdownView;

public final class DatePickerBinding extends AbstractDatePickerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Built once at class load, mapping four integer keys to the indices 2 through 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363064, 2);
    sViewsWithIds.put(2131362210, 3);
    sViewsWithIds.put(2131362428, 4);
    sViewsWithIds.put(2131362216, 5);
  }

  public long mDirtyFlags;

  public DatePickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      DateNumberPickersDropdownView dateDropdown, ImageView clearButton) {
    super(bindingComponent, root, dateDropdown, clearButton);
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
    // The flags are copied and then zeroed inside the lock, so a flag set while the binding work
    // below runs is kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        hu.meldalio.shopping.utils.TextbookUtilsKt.bindContentDescription(this.clearButton, hu.meldalio.shopping.models.ContentDescription.NM_RANDOM_DATE);
    }
  }
}
