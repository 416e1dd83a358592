/*
 * Holds the lottery toolbar's seven views for a caller that found them itself. The class has no
 * inflate or bind method, and its fields carry no nullness annotations.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the lottery's toolbar (GamblingToolbar): the title, two action icons and the Toto
 * rounds' pager with its tabs (layout 0x7f0d0124).
 */
public final class ToolbarBinding2 implements M0.a_2 {
    public final ConstraintLayout rootView;
    public final ViewPager2 pager;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView title;
    public final LinearLayout totoPagerView;
    public final TabLayout tabLayout;

    /**
     * Each argument is stored as given. Nothing checks for null, so a missing view surfaces only
     * when its field is used.
     */
    public ToolbarBinding2(ConstraintLayout rootView, ViewPager2 pager, ImageView firstIcon, ImageView secondIcon,
            TextView title, LinearLayout totoPagerView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.title = title;
        this.totoPagerView = totoPagerView;
        this.tabLayout = tabLayout;
    }

    @Override
    public View a() {
        // a() returns the ConstraintLayout root as a plain View.
        return rootView;
    }
}
