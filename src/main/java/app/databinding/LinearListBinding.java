/*
 * Inflates a linear list block into a BindingCustomView and binds its title, subtitle and
 * RecyclerView. The layout and every child ID are numeric literals, checked one at a time inside a
 * labeled block; each null result records its ID and breaks out to the throw. The root is added to
 * parent before any check, so a failed bind still leaves the inflated view inside parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hu.meldalio.shopping.controls.SeparatorLine;

import app.ui.BindingCustomView;

public final class LinearListBinding implements M0.a_2 {

    public final LinearLayout rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final RecyclerView listView;

    public LinearListBinding(
        final LinearLayout rootView,
        final TextView title,
        final TextView subtitle,
        final RecyclerView listView
    ) {

        this.rootView = rootView;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.listView = listView;
    }

    // Inflates the layout, attaches it to the parent and fails on the first missing child view.
    public static LinearListBinding inflate(
        final LayoutInflater inflater,
        final BindingCustomView parent
    ) {

        // parent must be non-null: it supplies layout params during inflation and then receives
        // the root.
        final View root = inflater.inflate(2131558759, parent, false);
        parent.addView(root);

        int id;
        missingId:
        {
            final TextView title = (TextView) v5.d_2.f(root, 2131362452);
            if (title == null) {
                id = 2131362452;
                break missingId;
            }
            final TextView subtitle = (TextView) v5.d_2.f(root, 2131362665);
            if (subtitle == null) {
                id = 2131362665;
                break missingId;
            }
            final RecyclerView list = (RecyclerView) v5.d_2.f(root, 2131363055);
            if (list == null) {
                id = 2131363055;
                break missingId;
            }
            final SeparatorLine bottomGuideline = (SeparatorLine) v5.d_2.f(root, 2131363252);
            if (bottomGuideline == null) {
                id = 2131363252;
                break missingId;
            }
            // The cast requires the inflated root to be a LinearLayout.
            return new LinearListBinding((LinearLayout) root, title, subtitle, list);
        }
        // id holds the numeric ID whose result was null, and getResourceName turns it into the
        // name shown in the message.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View a() {

        return rootView;
    }
}
