/*
 * Card view that inflates a recycler-with-button layout into itself and wraps its root card and
 * list in a RecyclerCardBinding for the base layout; building the binding fails at once if any of
 * the three expected child views is absent.
 */
package hu.meldalio.shopping.views.gambling;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingRelativeLayout;

import app.databinding.RecyclerCardBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.views.BackgroundCardView;

import kotlin.collections.EmptyList;

import viewbindings.ViewBindings;

public final class DrawNumberSelectorCardView extends BindingRelativeLayout {
    public static final int defaultStyle;
    /**
     * Starts as the shared Kotlin empty list; typed Object, so callers may store any value here.
     */
    public Object items = EmptyList.INSTANCE;

    static {
        defaultStyle = 0;
    }

    public DrawNumberSelectorCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated without attaching and then added by hand, so the returned root is the card
        // itself rather than this layout.
        View view = layoutInflater.inflate(R.layout.card_recycler_with_button, this, false);
        addView(view);
        // i is set to each ID before it is checked, so the exception below names the first view
        // that was not found.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildView(view, R.id.recycler_view);
        if (recyclerView != null) {
            i = R.id.separator_line;
            if (((SeparatorLine) ViewBindings.findChildView(view, R.id.separator_line)) != null) {
                i = R.id.text_draw;
                if (((TextView) ViewBindings.findChildView(view, R.id.text_draw)) != null) {
                    return new RecyclerCardBinding((BackgroundCardView) view, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
