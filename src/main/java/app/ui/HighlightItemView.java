/*
 * Shows a selectable row with an icon, a title and a separator, inflated and bound in
 * createBinding. select and deselect swap the selection drawable, and when highlightCheckedText is
 * set they also make the title bold or normal. show and hide toggle the separator, while setIcon
 * and setText fill in the row. setChecked passes the row to its parent, so the row must sit
 * directly inside a RadioGroupControl.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecksKt;

import databinding.HighlightItemBinding;

import hu.meldalio.shopping.controls.SeparatorLine;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.controls.RadioGroupControl;

public final class HighlightItemView extends BindingRelativeLayout implements Selectable, IndicatorView {
    /**
     * Read on each select or deselect, so a change affects the title's style only from the next
     * toggle.
     */
    public boolean highlightCheckedText;

    /**
     * Passes a null attribute set and style 0. The base constructor has already built the binding
     * when this returns.
     */
    public HighlightItemView(Context context) {
        super(context, null, 0);
    }

    public final boolean getHighlightCheckedText() {
        return highlightCheckedText;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated without attaching and then added as a child of this layout.
        View view = layoutInflater.inflate(2131558680, this, false);
        addView(view);
        // id holds the view looked up last, named in the error below
        int id = 2131362443;
        // Each required child is looked up in turn. The first one missing leaves its id in id, and
        // control falls through to the exception below.
        ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, 2131362443);
        if (iconImageView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            id = 2131362777;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362777);
            if (titleText != null) {
                id = 2131362961;
                ImageView selectionIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362961);
                if (selectionIcon != null) {
                    id = 2131363063;
                    SeparatorLine separator = (SeparatorLine) ViewBindings.findChildViewById(view, 2131363063);
                    if (separator != null) {
                        return new HighlightItemBinding(layout,
                                iconImageView,
                                layout,
                                titleText,
                                selectionIcon,
                                separator);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The error names the missing view by its
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void deselect() {
        ViewBinding viewBinding = get_binding();
        NullChecksKt.checkNotNull(viewBinding);
        HighlightItemBinding itemBinding = (HighlightItemBinding) viewBinding;
        // Sets the drawable that select does not use, so the two methods alternate between the
        // same pair of images.
        itemBinding.selectionIcon
                .setImageDrawable(getContext().getDrawable(2131231072));
        if (highlightCheckedText) {
            ViewBinding currentBinding = get_binding();
            NullChecksKt.checkNotNull(currentBinding);
            ((HighlightItemBinding) currentBinding).titleText
                    .setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public final void hide() {
        ViewBinding viewBinding = get_binding();
        NullChecksKt.checkNotNull(viewBinding);
        HighlightItemBinding itemBinding = (HighlightItemBinding) viewBinding;
        // GONE also removes the separator's space from the layout, whereas VehicleItemView's hide
        // keeps that space.
        itemBinding.separator
                .setVisibility(View.GONE);
    }

    public final void setHighlightCheckedText(boolean highlightCheckedText) {
        this.highlightCheckedText = highlightCheckedText;
    }

    /**
     * A null icon hides the icon view and leaves its old image. A non-null resource id is set
     * first and the view is then shown.
     */
    public final void setIcon(Integer icon) {
        if (icon != null) {
            int iconRes = icon;
            ViewBinding viewBinding = get_binding();
            NullChecksKt.checkNotNull(viewBinding);
            HighlightItemBinding itemBinding = (HighlightItemBinding) viewBinding;
            itemBinding.iconImageView.setImageResource(iconRes);
        }
        ViewBinding viewBinding = get_binding();
        NullChecksKt.checkNotNull(viewBinding);
        HighlightItemBinding itemBinding = (HighlightItemBinding) viewBinding;
        ImageView imageView = itemBinding.iconImageView;
        NullChecksKt.checkNotNullValue(imageView, "iconImageView");
        imageView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
    }

    public final void setText(String text) {
        NullChecksKt.checkNotNullParameter(text, "text");
        ViewBinding viewBinding = get_binding();
        NullChecksKt.checkNotNull(viewBinding);
        HighlightItemBinding itemBinding = (HighlightItemBinding) viewBinding;
        itemBinding.titleText
                .setText(text);
    }

    @Override
    public final void select() {
        ViewBinding viewBinding = get_binding();
        NullChecksKt.checkNotNull(viewBinding);
        HighlightItemBinding itemBinding = (HighlightItemBinding) viewBinding;
        itemBinding.selectionIcon
                .setImageDrawable(getContext().getDrawable(2131231073));
        if (highlightCheckedText) {
            ViewBinding currentBinding = get_binding();
            NullChecksKt.checkNotNull(currentBinding);
            ((HighlightItemBinding) currentBinding).titleText
                    .setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public final void show() {
        ViewBinding viewBinding = get_binding();
        NullChecksKt.checkNotNull(viewBinding);
        HighlightItemBinding itemBinding = (HighlightItemBinding) viewBinding;
        itemBinding.separator
                .setVisibility(View.VISIBLE);
    }

    /**
     * Reads the title as currently shown. A null binding throws NullPointerException here.
     */
    public final String getText() {
        return ((HighlightItemBinding) get_binding()).titleText.getText().toString();
    }

    /**
     * Checks this row in its radio group, as a tap would.
     */
    public final void setChecked() {
        // getParent is cast to RadioGroupControl, so a row under any other parent throws
        // ClassCastException.
        RadioGroupControl.selectButton((RadioGroupControl) getParent(), this);
    }
}
