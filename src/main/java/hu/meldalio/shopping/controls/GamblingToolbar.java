/*
 * A toolbar view that inflates its own layout into a binding holding a title, two optional action
 * icons and a tabbed ticket pager, and implements VehicleListActions through those icons. The
 * constructor reads the binding that createBinding builds, gives the pager a
 * NewTotoTicketPagerAdapter and joins the pager to the tab strip with a TabLayoutMediator.
 * addEntry and clearEntries drive the first icon, while insertEntry and refresh drive the second.
 * Each entry call sets the icon's visibility, image, click listener and key.
 */
package hu.meldalio.shopping.controls;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.gambling.draws.TotoTabStrategy;
import app.databinding.ToolbarBinding2;
import app.gambling.draws.NewTotoTicketPagerAdapter;
import com.google.android.material.tabs.TabLayoutMediator;
import app.ui.BindingRelativeLayout;
import app.ui.ToolbarClickListener;
import app.ui.VehicleListActions;

import com.google.android.material.tabs.TabLayout;

import hu.meldalio.shopping.utils.TextbookUtilsKt;

import androidx.viewbinding.ViewBindings;

public final class GamblingToolbar
extends BindingRelativeLayout<ToolbarBinding2>
implements VehicleListActions {
    public static final int DEFAULT_STYLE_RES = 0;

    public GamblingToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ToolbarBinding2 viewBinding = this.get_binding();
        ToolbarBinding2 toolbarBinding = (ToolbarBinding2) viewBinding;
        // The context is cast to FragmentActivity because the pager adapter is built from it, so
        // inflating this view with any other kind of context throws ClassCastException here.
        FragmentActivity activity = (FragmentActivity) context;
        NewTotoTicketPagerAdapter adapter = new NewTotoTicketPagerAdapter(activity);
        toolbarBinding.pager.setAdapter(adapter);
        ToolbarBinding2 tabsBinding = (ToolbarBinding2) this.get_binding();
        ToolbarBinding2 pagerBinding = (ToolbarBinding2) this.get_binding();
        TotoTabStrategy strategy = new TotoTabStrategy(this);
        TabLayout tabLayout = tabsBinding.tabLayout;
        ViewPager2 pager = pagerBinding.pager;
        // Links the tab strip with the ticket pager
        new TabLayoutMediator(tabLayout, pager, strategy).attach();
    }

    /**
     * Shows the first icon (0 is View.VISIBLE) with a fixed image and routes its clicks to
     * resultCallback through a ToolbarClickListener built with 2. A second call replaces the
     * earlier listener, because a view holds only one click listener.
     */
    @Override
    public final void addEntry(String string, Function1 resultCallback) {
        ((ToolbarBinding2) this.get_binding()).firstIcon.setVisibility(0);
        ((ToolbarBinding2) this.get_binding()).firstIcon.setImageResource(2131230959);
        ToolbarBinding2 toolbarBinding = (ToolbarBinding2) this.get_binding();
        ToolbarClickListener clickListener = new ToolbarClickListener(resultCallback, 2);
        toolbarBinding.firstIcon.setOnClickListener(clickListener);
        TextbookUtilsKt.setTextbookKey(((ToolbarBinding2) this.get_binding()).firstIcon, string);
    }

    /**
     * Hides the first icon as INVISIBLE (4), so it keeps its space in the layout. The click
     * listener set by addEntry stays attached.
     */
    @Override
    public final void clearEntries() {
        ((ToolbarBinding2) this.get_binding()).firstIcon.setVisibility(4);
    }

    /**
     * Counterpart of insertEntry: hides the second icon as INVISIBLE (4), leaving its image and
     * listener in place.
     */
    @Override
    public final void refresh() {
        ((ToolbarBinding2) this.get_binding()).secondIcon.setVisibility(4);
    }

    public CharSequence getTitle() {
        return ((ToolbarBinding2) this.get_binding()).title.getText();
    }

    public final ViewPager2 getTotoPager() {
        return ((ToolbarBinding2) this.get_binding()).pager;
    }

    public final LinearLayout getTotoPagerView() {
        return ((ToolbarBinding2) this.get_binding()).totoPagerView;
    }

    /**
     * Same steps as addEntry, but on the second icon. The image resource n10 comes from the
     * caller, and the ToolbarClickListener is built with 1 instead of 2.
     */
    @Override
    public final void insertEntry(int n10, String string, Function1 resultCallback) {
        ((ToolbarBinding2) this.get_binding()).secondIcon.setVisibility(0);
        ((ToolbarBinding2) this.get_binding()).secondIcon.setImageResource(n10);
        ToolbarBinding2 toolbarBinding = (ToolbarBinding2) this.get_binding();
        ToolbarClickListener clickListener = new ToolbarClickListener(resultCallback, 1);
        toolbarBinding.secondIcon.setOnClickListener(clickListener);
        TextbookUtilsKt.setTextbookKey(((ToolbarBinding2) this.get_binding()).secondIcon, string);
    }

    /**
     * Inflates without attaching, adds the root to this view, then looks up each required child in
     * a fixed order. The root is cast to ConstraintLayout, so a layout with another root type
     * fails with ClassCastException.
     */
    @Override
    public final ToolbarBinding2 createBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558692, this, false);
        this.addView(view);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Tracks the id being looked up so a missing view can be reported by name
        int n10 = 2131362792;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362792);
        if (pager != null) {
            n10 = 2131363243;
            // The toolbar child must exist but is not kept in the binding.
            if ((Toolbar) ViewBindings.findChildViewById(view, 2131363243) != null) {
                n10 = 2131363245;
                ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, 2131363245);
                if (firstIcon != null) {
                    n10 = 2131363246;
                    ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, 2131363246);
                    if (secondIcon != null) {
                        n10 = 2131363247;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363247);
                        if (title != null) {
                            n10 = 2131363258;
                            LinearLayout totoPagerView = (LinearLayout) ViewBindings.findChildViewById(view, 2131363258);
                            if (totoPagerView != null) {
                                n10 = 2131363259;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131363259);
                                if (tabLayout != null) {
                                    return new ToolbarBinding2(layout, pager, firstIcon, secondIcon, title, totoPagerView, tabLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, for example, the pager and toolbar are found but the first icon is not, n10 still
        // holds 2131363245 and the message names that resource.
        String resourceName = view.getResources().getResourceName(n10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        ((ToolbarBinding2) this.get_binding()).title.setText(charSequence);
    }
}
