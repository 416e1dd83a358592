/*
 * Wraps a WarningView in a card and forwards the title, caption, text color and background color
 * to it. The constructor inflates the card, checks for the warning view, then applies the XML
 * attributes through the same setters that later callers use.
 */
package hu.meldalio.shopping.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import stub.RemoteServiceStub;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.R;

public final class WarningCardView extends RelativeLayout {

    public final RemoteServiceStub binding;

    public WarningCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater layoutInflater = d_2.m(context);
        View inflate = layoutInflater.inflate(2131558767, this, false);
        addView(inflate);
        CardView cardView = (CardView) inflate;
        int i = R.id.warning_view;
        // Only the inner view is looked up; the root is already known to be the inflated card.
        WarningView warningView = (WarningView) v5.d_2.f(inflate, i);
        if (warningView != null) {
            this.binding = new RemoteServiceStub((Object) cardView, (Object) warningView, 16, false);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.WarningCardView, 0, 0);
            // Index 3 gives the title, 1 the caption, 2 the color and 0 the background, and each
            // color falls back to a color resource when absent.
            setTitle(d_2.q(3, context, obtainStyledAttributes));
            setCaption(d_2.q(1, context, obtainStyledAttributes));
            // The boxed colors are never null here, so the setters' null fallback is not reached
            // during construction; these defaults use the same resources as the setters, so change
            // them together.
            setColor(Integer.valueOf(obtainStyledAttributes.getColor(2, context.getColor(2131100530))));
            setBackground(Integer.valueOf(obtainStyledAttributes.getColor(0, context.getColor(2131100529))));
            obtainStyledAttributes.recycle();
            return;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    /**
     * All getters read back from the inner WarningView, not from this layout.
     */
    public final Integer getBackgroundColor() {
        return ((WarningView) this.binding.view).getBackgroundColor();
    }

    public final CharSequence getCaption() {
        return ((WarningView) this.binding.view).getCaption();
    }

    public final Integer getColor() {
        return ((WarningView) this.binding.view).getColor();
    }

    public final CharSequence getTitle() {
        return ((WarningView) this.binding.view).getTitle();
    }

    // A null value falls back to the default color.
    public final void setBackground(Integer num) {
        // Takes an Integer, so it is a separate overload from View.setBackground(Drawable); it
        // colors the inner WarningView, not this layout.
        WarningView warningView = (WarningView) this.binding.view;
        warningView.setBackground(num != null ? num.intValue() : getContext().getColor(2131100529));
    }

    public final void setCaption(CharSequence charSequence) {
        ((WarningView) this.binding.view).setCaption(charSequence);
    }

    // A null value falls back to the default color.
    public final void setColor(Integer num) {
        WarningView warningView = (WarningView) this.binding.view;
        warningView.setColor(num != null ? num.intValue() : getContext().getColor(2131100530));
    }

    public final void setTitle(CharSequence charSequence) {
        ((WarningView) this.binding.view).setTitle(charSequence);
    }
}
