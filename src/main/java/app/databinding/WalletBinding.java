/*
 * Binds fragment_insurance_success into the six-view DetailBindingBase and applies one data-bound
 * effect, the wallet icon's content description. bind() looks up six IDs from an array, builds the
 * binding with a null binding component and calls invalidateAll(). invalidateAll() sets bit 0 of
 * mDirtyFlags under the lock and calls D(). w() reads and clears the flags in one locked step and
 * applies the description when bit 0 was set, and z() reports whether flags are pending.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.views.LoadingView;

public final class WalletBinding extends DetailBindingBase {
    // View IDs mapped to their binding indices.
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362166, 2);
        sViewsWithIds.put(2131363236, 3);
        sViewsWithIds.put(2131362620, 4);
        sViewsWithIds.put(2131362021, 5);
        sViewsWithIds.put(2131362441, 6);
        sViewsWithIds.put(2131362533, 7);
    }

    public long mDirtyFlags;

    public WalletBinding(
        final Y.b_2 bindingComponent,
        final android.view.View root,
        final TextView titleView,
        final ConstraintLayout rootLayout,
        final LoadingView loadingView,
        final TextView firstTextView,
        final TextView secondTextView,
        final ImageView iconView
    ) {
        super(bindingComponent, root, titleView, rootLayout, loadingView, firstTextView, secondTextView, iconView);
    }

    /**
     * Binds fragment_insurance_success: the back link (titleView), the message and the title, the
     * wallet button (iconView) and the loader.
     */
    public static WalletBinding bind(android.view.View root) {
        // Array order must match the constructor, since views[i] is cast by position: 0
        // successBack becomes titleView, 1 the content layout, 2 the loader, 3 successMessage
        // firstTextView, 4 successTitle secondTextView and 5 successWallet iconView.
        int[] ids = {hu.meldalio.shopping.R.id.successBack, hu.meldalio.shopping.R.id.successContent, hu.meldalio.shopping.R.id.loadingView,
                hu.meldalio.shopping.R.id.successMessage, hu.meldalio.shopping.R.id.successTitle, hu.meldalio.shopping.R.id.successWallet};
        android.view.View[] views = new android.view.View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            // Stops at the first absent ID, before any binding is built; views found earlier are
            // dropped.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        WalletBinding binding = new WalletBinding(null, root, (TextView) views[0], (ConstraintLayout) views[1], (LoadingView) views[2],
                (TextView) views[3], (TextView) views[4], (ImageView) views[5]);
        binding.invalidateAll();
        return binding;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        D();
    }

    @Override
    public boolean z() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"all", "unchecked"})

    public void w() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The content description is applied once after an invalidation.
        if ((dirtyFlags & 1) != 0) {
            hu.meldalio.shopping.utils.TextbookUtilsKt.bindContentDescription(this.iconView, hu.meldalio.shopping.models.ContentDescription.ADD_TO_WALLET);
        }
    }
}
