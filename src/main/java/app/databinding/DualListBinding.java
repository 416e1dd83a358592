/*
 * Data binding for the two-list layout that gives the inherited icon the fixed
 * ContentDescription.DELETE description. Dirty state lives in mDirtyFlags, guarded by the instance
 * lock. markDirty sets it, w reads and clears it before binding, and z tells whether a bind is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;

import Y.DataBindingComponent;

public final class DualListBinding extends DualListBindingBase {
    /**
     * Static table filled once at class load with eight entries, indices 2 through 9, and shared
     * by every instance.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndexes.put(2131363252, 2);
        viewIdIndexes.put(2131362999, 3);
        viewIdIndexes.put(2131362430, 4);
        viewIdIndexes.put(2131362036, 5);
        viewIdIndexes.put(2131362741, 6);
        viewIdIndexes.put(2131362742, 7);
        viewIdIndexes.put(2131362743, 8);
        viewIdIndexes.put(2131362744, 9);
    }

    public final void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        D();
    }

    /**
     * Binds only when bit 0 was set. After a pass with nothing marked the flags are 0, and the
     * content description is not applied again.
     */
    @Override // Y.ViewDataBinding
    public final void w() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            TextbookUtilsKt.bindContentDescription(this.icon, ContentDescription.DELETE);
        }
    }

    /**
     * Returns true while any dirty bit is set. For example it gives true right after markDirty and
     * false once w has cleared the flags.
     */
    @Override // Y.ViewDataBinding
    public final boolean z() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public DualListBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3, RecyclerView recyclerView2, ConstraintLayout constraintLayout, SeparatorLine separatorLine, ImageView imageView) {
        super(dataBindingComponent, view, textView, textView2, recyclerView, textView3, recyclerView2, constraintLayout, separatorLine, imageView);
    }
}
