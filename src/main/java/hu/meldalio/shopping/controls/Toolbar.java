/*
 * Custom toolbar with a title and two icon slots; the constructor inflates its layout, checks that
 * both action images and the title exist, and applies an optional background and tint colour.
 * Through the VehicleListActions methods, addEntry and clearEntries show and hide the first slot
 * with a fixed close icon, while insertEntry and refresh do the same for the second slot with a
 * caller-supplied icon. The title is read and written directly on its TextView.
 */
package hu.meldalio.shopping.controls;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b1.LayoutBinding;

import com.bumptech.glide.d_2;

import d4.StyleableAttrs;

import app.ui.ToolbarClickListener;
import app.ui.VehicleListActions;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.utils.TextbookUtilsKt;

import androidx.viewbinding.ViewBindings;

public final class Toolbar extends RelativeLayout implements VehicleListActions {
    public static final int DEFAULT_VALUE = 0;
    public final LayoutBinding binding;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View inflateAndGet = d_2.m(context).inflate(R.layout.toolbar, this, false);
        addView(inflateAndGet);
        View parent2 = (ConstraintLayout) inflateAndGet;
        // id tracks the view being looked up, so the exception below names whichever of action0,
        // action1 or title is missing.
        int id = R.id.action0;
        ImageView action0 = (ImageView) ViewBindings.findChildViewById(inflateAndGet, R.id.action0);
        if (action0 != null) {
            id = R.id.action1;
            ImageView action1 = (ImageView) ViewBindings.findChildViewById(inflateAndGet, R.id.action1);
            if (action1 != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(inflateAndGet, R.id.title);
                if (title != null) {
                    // Assigned only once all three views exist; every other path throws.
                    this.binding = new LayoutBinding(parent2, action0, action1, title, 8);
                    TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.toolbar, 0, 0);
                    // Index 2 is an optional background drawable for the inflated root.
                    Drawable backgroundDrawable = attributes.getDrawable(2);
                    if (backgroundDrawable != null) {
                        parent2.setBackground(backgroundDrawable);
                    }
                    // Index 0 holds a colour resource id, resolved once and applied to the title
                    // text and both icon tints so they match.
                    Number textColor = d_2.p(attributes, 0);
                    if (textColor != null) {
                        int color = context.getColor(textColor.intValue());
                        title.setTextColor(color);
                        action0.setImageTintList(ColorStateList.valueOf(color));
                        action1.setImageTintList(ColorStateList.valueOf(color));
                    }
                    attributes.recycle();
                    return;
                }
            }
        }
        String resourceName = inflateAndGet.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void addEntry(String actionKey, Function1 listener) {
        LayoutBinding binding = this.binding;
        ((ImageView) binding.first).setVisibility(0);
        ImageView action0 = (ImageView) binding.first;
        // The first slot shows the close icon whatever the key; actionKey only feeds its content
        // description.
        action0.setImageResource(R.drawable.ic_close_20);
        action0.setOnClickListener(new ToolbarClickListener(listener, 3));
        TextbookUtilsKt.bindContentDescriptionKey(action0, actionKey);
    }

    @Override
    public final void clearEntries() {
        ((ImageView) this.binding.first).setVisibility(4);
    }

    @Override
    public final void refresh() {
        ((ImageView) this.binding.second).setVisibility(4);
    }

    public CharSequence getTitle() {
        return ((TextView) this.binding.third).getText();
    }

    @Override
    public final void insertEntry(int iconResId, String actionKey, Function1 listener) {
        LayoutBinding binding = this.binding;
        ((ImageView) binding.second).setVisibility(0);
        ImageView action1 = (ImageView) binding.second;
        // Unlike addEntry, the icon comes from the caller.
        action1.setImageResource(iconResId);
        action1.setOnClickListener(new ToolbarClickListener(listener, 4));
        TextbookUtilsKt.bindContentDescriptionKey(action1, actionKey);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        ((TextView) this.binding.third).setText(charSequence);
    }
}
