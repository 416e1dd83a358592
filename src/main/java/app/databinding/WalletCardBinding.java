/*
 * Binds the layout_insurance_ordered views into InsuranceBindingBase and applies one effect, the
 * wallet button's content description. bind() looks up eleven IDs from an array in order, builds
 * the binding with a null binding component, sets bit 0 of mDirtyFlags and calls
 * executePendingBindings(). w() reads and clears the flags under the lock and sets the description
 * when bit 0 was set. z() reports whether any flag is still pending.
 */
package app.databinding;

import hu.meldalio.shopping.R;

public final class WalletCardBinding extends InsuranceBindingBase {
    // View IDs mapped to their binding indices.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362166, 2);
        sViewsWithIds.put(2131362238, 3);
        sViewsWithIds.put(2131362474, 4);
        sViewsWithIds.put(2131362255, 5);
        sViewsWithIds.put(2131362121, 6);
        sViewsWithIds.put(2131362318, 7);
        sViewsWithIds.put(2131362079, 8);
        sViewsWithIds.put(2131362983, 9);
        sViewsWithIds.put(2131363252, 10);
        sViewsWithIds.put(2131361977, 11);
        sViewsWithIds.put(2131361979, 12);
        sViewsWithIds.put(2131361976, 13);
        sViewsWithIds.put(2131362058, 14);
    }

    public long mDirtyFlags;

    public WalletCardBinding(
        final Y.b_2 bindingComponent,
        final android.view.View root,
        final androidx.constraintlayout.widget.Group emptyGroup,
        final androidx.recyclerview.widget.RecyclerView itemList,
        final hu.meldalio.shopping.views.BottomControlView bottomControl,
        final hu.meldalio.shopping.controls.CardMenuView primaryLayout,
        final hu.meldalio.shopping.controls.CardMenuView secondaryLayout,
        final androidx.constraintlayout.widget.ConstraintLayout layoutView,
        final hu.meldalio.shopping.controls.CardLinkView linkTextView,
        final hu.meldalio.shopping.controls.CardMenuView tertiaryLayout,
        final hu.meldalio.shopping.views.insurance.OrderedInsuranceDetailsView insuranceDetailsView,
        final hu.meldalio.shopping.controls.CardMenuView quaternaryLayout,
        final android.widget.ImageView iconView
    ) {

        super(bindingComponent, root, emptyGroup, itemList, bottomControl, primaryLayout, secondaryLayout, layoutView, linkTextView, tertiaryLayout, insuranceDetailsView, quaternaryLayout, iconView);
    }

    /**
     * Binds layout_insurance_ordered: the menus are cancel, restore, change type and extend, the
     * link the documents, the icon the wallet button.
     */
    public static WalletCardBinding bind(android.view.View root) {
        // Positions matter, since views[i] is cast by index into the constructor: 3 cancelMenu
        // becomes primaryLayout, 4 restoreMenu secondaryLayout, 7 changeMenu tertiaryLayout, 9
        // extendMenu quaternaryLayout and 10 walletButton iconView. Inserting an ID means shifting
        // every later cast.
        int[] ids = {R.id.additionalsGroup, R.id.additionalsList, R.id.insuranceBottomControl, R.id.cancelMenu,
                R.id.restoreMenu, R.id.insuranceContent, R.id.documentsLink, R.id.changeMenu, R.id.insuranceDetails,
                R.id.extendMenu, R.id.walletButton};
        android.view.View[] views = new android.view.View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            // The first missing ID aborts the loop with a NullPointerException naming it, before
            // any binding is built.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        WalletCardBinding binding = new WalletCardBinding(null, root, (androidx.constraintlayout.widget.Group) views[0],
                (androidx.recyclerview.widget.RecyclerView) views[1], (hu.meldalio.shopping.views.BottomControlView) views[2],
                (hu.meldalio.shopping.controls.CardMenuView) views[3], (hu.meldalio.shopping.controls.CardMenuView) views[4],
                (androidx.constraintlayout.widget.ConstraintLayout) views[5], (hu.meldalio.shopping.controls.CardLinkView) views[6],
                (hu.meldalio.shopping.controls.CardMenuView) views[7],
                (hu.meldalio.shopping.views.insurance.OrderedInsuranceDetailsView) views[8],
                (hu.meldalio.shopping.controls.CardMenuView) views[9], (android.widget.ImageView) views[10]);
        // The content description is applied once, as after an invalidation.
        binding.mDirtyFlags = 1L;
        // mDirtyFlags was set to 1 just above, and bit 0 is the one w() tests.
        binding.executePendingBindings();
        return binding;
    }

    /**
     * True from the moment bind() sets the flag until w() clears it.
     */
    @Override
    public boolean z() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taking and zeroing the flags inside one synchronized block means a flag set while the
     * description is being applied survives for the next pass instead of being cleared.
     */
    @Override
    @SuppressWarnings({"all", "unchecked"})

    public void w() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The content description is applied once after an invalidation.
        if ((dirtyFlags & 1)!= 0) {
            hu.meldalio.shopping.utils.TextbookUtilsKt.bindContentDescription(this.iconView, hu.meldalio.shopping.models.ContentDescription.ADD_TO_WALLET);
        }
    }
}
