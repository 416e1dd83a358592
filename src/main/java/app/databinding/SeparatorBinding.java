/*
 * Inflates a separator block into a BindingRelativeLayout and binds its title, separator line,
 * subtitle, icon and a FrameLayout container. inflate() adds the root to parent at once, then
 * checks each child by numeric ID inside a labeled block. The first null result records its ID and
 * breaks to the throw, so a failed bind still leaves the root attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.SeparatorLine;

import app.ui.BindingRelativeLayout;

public final class SeparatorBinding implements M0.a_2 {

    public final TextView titleView;

    public final SeparatorLine separatorLine;

    public final TextView subtitleView;

    public final ImageView iconView;

    public final FrameLayout containerLayout;

    public final ConstraintLayout rootView;

    public SeparatorBinding(
        final ConstraintLayout rootView,
        final TextView titleView,
        final SeparatorLine separatorLine,
        final TextView subtitleView,
        final ImageView iconView,
        final FrameLayout containerLayout
    ) {

        this.rootView = rootView;
        this.titleView = titleView;
        this.separatorLine = separatorLine;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }

    // Inflates the layout, attaches it to the parent and fails on the first missing child view.
    public static SeparatorBinding inflate(
        final LayoutInflater inflater,
        final BindingRelativeLayout parent
    ) {

        // parent must be non-null, since it supplies layout params during inflation and receives
        // the root on the next line.
        final View root = inflater.inflate(2131558662, parent, false);
        parent.addView(root);

        int id;
        missingId:
        {
            final TextView titleView = (TextView) v5.d_2.f(root, 2131363193);
            if (titleView == null) {
                id = 2131363193;
                break missingId;
            }
            final SeparatorLine separatorLine = (SeparatorLine) v5.d_2.f(root, 2131363194);
            if (separatorLine == null) {
                id = 2131363194;
                break missingId;
            }
            final TextView subtitleView = (TextView) v5.d_2.f(root, 2131363195);
            if (subtitleView == null) {
                id = 2131363195;
                break missingId;
            }
            if ((ImageView) v5.d_2.f(root, 2131363216) == null) {
                id = 2131363216;
                break missingId;
            }
            final ImageView iconView = (ImageView) v5.d_2.f(root, 2131363217);
            if (iconView == null) {
                id = 2131363217;
                break missingId;
            }
            // The FrameLayout found here is stored as containerLayout by the constructor below.
            final FrameLayout actionView = (FrameLayout) v5.d_2.f(root, 2131363218);
            if (actionView == null) {
                id = 2131363218;
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout.
            return new SeparatorBinding((ConstraintLayout) root, titleView, separatorLine, subtitleView, iconView, actionView);
        }
        // id holds the ID whose result was null; if the title and separator line resolve but the
        // subtitle does not, id is 2131363195 here.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View a() {
        return rootView;
    }
}
