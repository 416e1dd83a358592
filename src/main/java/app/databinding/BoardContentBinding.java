/*
 * Keeps a dirty-flag word on top of the views held by SwitchItemBindingBase and, when flagged,
 * passes the inherited leftIcon and ContentDescription.BOARD to
 * TextbookUtilsKt.bindContentDescription. The constructor only forwards its views to the
 * superclass. The methods run in a set order: invalidateAll sets bit 0 and calls D(), z() reports
 * true while any bit is set, and w() takes and clears the flags before acting on bit 0. Every read
 * and write of the flag word happens inside synchronized(this), so all three methods share one
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.WarningView;

public final class BoardContentBinding extends SwitchItemBindingBase {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 because the constructor leaves it untouched, so z() returns false and w() binds
     * nothing until invalidateAll has run at least once.
     */
    public long mDirtyFlags;

    static {
        // Maps each of 29 view ids to a binding index; the indices run from 2 through 30, each
        // used once.
        sViewsWithIds.put(2131362947, 2);
        sViewsWithIds.put(2131363207, 3);
        sViewsWithIds.put(2131363208, 4);
        sViewsWithIds.put(2131362253, 5);
        sViewsWithIds.put(2131363239, 6);
        sViewsWithIds.put(2131363064, 7);
        sViewsWithIds.put(2131363142, 8);
        sViewsWithIds.put(2131363068, 9);
        sViewsWithIds.put(2131363141, 10);
        sViewsWithIds.put(2131363308, 11);
        sViewsWithIds.put(2131363302, 12);
        sViewsWithIds.put(2131363306, 13);
        sViewsWithIds.put(2131363070, 14);
        sViewsWithIds.put(2131362017, 15);
        sViewsWithIds.put(2131362927, 16);
        sViewsWithIds.put(2131363065, 17);
        sViewsWithIds.put(2131363299, 18);
        sViewsWithIds.put(2131363021, 19);
        sViewsWithIds.put(2131363301, 20);
        sViewsWithIds.put(2131363300, 21);
        sViewsWithIds.put(2131362979, 22);
        sViewsWithIds.put(2131363067, 23);
        sViewsWithIds.put(2131362976, 24);
        sViewsWithIds.put(2131362977, 25);
        sViewsWithIds.put(2131362980, 26);
        sViewsWithIds.put(2131362978, 27);
        sViewsWithIds.put(2131363069, 28);
        sViewsWithIds.put(2131363213, 29);
        sViewsWithIds.put(2131363212, 30);
    }

    /**
     * Takes views already found in the root and forwards them to the superclass in the same order.
     */
    public BoardContentBinding(Y.DataBindingComponent bindingComponent, View root, SwitchControlElement boardActivationGroupActionController, TextView boardActivationGroupAction, CardPropertyItem boardActivationGroupPropertyBrochure, ImageView boardActivationGroupActionAccessory, TextView boardActivationGroupFooterPropertySubtitle, TextView boardActivationGroupFooterPropertyFooter, Group boardActivationGroupFooterPropertySubtitleGroup, BackgroundCardView boardActivationGroupFooterBackgroundCard, TextView boardActivationGroupFooterTitle, SeparatorLine boardActivationGroupActionSeparator, Group boardActivationGroupActionSeparatorGroup, ImageView boardActivationGroupFooterActionAccessory, ImageView boardActivationGroupFooterProperty2tRightActionAccessory, TextView boardActivationGroupFooterPropertyRightText, Group boardActivationGroupFooterPropertyRightTextGroup, WarningView boardActivationGroupFooterPropertyHintText, Group boardActivationGroupFooterPropertyHintTextGroup, TextView boardActivationGroupFooterPropertyFooterText, Group boardActivationGroupFooterPropertyFooterTextGroup, TextView boardActivationGroupFooterPropertySubtitleText) {
        super(bindingComponent, root, boardActivationGroupActionController, boardActivationGroupAction, boardActivationGroupPropertyBrochure, boardActivationGroupActionAccessory, boardActivationGroupFooterPropertySubtitle, boardActivationGroupFooterPropertyFooter, boardActivationGroupFooterPropertySubtitleGroup, boardActivationGroupFooterBackgroundCard, boardActivationGroupFooterTitle, boardActivationGroupActionSeparator, boardActivationGroupActionSeparatorGroup, boardActivationGroupFooterActionAccessory, boardActivationGroupFooterProperty2tRightActionAccessory, boardActivationGroupFooterPropertyRightText, boardActivationGroupFooterPropertyRightTextGroup, boardActivationGroupFooterPropertyHintText, boardActivationGroupFooterPropertyHintTextGroup, boardActivationGroupFooterPropertyFooterText, boardActivationGroupFooterPropertyFooterTextGroup, boardActivationGroupFooterPropertySubtitleText);
    }

    /**
     * Assigns 0x1 rather than OR-ing it in, which loses nothing because bit 0 is the only flag;
     * D() is called after the lock is released.
     */
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        D();
    }

    /**
     * True exactly when mDirtyFlags is non-zero, read under the same lock that invalidateAll and
     * w() use.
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
        synchronized(this) {
            // Reading and zeroing in one locked step means a flag raised while the binding below
            // runs is kept for the next w() instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x1, 0x1 & 0x1 is non-zero and the
        // description is bound; a second w() with no new invalidateAll sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                TextbookUtilsKt.bindContentDescription(this.leftIcon, ContentDescription.BOARD);
        }
    }
}
