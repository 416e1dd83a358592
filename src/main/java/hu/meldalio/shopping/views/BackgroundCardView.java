/*
 * A card whose content area is an inner FrameLayout: the constructor inflates a layout holding
 * that frame and adds it to the card, and from then on both addView overrides route new children
 * into the frame. Both the background attribute and setBackground(int) style the frame rather than
 * the card.
 */
package hu.meldalio.shopping.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.R;

import d4.StyleableAttrs;
import stub.RemoteServiceStub;

public final class BackgroundCardView extends CardView {

    public final RemoteServiceStub binding;

    // Once the background container exists, children go into it instead of the card itself.
    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        // The lookup searches inside the card's current children, so it can only succeed after the
        // constructor has added the inflated layout; before that, the child goes straight to the
        // card.
        ViewGroup viewGroup = (ViewGroup) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.background_container);
        if (viewGroup != null) {
            viewGroup.addView(view, i, layoutParams);
        } else {
            super.addView(view, i, layoutParams);
        }
    }

    @Override
    public final void addView(View view) {
        ViewGroup viewGroup = (ViewGroup) androidx.viewbinding.ViewBindings.findChildViewById(this, R.id.background_container);
        if (viewGroup != null) {
            viewGroup.addView(view);
        } else {
            super.addView(view);
        }
    }

    public BackgroundCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater layoutInflater = d_2.m(context);
        // Inflated without attaching so it can be added through addView below, where the container
        // lookup still fails and the layout lands on the card itself.
        View inflate = layoutInflater.inflate(2131558698, this, false);
        // Children declared inside this view in XML are added after the constructor returns, so
        // they reach the frame through the addView overrides.
        addView(inflate);
        int i = R.id.background_container;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (frameLayout != null) {
            this.binding = new RemoteServiceStub((Object) (CardView) inflate, (Object) frameLayout, 15, false);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.BackgroundCardView, 0, 0);
            // Index 0 of the styled attributes; when it gives no drawable, the frame keeps the
            // background from the layout.
            Drawable drawable = obtainStyledAttributes.getDrawable(0);
            if (drawable != null) {
                frameLayout.setBackground(drawable);
            }
            obtainStyledAttributes.recycle();
            return;
        }
        // The exception message names the resource of the missing id.
        String resourceName = inflate.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    /**
     * Takes a resource id, so it is a separate overload from View.setBackground(Drawable); it
     * paints the inner frame and leaves the card's own background unchanged.
     */
    public final void setBackground(int resId) {
        ((FrameLayout) this.binding.view).setBackgroundResource(resId);
    }
}
