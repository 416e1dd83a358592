/*
 * Holds the icon, text and separator of one selected-zone row together with its ConstraintLayout
 * root. There is no inflate or bind here, so the views are found elsewhere and passed to the
 * constructor, which stores them unchecked; getRoot returns the root as the row's view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.controls.SeparatorLine;

/**
 * Binding of a selected zone row (selected_zone_item); SelectedZoneItemView looks the views up.
 */
public final class SelectedZoneItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final TextView textView;
    public final SeparatorLine separatorLine;

    public SelectedZoneItemBinding(ConstraintLayout rootView, ImageView iconView, TextView textView, SeparatorLine separatorLine) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
        this.separatorLine = separatorLine;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
