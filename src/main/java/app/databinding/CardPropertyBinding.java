/*
 * Holds a card property row's ConstraintLayout root, title TextView and CardPropertyItem, all set
 * by position in the constructor, and a() returns the root; trmTicketItem fills propertyItem and
 * textTitle1 fills titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hu.meldalio.shopping.controls.CardPropertyItem;

public final class CardPropertyBinding implements M0.a_2 {

    public final CardPropertyItem propertyItem;

    public final ConstraintLayout root;

    public final TextView titleText;

    public CardPropertyBinding(ConstraintLayout rootView, TextView textTitle1, CardPropertyItem trmTicketItem) {
        this.root = rootView;
        this.propertyItem = trmTicketItem;
        this.titleText = textTitle1;
    }

    @Override
    public final View a() {
        return root;
    }

}
