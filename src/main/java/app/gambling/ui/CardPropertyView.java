/*
 * Inflates a layout resource into this view and builds a CardPropertyBinding from its root and two
 * required children, a TextView and a CardPropertyItem. If either child is absent it throws a
 * NullPointerException naming the resource of the first one not found.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.CardPropertyBinding;
import app.ui.BindingRelativeLayout;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.controls.CardPropertyItem;

public final class CardPropertyView extends BindingRelativeLayout {

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // The layout is inflated with attachToRoot false, so the addView below is what places it
        // under this view; without that call the binding's views would never be attached.
        final View inflate = layoutInflater.inflate(2131558724, this, false);
        addView(inflate);
        // missingId is moved forward before each lookup, so the exception message names whichever
        // child was absent.
        int missingId = 2131362697;
        final TextView viewById = (TextView) ViewBindings.findChildViewById(inflate, 2131362697);
        if (viewById != null) {
            missingId = 2131362711;
            final CardPropertyItem propertyItem = (CardPropertyItem) ViewBindings.findChildViewById(inflate, 2131362711);
            if (propertyItem != null) {
                return new CardPropertyBinding((ConstraintLayout) inflate, viewById, propertyItem);
            }
        }
        final String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(str);
    }

    public CardPropertyView(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
