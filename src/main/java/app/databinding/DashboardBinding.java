/*
 * Binds the dashboard layout and applies its one data-bound effect, the settings icon's content
 * description. bind() finds thirteen required children in order, builds the binding with a null
 * binding component and calls invalidateAll(), which sets bit 0 of mDirtyFlags and then calls D().
 * w() takes and clears the flags under the object's lock and applies the description when bit 0
 * was set, and z() reports whether any flag is pending. inflate() inflates the layout with no
 * parent and hands the root to bind().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.LinkableTextView;
import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.home.BannerPagerView;
import hu.meldalio.shopping.views.home.DashboardBalanceView;

public final class DashboardBinding extends DashboardBindingBase {

    // View IDs mapped to their binding indices.
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen IDs are registered, with indices 2 through 15 in the order written.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362002, 2);
        sViewsWithIds.put(2131363243, 3);
        sViewsWithIds.put(2131363247, 4);
        sViewsWithIds.put(2131362166, 5);
        sViewsWithIds.put(2131362635, 6);
        sViewsWithIds.put(2131362634, 7);
        sViewsWithIds.put(2131362031, 8);
        sViewsWithIds.put(2131362034, 9);
        sViewsWithIds.put(2131362206, 10);
        sViewsWithIds.put(2131362207, 11);
        sViewsWithIds.put(2131363249, 12);
        sViewsWithIds.put(2131363073, 13);
        sViewsWithIds.put(2131362057, 14);
        sViewsWithIds.put(2131362533, 15);
    }

    /**
     * Only bit 0 is set or tested in this class, and every write here happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public DashboardBinding(
        final Y.b_2 bindingComponent,
        final View root,
        final AppBarLayout appBarLayout,
        final ProgressBar progressBar,
        final DashboardBalanceView balanceView,
        final BannerPagerView firstBannerView,
        final NestedScrollView scrollView,
        final CardView cardView,
        final LinkableTextView linkTextView,
        final LoadingView loadingView,
        final TextView titleView,
        final RecyclerView listView,
        final ImageView settingsView,
        final TextView footerTextView,
        final BannerPagerView secondBannerView
    ) {

        super(
            bindingComponent, root, appBarLayout, progressBar, balanceView, firstBannerView, scrollView, cardView,
            linkTextView, loadingView, titleView, listView, settingsView, footerTextView, secondBannerView);
    }

    /**
     * Sets the flags to exactly 1, dropping any other bit, and calls D() outside the lock; calling
     * it twice before w() runs still leaves one pending flag.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        D();
    }

    /**
     * True from an invalidateAll() until w() clears the flags, false again until the next
     * invalidation.
     */
    @Override
    public boolean z() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step means an invalidateAll() arriving while the
     * description is being applied sets a fresh flag instead of being wiped.
     */
    @Override
    public void w() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The content description is applied once after an invalidation.
        //noinspection PointlessBitwiseExpression
        if ((dirtyFlags & (0x1L << 0)) != 0) {
            TextbookUtilsKt.bindContentDescription(settingsView, ContentDescription.SETTINGS);
        }
    }

    /**
     * Inflates the dashboard layout unattached and binds it; the bindings are applied once.
     */
    public static DashboardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dashboard, null, false));
    }

    /**
     * The labeled block lets each failed check skip the constructor: every break leaves id set to
     * the ID just looked up. If appBarLayout and progressBar resolve but balanceView is null, the
     * break leaves id at R.id.balanceView and the exception names it.
     */
    public static DashboardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.balanceView;
            DashboardBalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = R.id.firstBannerView;
            BannerPagerView firstBannerView = ViewBindings.findChildViewById(rootView, id);
            if (firstBannerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.linkTextView;
            LinkableTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
            if (linkTextView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.settingsView;
            ImageView settingsView = ViewBindings.findChildViewById(rootView, id);
            if (settingsView == null) {
                break missingId;
            }

            id = R.id.footerTextView;
            TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
            if (footerTextView == null) {
                break missingId;
            }

            id = R.id.secondBannerView;
            BannerPagerView secondBannerView = ViewBindings.findChildViewById(rootView, id);
            if (secondBannerView == null) {
                break missingId;
            }

            // The root is kept as a plain View, so unlike most bindings here no cast of the root
            // can fail.
            DashboardBinding binding = new DashboardBinding(null, rootView, appBarLayout, progressBar, balanceView, firstBannerView, scrollView, cardView, linkTextView, loadingView, titleView, listView, settingsView, footerTextView, secondBannerView);
            // Without this call the flags would stay 0 and z() would report nothing pending until
            // something invalidates the binding.
            binding.invalidateAll();
            return binding;
        }
        // Only reachable through a break, so id names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
