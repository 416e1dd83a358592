/*
 * Data binding that puts one fixed content description, ContentDescription.NM_RANDOM_SYMBOL, on
 * the inherited icon. markDirty asks for a rebind by setting mDirtyFlags to 1. w consumes that
 * flag and applies the description, and z reports whether a bind is still pending. All three
 * methods touch mDirtyFlags only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;

import Y.DataBindingComponent;

public final class ContentDescriptionItemBinding extends SingleListBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndexes.put(2131363064, 2);
        viewIdIndexes.put(2131362391, 3);
        viewIdIndexes.put(2131362429, 4);
        viewIdIndexes.put(2131362739, 5);
    }

    public final void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        D();
    }

    @Override // Y.ViewDataBinding
    public final void w() {
        long dirtyFlags;
        // Reading and clearing happen in one locked step. A markDirty call that races with this
        // bind sets the bit again, so the next pass picks it up instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            TextbookUtilsKt.bindContentDescription(this.icon, ContentDescription.NM_RANDOM_SYMBOL);
        }
    }

    @Override // Y.ViewDataBinding
    public final boolean z() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public ContentDescriptionItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RecyclerView recyclerView) {
        super(dataBindingComponent, view, imageView, recyclerView);
    }
}
