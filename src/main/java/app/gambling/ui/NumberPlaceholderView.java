/*
 * A single slot cell that shows a number as text or, when given null, shows an image instead, with
 * a content-description key attached to it. createBinding inflates the layout and looks up its
 * title and image children. If either child is absent, it fails with that child's resource name.
 * bind runs for each item, refreshes all three of these states, and also attaches a click handler
 * built with this view to the image. setPlaceholderClickedListener stores its listener on the view
 * in placeholderClickListener.
 */
package app.gambling.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import app.databinding.ConstraintTitleImageBinding;
import app.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BindingCustomView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;

public final class NumberPlaceholderView extends BindingCustomView {
    public Action placeholderClickListener;

    public NumberPlaceholderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // app.ui.BindingCustomView
    public final void bind(Object obj) {
        Integer num = (Integer) obj;
        ConstraintTitleImageBinding constraintTitleImageBinding = (ConstraintTitleImageBinding) get_binding();
        Intrinsics.checkNotNull(constraintTitleImageBinding);
        constraintTitleImageBinding.title.setText(num != null ? num.toString() : null);
        ConstraintTitleImageBinding constraintTitleImageBinding2 = (ConstraintTitleImageBinding) get_binding();
        Intrinsics.checkNotNull(constraintTitleImageBinding2);
        constraintTitleImageBinding2.image.setVisibility(num == null ? 0 : 8);
        ConstraintTitleImageBinding constraintTitleImageBinding3 = (ConstraintTitleImageBinding) get_binding();
        Intrinsics.checkNotNull(constraintTitleImageBinding3);
        ImageView image = constraintTitleImageBinding3.image;
        String textbookKey = ContentDescription.RANDOM_ITEM.getTextbookKey();
        TextbookUtilsKt.setTextbookKey(image, num == null ? textbookKey : null);
        ConstraintTitleImageBinding constraintTitleImageBinding4 = (ConstraintTitleImageBinding) get_binding();
        Intrinsics.checkNotNull(constraintTitleImageBinding4);
        constraintTitleImageBinding4.image.setOnClickListener(new PlaceholderClickListener(this));
    }

    @Override // app.ui.BindingCustomView
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // The layout is inflated without attaching and then added by hand, so the binding's root
        // is exactly this inflated view.
        View view = inflater.inflate(2131558717, this, false);
        addView(view);
        // missingId always holds the id of the lookup in progress, so the exception names the
        // child that was not found.
        int missingId = 2131362740;
        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131362740);
        if (title != null) {
            missingId = 2131362905;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131362905);
            if (image != null) {
                return new ConstraintTitleImageBinding((ConstraintLayout) view, title, image);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setPlaceholderClickedListener(Action listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.placeholderClickListener = listener;
    }
}
