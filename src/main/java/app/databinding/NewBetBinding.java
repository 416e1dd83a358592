/*
 * Inflates and binds the new bet tickets page. inflate creates the layout unattached, adds it to
 * the parent on request, and bind looks up the sliding helper, the tab strip, the ViewPager2 and
 * the bottom control bar in that order, then casts the root to ConstraintLayout. Callers receive
 * ready references to the tabs and pager, but this class links nothing between them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.views.BottomControlView;

/**
 * Binding of the new bet's tickets page (NewBetFragment): the ticket pager and its tabs in the
 * sliding part, the bottom bar under them.
 */
public final class NewBetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout slidingHelper;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewpager;

    @NonNull
    public final BottomControlView control;

    public NewBetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout slidingHelper,
            @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager, @NonNull BottomControlView control) {
        this.rootView = rootView;
        this.slidingHelper = slidingHelper;
        this.tabs = tabs;
        this.viewpager = viewpager;
        this.control = control;
    }

    /**
     * The narrower ConstraintLayout return type spares callers a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself. With true the inflater would
        // return the parent, which bind would then treat as the root.
        View root = inflater.inflate(R.layout.new_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewBetBinding bind(@NonNull View rootView) {
        // Each lookup sets id first. If the pager is missing, for example, id still holds
        // R.id.viewpager and the exception below names it.
        int id = R.id.slidingHelper;
        LinearLayout slidingHelper = ViewBindings.findChildViewById(rootView, id);
        if (slidingHelper != null) {
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs != null) {
                id = R.id.viewpager;
                ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
                if (viewpager != null) {
                    id = R.id.control;
                    BottomControlView control = ViewBindings.findChildViewById(rootView, id);
                    if (control != null) {
                        return new NewBetBinding((ConstraintLayout) rootView, slidingHelper, tabs, viewpager, control);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
