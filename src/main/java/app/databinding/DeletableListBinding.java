/*
 * Extends DeletableListBindingBase with a dirty-flag word and uses it to pass the delete icon and
 * ContentDescription.DELETE to TextbookUtilsKt.bindContentDescription. The constructor forwards
 * the views to the base and then marks bit 0. z() reports whether any flag is pending, and w()
 * takes and clears the flags under the object's lock before it binds. The static table records a
 * binding index for each of nine view ids.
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

public final class DeletableListBinding extends DeletableListBindingBase {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Only bit 0 is read by w(). The constructor sets bit 0, so the first pass applies the binding.
     */
    public long mDirtyFlags;

    static {
        // The indices run from 2 through 10, one for each id.
        sViewsWithIds.put(2131363252, 2);
        sViewsWithIds.put(2131362430, 3);
        sViewsWithIds.put(2131362747, 4);
        sViewsWithIds.put(2131362404, 5);
        sViewsWithIds.put(2131362405, 6);
        sViewsWithIds.put(2131362406, 7);
        sViewsWithIds.put(2131362467, 8);
        sViewsWithIds.put(2131362466, 9);
        sViewsWithIds.put(2131362745, 10);
    }

    /**
     * Parameters reach the base in the same order, and the base stores them under its own names;
     * e.g. the third TextView becomes descriptionView and the last argument becomes deleteIcon.
     */
    public DeletableListBinding(Y.b_2 bindingComponent, View root, TextView deletableListComponentContainerActionStatusEdit, TextView deletableListComponentContainerActionStatusContent, TextView deletableListComponentContainerActionStatusContent2, TextView deletableListComponentContainerActionDeletable, TextView deletableListComponentContainerActionStatusBoard, SeparatorLine deletableListComponentContainerActionStatusActions, RecyclerView deletableListComponentContainerActionStatusContainer, LinearLayout deletableListComponentContainerActionStatusAddress, LinearLayout deletableListComponentContainerActionStatusCard, SeparatorLine deletableListComponentContainerActionStatusStatus, ImageView deleteIcon) {
        super(bindingComponent, root, deletableListComponentContainerActionStatusEdit, deletableListComponentContainerActionStatusContent, deletableListComponentContainerActionStatusContent2, deletableListComponentContainerActionDeletable, deletableListComponentContainerActionStatusBoard, deletableListComponentContainerActionStatusActions, deletableListComponentContainerActionStatusContainer, deletableListComponentContainerActionStatusAddress, deletableListComponentContainerActionStatusCard, deletableListComponentContainerActionStatusStatus, deleteIcon);
        // Writing the flag inside the lock keeps this store under the same monitor that z() and
        // w() read through.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
    }

    /**
     * True while any flag bit is set, which includes the state straight after construction.
     */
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
        // The snapshot and the clear happen together, so a flag raised between them cannot be
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // deleteIcon is the base-class field filled from the constructor's last argument.
        if ((dirtyFlags & 0x1L) != 0) {
                TextbookUtilsKt.bindContentDescription(this.deleteIcon, ContentDescription.DELETE);
        }
    }
}
