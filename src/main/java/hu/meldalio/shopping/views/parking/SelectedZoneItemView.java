/*
 * Displays one selected zone name as a row with an icon, the name and a separator line.
 * createBinding inflates the row and requires all three children, throwing a NullPointerException
 * that names the first missing ID. bindItem casts the item to a String and delegates to bindZone.
 * bindZone hides the icon on the first position and attaches a SelectedZoneClickListener carrying
 * the zone string to the separator line.
 */
package hu.meldalio.shopping.views.parking;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.BindingCustomView;

import databinding.SelectedZoneItemBinding;

import hu.meldalio.shopping.controls.SeparatorLine;

public final class SelectedZoneItemView extends BindingCustomView {
    /**
     * Public one-argument callback; null until assigned.
     */
    public Function1 onActionClick;

    public SelectedZoneItemView(Context context, AttributeSet attributeSet) {
        // 4 leaves bit 2 clear, so the given attributeSet is passed on.
        this(context, attributeSet, 4);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SelectedZoneItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    @Override // app.ui.BindingCustomView
    public final void bindItem(int position, Object obj) {
        // A non-String item fails here with ClassCastException.
        bindZone(position, (String) obj);
    }

    @Override // app.ui.BindingCustomView
    public final ViewBinding createBinding(LayoutInflater inflater) {
        View inflate = inflater.inflate(2131558746, this, false);
        addView(inflate);
        int i = 2131362975;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362975);
        if (imageView != null) {
            i = 2131362984;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362984);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                SeparatorLine separatorLine = (SeparatorLine) ViewBindings.findChildViewById(inflate, 2131363063);
                if (separatorLine != null) {
                    return new SelectedZoneItemBinding(constraintLayout, imageView, textView, separatorLine);
                }
                i = 2131363063;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void bindZone(int position, String model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Each get_binding() result must be non-null, meaning the binding from createBinding must
        // already exist; otherwise checkNotNull throws. The icon is shown only for positions above
        // 0: position 0 hides it (GONE), and position 1 shows it.
        ViewBinding _binding = get_binding();
        Intrinsics.checkNotNull(_binding);

        ((SelectedZoneItemBinding) _binding).iconView.setVisibility(position > 0 ? 0 : 8);
        ViewBinding _binding2 = get_binding();
        Intrinsics.checkNotNull(_binding2);
        ((SelectedZoneItemBinding) _binding2).textView.setText(model);

        ViewBinding _binding3 = get_binding();
        Intrinsics.checkNotNull(_binding3);
        SelectedZoneItemBinding selectedZoneItemBinding = (SelectedZoneItemBinding) _binding3;
        // The listener captures this view and the zone string bound here, so rebinding replaces it
        // with one for the new string.
        selectedZoneItemBinding.separatorLine.setOnClickListener(new SelectedZoneClickListener(this, model));
    }
}
