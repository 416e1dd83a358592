/*
 * Concrete binding over ContentBindingBase whose only bound expression sets the icon's content
 * description to ContentDescription.DELETE through TextbookUtilsKt. A dirty-flag word records
 * pending work: w() takes and clears it under the object lock and binds the icon when bit 0x1 was
 * set, and z() answers whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;

import Y.b_2;

public final class ContentDescriptionBinding extends ContentBindingBase {
    /**
     * Maps seven view resource ids to the indexes 2 through 8.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363252, 2);
        VIEW_IDS.put(2131362430, 3);
        VIEW_IDS.put(2131362036, 4);
        VIEW_IDS.put(2131362741, 5);
        VIEW_IDS.put(2131362742, 6);
        VIEW_IDS.put(2131362743, 7);
        VIEW_IDS.put(2131362744, 8);
    }

    public long mDirtyFlags;

    @Override
    public final void w() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block means a bit set by another
        // thread after this point waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x3 binds the icon, while flags 0x2 alone binds nothing here, although it
        // was still cleared above.
        if ((dirtyFlags & 0x1L) != 0) {
            TextbookUtilsKt.bindContentDescription(this.icon, ContentDescription.DELETE);
        }
    }
    @Override
    public final boolean z() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ContentDescriptionBinding(b_2 _bindingComponent, @NonNull View _root,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull RecyclerView itemList, @NonNull TextView footerText,
            @NonNull RecyclerView secondList, @NonNull ImageView icon) {
        super(_bindingComponent, _root, titleText, subtitleText, itemList, footerText, secondList, icon);
    }
}
