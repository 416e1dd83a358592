/*
 * Abstract holder for the thirteen dashboard view references that DashboardBinding finds and
 * binds. Its constructor hands 0, the root and the binding component to the superclass, then
 * stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import hu.meldalio.shopping.controls.LinkableTextView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.home.BannerPagerView;
import hu.meldalio.shopping.views.home.DashboardBalanceView;

public abstract class DashboardBindingBase extends Y.e_2 {

    public static final int sViewsWithIdsCount = 0;

    /**
     * All view fields are final and set once; the constructor does not check for null, so bind()
     * in DashboardBinding verifies each view before building.
     */
    public final AppBarLayout appBarLayout;

    public final NestedScrollView scrollView;

    public final RecyclerView listView;

    public final TextView titleView;

    public final ProgressBar progressBar;

    public final TextView footerTextView;

    public final ImageView settingsView;

    public final CardView cardView;

    public final DashboardBalanceView balanceView;

    public final BannerPagerView firstBannerView;

    public final BannerPagerView secondBannerView;

    public final LinkableTextView linkTextView;

    public final LoadingView loadingView;


    /**
     * Parameters follow the order in which DashboardBinding.bind() finds the views, not the field
     * order, so a new view must take the same position here, in the subclass constructor and in
     * the call in bind().
     */
    public DashboardBindingBase(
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

        // bind() passes a null binding component, so null reaches the superclass here.
        super(
            0,
            root,
            bindingComponent
        );

        this.appBarLayout = appBarLayout;
        this.progressBar = progressBar;
        this.balanceView = balanceView;
        this.firstBannerView = firstBannerView;
        this.scrollView = scrollView;
        this.cardView = cardView;
        this.linkTextView = linkTextView;
        this.loadingView = loadingView;
        this.titleView = titleView;
        this.listView = listView;
        this.settingsView = settingsView;
        this.footerTextView = footerTextView;
        this.secondBannerView = secondBannerView;
    }
}
