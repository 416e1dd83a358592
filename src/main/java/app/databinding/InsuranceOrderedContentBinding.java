/*
 * Binding for the insurance main layout: an ordered-insurance section, an offer section and a
 * LoadingView inside a SwipeRefreshLayout root. bind() resolves these views, builds the section's
 * binding with WalletCardBinding.bind, and wraps the offer views in a RefreshHelper created with
 * the value 10. The dirty flags of this binding and of the section binding move together.
 * invalidateAll() sets both, w() clears its own and runs the section's pending bindings, and z()
 * reports pending work when either side has any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.meldalio.shopping.views.LoadingView;

import helpers.RefreshHelper;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import android.widget.ScrollView;
import android.widget.TextView;
import hu.meldalio.shopping.R;
import Y.b_2;
import b1.m_2;

public final class InsuranceOrderedContentBinding extends InsuranceMainBinding {
    /**
     * The static block fills slot 1 of the t, u and v arrays together, which keeps the entry's
     * name, its number and its layout resource id at the same index.
     */
    public static final @NonNull m_2 INCLUDES = new m_2(10);
    static {
        ((String[][]) INCLUDES.t)[1] = new String[] {"layout_insurance_ordered"};
        ((int[][]) INCLUDES.u)[1] = new int[] {3};
        ((int[][]) INCLUDES.v)[1] = new int[] {2131558574};
    }
    /**
     * Maps two view resource ids to the indexes 2 and 4.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362758, 2);
        VIEW_IDS.put(2131362533, 4);
    }

    /**
     * Guarded by this object's lock; invalidateAll() sets it to 2, and w() clears it.
     */
    public long mDirtyFlags;

    /**
     * Each binding's flags are set under that binding's own lock. D() is then called on the
     * section binding first and on this one second.
     */
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Throws ClassCastException if contentBinding is any other InsuranceBindingBase subtype;
        // bind() always passes the result of WalletCardBinding.bind.
        WalletCardBinding insuranceBinding = (WalletCardBinding) contentBinding;
        synchronized (insuranceBinding) {
            insuranceBinding.mDirtyFlags = 1L;
        }
        insuranceBinding.D();
        D();
    }

    @Override
    public final void w() {
        // The flags are cleared without being inspected; all of this binding's work is delegated
        // to the section binding through executePendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        contentBinding.executePendingBindings();
    }
    @Override
    public final boolean z() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the section counts as pending here, so this binding reports true even
        // when its own flags are clear.
        if (contentBinding.z()) {
            return true;
        }
        return false;
    }

    public InsuranceOrderedContentBinding(b_2 _bindingComponent, @NonNull View _root,
            @NonNull InsuranceBindingBase contentBinding, @NonNull LoadingView loadingView,
            RefreshHelper refreshHelper, @NonNull SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, contentBinding, loadingView, refreshHelper, refreshLayout);
    }

    /**
     * Binds fragment_insurance_main: the ordered insurance (layout_insurance_ordered), the offer
     * shown without one (kind 10 of RefreshHelper) and the loader under the pull to refresh.
     */
    @NonNull
    public static InsuranceOrderedContentBinding bind(@NonNull View root) {
        // id is set before each lookup, so the throw at the end names the view that was not found.
        int id = R.id.insuranceOrdered;
        View ordered = ViewBindings.findChildViewById(root, id);
        if (ordered != null) {
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(root, id);
            if (loadingView != null) {
                id = R.id.insuranceOffer;
                ScrollView offer = ViewBindings.findChildViewById(root, id);
                if (offer != null) {
                    id = R.id.offerButton;
                    TextView offerButton = ViewBindings.findChildViewById(root, id);
                    id = R.id.offerList;
                    RecyclerView offerList = ViewBindings.findChildViewById(root, id);
                    id = R.id.offerGroup;
                    Group offerGroup = ViewBindings.findChildViewById(root, id);
                    // All three offer views are fetched before any is checked, so the statement
                    // after this block has to work out which one was missing.
                    if (offerButton != null && offerList != null && offerGroup != null) {
                        // The root doubles as the SwipeRefreshLayout, and the binding component is
                        // null.
                        return new InsuranceOrderedContentBinding(null, root, WalletCardBinding.bind(ordered), loadingView,
                                new RefreshHelper(offer, offerButton, offerList, offerGroup, 10), (SwipeRefreshLayout) root);
                    }
                    // Example: offerButton found and offerList null gives R.id.offerList. If both
                    // were found, the null one must be offerGroup, whose id is already in id.
                    id = offerButton == null ? R.id.offerButton : offerList == null ? R.id.offerList : id;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
