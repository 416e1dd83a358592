/*
 * A bottom action bar with a price row and up to two text buttons. The constructor inflates its
 * layout, checks that each required view exists, stores the views in a BottomControlBinding, and
 * then pushes the XML attributes through the public setters, so construction and later calls share
 * one code path. Every getter and setter reads or writes those bound views, while the divider and
 * shadow toggles act on this layout's own foreground and elevation.
 */
package hu.meldalio.shopping.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import kotlin.jvm.functions.Function0;
import binding.BottomControlBinding;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.R;

public final class BottomControlView extends RelativeLayout {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Filled once in the constructor; each accessor casts its field back to the view type it was
     * built from.
     */
    public final BottomControlBinding binding;
    /** Shows or hides the call-to-action's scroll icon (the begin page's form); null: no icon. */
    public kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> setCtaIcon;

    public BottomControlView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater layoutInflater = d_2.m(context);
        View inflate = layoutInflater.inflate(2131558697, this, false);
        addView(inflate);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // Before each lookup, i is set to the id being checked, so when a lookup fails and control
        // drops out of the nested ifs, i names the missing view; for example, a layout without
        // price_view leaves i equal to R.id.price_view for the message below.
        int i = R.id.price_barrier;
        // The barriers are looked up only to prove they exist; they are not kept in the binding.
        if (((Barrier) d_2.f(inflate, i)) != null) {
            i = R.id.price_group;
            Group group = (Group) d_2.f(inflate, i);
            if (group != null) {
                i = R.id.price_title;
                TextView textView = (TextView) d_2.f(inflate, i);
                if (textView != null) {
                    i = R.id.price_title_barrier;
                    if (((Barrier) d_2.f(inflate, i)) != null) {
                        i = R.id.price_view;
                        TextView textView2 = (TextView) d_2.f(inflate, i);
                        if (textView2 != null) {
                            i = R.id.primary_button_barrier;
                            if (((Barrier) d_2.f(inflate, i)) != null) {
                                i = R.id.primary_button;
                                TextView textView3 = (TextView) d_2.f(inflate, i);
                                if (textView3 != null) {
                                    i = R.id.secondary_button;
                                    TextView textView4 = (TextView) d_2.f(inflate, i);
                                    if (textView4 != null) {
                                        BottomControlBinding bottomControlBinding = new BottomControlBinding();
                                        bottomControlBinding.root = constraintLayout;
                                        bottomControlBinding.priceGroup = group;
                                        bottomControlBinding.priceTitle = textView;
                                        bottomControlBinding.priceView = textView2;
                                        bottomControlBinding.primaryButton = textView3;
                                        bottomControlBinding.secondaryButton = textView4;
                                        this.binding = bottomControlBinding;
                                        // Attribute indices: 2 and 4 give the button labels, 3 and
                                        // 6 their enabled states (true when absent), 1 the price
                                        // row's visibility (hidden when absent), 0 the price title
                                        // and 5 the secondary button's start icon. A null label
                                        // passed on to a setter hides that button.
                                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.BottomControlView, 0, 0);
                                        setPrimaryButton(d_2.q(2, context, obtainStyledAttributes));
                                        setPrimaryButtonEnabled(obtainStyledAttributes.getBoolean(3, true));
                                        setSecondaryButton(d_2.q(4, context, obtainStyledAttributes));
                                        setSecondaryButtonEnabled(obtainStyledAttributes.getBoolean(6, true));
                                        setPriceVisible(obtainStyledAttributes.getBoolean(1, false));
                                        String stringOrResource = d_2.q(0, context, obtainStyledAttributes);
                                        // A null result falls back to a string resource, so the
                                        // title is never set to null here.
                                        if (stringOrResource == null) {
                                            stringOrResource = context.getString(2131952147);
                                        }
                                        setPriceTitle(stringOrResource);
                                        Integer resourceIdOrNull = d_2.p(obtainStyledAttributes, 5);
                                        // When no resource id comes back, 0 is passed, which
                                        // leaves the secondary button without a left drawable.
                                        textView4.setCompoundDrawablesWithIntrinsicBounds(resourceIdOrNull != null ? resourceIdOrNull.intValue() : 0, 0, 0, 0);
                                        // Recycled only after every read; the TypedArray must not
                                        // be touched past this point.
                                        obtainStyledAttributes.recycle();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    public final String getPrice() {
        CharSequence text = ((TextView) this.binding.priceView).getText();
        if (text != null) {
            return text.toString();
        }
        return null;
    }

    public final String getPriceTitle() {
        CharSequence text = ((TextView) this.binding.priceTitle).getText();
        if (text != null) {
            return text.toString();
        }
        return null;
    }

    public final boolean getPriceVisible() {
        Group group = (Group) this.binding.priceGroup;
        // Only VISIBLE counts, so both INVISIBLE and GONE read as hidden.
        return group.getVisibility() == 0;
    }

    public final String getPrimaryButton() {
        CharSequence text = ((TextView) this.binding.primaryButton).getText();
        if (text != null) {
            return text.toString();
        }
        return null;
    }

    public final boolean getPrimaryButtonEnabled() {
        return ((TextView) this.binding.primaryButton).isEnabled();
    }

    public final String getSecondaryButton() {
        CharSequence text = ((TextView) this.binding.secondaryButton).getText();
        if (text != null) {
            return text.toString();
        }
        return null;
    }

    public final boolean getSecondaryButtonEnabled() {
        return ((TextView) this.binding.secondaryButton).isEnabled();
    }

    public final boolean getSecondaryButtonVisible() {
        TextView textView = (TextView) this.binding.secondaryButton;
        return textView.getVisibility() == 0;
    }

    public final void setPrice(String str) {
        ((TextView) this.binding.priceView).setText(str);
    }

    public final void setPriceTitle(String str) {
        ((TextView) this.binding.priceTitle).setText(str);
    }

    public final void setPriceVisible(boolean z) {
        Group group = (Group) this.binding.priceGroup;
        // Visibility 0 is VISIBLE and 8 is GONE; the Group applies it to every view it references
        // in the layout, so the row's views hide and show together.
        group.setVisibility(z ? 0 : 8);
    }

    // A null label hides the button.
    public final void setPrimaryButton(String str) {
        BottomControlBinding bottomControlBinding = this.binding;
        ((TextView) bottomControlBinding.primaryButton).setText(str);
        TextView textView = (TextView) bottomControlBinding.primaryButton;
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        textView.setVisibility(str == null ? 8 : 0);
    }

    /**
     * Each call replaces the previous listener; the button holds a BottomButtonClickListener
     * wrapping the given Function0.
     */
    public final void setPrimaryButtonClickedListener(Function0 action) {
        ((TextView) this.binding.primaryButton).setOnClickListener(new BottomButtonClickListener(action));
    }

    public final void setPrimaryButtonEnabled(boolean z) {
        ((TextView) this.binding.primaryButton).setEnabled(z);
    }

    // A null label hides the button.
    public final void setSecondaryButton(String str) {
        BottomControlBinding bottomControlBinding = this.binding;
        ((TextView) bottomControlBinding.secondaryButton).setText(str);
        TextView textView = (TextView) bottomControlBinding.secondaryButton;
        // setSecondaryButtonVisible changes the same visibility, and whichever runs last wins:
        // setSecondaryButton("Skip") followed by setSecondaryButtonVisible(false) keeps the label
        // but hides the button.
        textView.setVisibility(str == null ? 8 : 0);
    }

    public final void setSecondaryButtonClickedListener(Function0 action) {
        ((TextView) this.binding.secondaryButton).setOnClickListener(new BottomButtonClickListener(action));
    }

    public final void setSecondaryButtonEnabled(boolean z) {
        ((TextView) this.binding.secondaryButton).setEnabled(z);
    }

    public final void setSecondaryButtonVisible(boolean z) {
        TextView textView = (TextView) this.binding.secondaryButton;
        // Only the visibility changes; the label stays, so showing the button again brings back
        // the last text.
        textView.setVisibility(z ? 0 : 8);
    }

    // The vehicle form's bar while its content scrolls (written from the caller): a divider
    // line at its top and a shadow, both shown while content lies under the bar.
    public final boolean isDividerVisible() {
        // Any foreground counts, not only the divider built below.
        return getForeground() != null;
    }

    public final void setDividerVisible(boolean visible) {
        if (!visible) {
            // Hiding removes the whole foreground, including one set by other code.
            setForeground(null);
            return;
        }
        // A fresh single-layer drawable is built on each call, so repeated calls just replace the
        // foreground.
        android.graphics.drawable.LayerDrawable divider = new android.graphics.drawable.LayerDrawable(
                new android.graphics.drawable.Drawable[]{new android.graphics.drawable.ColorDrawable(0x1F000000)});
        // The layer is pinned to the top edge and stretched across the full width.
        divider.setLayerGravity(0, android.view.Gravity.TOP | android.view.Gravity.FILL_HORIZONTAL);
        // The line height is the display density rounded, at least 1 px: density 2.75 gives 3 px,
        // while 0.4 rounds to 0 and is raised to 1.
        divider.setLayerHeight(0, Math.max(1, Math.round(getResources().getDisplayMetrics().density)));
        setForeground(divider);
    }

    public final boolean isCardDynamicShadowEnabled() {
        // True for any positive elevation, including one set outside this pair of methods.
        return getElevation() > 0f;
    }

    public final void setCardDynamicShadowEnabled(boolean enabled) {
        // setElevation takes pixels, so the shadow uses a raw 8 px whatever the screen density.
        setElevation(enabled ? 8f : 0f);
    }
}
