/*
 * Holds a LinearLayout root with a title TextView and a RecyclerView, set by position in the
 * constructor (titleContent to titleText, itemList to recyclerView); a() returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearRecyclerBinding implements M0.a_2 {

    public final LinearLayout root;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(LinearLayout rootView, TextView titleContent, RecyclerView itemList) {
        this.root = rootView;
        this.titleText = titleContent;
        this.recyclerView = itemList;
    }

    @Override
    public final View a() {
        return root;
    }

}
