/*
 * Constructs a RelativeLayout that inflates a section layout holding a title, a vertical list and
 * a divider. It verifies that each required child exists and keeps a RemoteServiceStub binding
 * over the root and the list. It fails with a NullPointerException naming the first missing child.
 */
package app.gambling.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import stub.RemoteServiceStub;

import hu.meldalio.shopping.controls.SeparatorLine;

import kotlin.collections.EmptyList;

public final class SectionListView extends RelativeLayout {
    public final RemoteServiceStub binding;
    /**
     * Starts as Kotlin's EmptyList and is typed Object, so any value can replace it later.
     */
    public Object items;

    public SectionListView(Context context) {
        super(context, null, 0);
        // The section layout is inflated unattached and then added, so it is attached exactly
        // once.
        View view = com.bumptech.glide.d_2.m(context).inflate(2131558706, this, false);
        addView(view);
        int i = 2131362430;//R.id.titleTextView;
        TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, 2131362430);//R.id.titleTextView
        if (titleTextView != null) {
            i = 2131362738;//R.id.verticalListView;
            RecyclerView verticalListView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362738);//R.id.verticalListView
            if (verticalListView != null) {
                i = 2131363252;//R.id.dividerView;
                SeparatorLine dividerView = (SeparatorLine) ViewBindings.findChildViewById(view, 2131363252);//R.id.dividerView
                if (dividerView != null) {
                    // The root is cast to LinearLayout, so the layout's top element must be one.
                    // Only the root and the list go into the binding. The title and divider are
                    // checked but not kept.
                    binding = new RemoteServiceStub((LinearLayout)view, verticalListView, 16, false);
                    items = EmptyList.INSTANCE;
                    return;
                }
            }
        }
        // i always holds the ID of the child being looked up, so the message names the first one
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
