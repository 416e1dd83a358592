/*
 * Inflates a dashboard layout into this view and wraps it in a DashboardBalanceBinding. If a
 * required child cannot be found, it fails at once with a NullPointerException that names the
 * first missing child. createBinding does its lookups in a fixed order, and setOnClickListener
 * only stores a no-argument callback in clickListener.
 */
package hu.meldalio.shopping.views.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.BindingRelativeLayout;

import app.databinding.DashboardBalanceBinding;

public final class DashboardBalanceView extends BindingRelativeLayout {
    /**
     * Null until setOnClickListener assigns it.
     */
    public Function0 clickListener;

    public DashboardBalanceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.ui.BindingRelativeLayout
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // With attachToRoot false, inflate returns the layout's own root rather than this view,
        // which is why it can be cast to ConstraintLayout later; addView then attaches it by hand.
        View viewInflate = layoutInflater.inflate(2131558693, this, false);
        addView(viewInflate);

        // i holds the ID of the lookup in progress, so if, say, the third lookup returns null, the
        // exception below names that third ID.
        int i = 2131362032;

        // This child must exist but is not passed to the binding.
        if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131362032)) != null) {
            i = 2131362033;

            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362033);

            if (textView != null) {
                i = 2131362237;

                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362237);

                if (linearLayout != null) {
                    i = 2131362439;

                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362439);

                    if (imageView != null) {
                        i = 2131362440;

                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362440);

                        if (imageView2 != null) {
                            return new DashboardBalanceBinding((ConstraintLayout) viewInflate, textView, linearLayout, imageView, imageView2);
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its full resource name for the message.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i));

        throw new NullPointerException(strConcat);
    }

    /**
     * Takes a Function0, not a View.OnClickListener, so this overloads View.setOnClickListener
     * instead of overriding it; a null action is rejected before it is stored.
     */
    public final void setOnClickListener(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "listener");
        this.clickListener = action;
    }
}
