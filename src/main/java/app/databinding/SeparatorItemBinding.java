/*
 * Data binding for the separated-list layout that gives the inherited icon the
 * ContentDescription.DELETE description. markDirty, w and z coordinate through mDirtyFlags under
 * the instance lock. Marking sets bit 0, w swaps the flags to 0 and binds if the bit was set, and
 * z reports pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;

import Y.DataBindingComponent;

public final class SeparatorItemBinding extends SeparatorItemBindingBase {
    /**
     * Filled once at class load with three entries, indices 2 through 4.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndexes.put(2131363252, 2);
        viewIdIndexes.put(2131362430, 3);
        viewIdIndexes.put(2131362745, 4);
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
        // The snapshot is taken and cleared under the lock, while the binding call runs outside
        // it. A markDirty from another thread is never blocked by view work, and its bit survives
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            TextbookUtilsKt.bindContentDescription(this.icon, ContentDescription.DELETE);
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

    public SeparatorItemBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, RecyclerView recyclerView, LinearLayout linearLayout, SeparatorLine separatorLine, ImageView imageView) {
        super(dataBindingComponent, view, textView, recyclerView, linearLayout, separatorLine, imageView);
    }
}
