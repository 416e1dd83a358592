/*
 * Provides a toolbar for bottom sheet dialogs. createBinding inflates its layout into this view
 * and wraps the required children in a binding. The title and action icon are then reached through
 * get_binding(). bindDescription shows the action icon, sends its clicks to a callback, and tags
 * the icon with a textbook key.
 */
package hu.meldalio.shopping.controls;

import M0.a_2;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BottomSheetDialogToolbarBinding;

import app.ui.BindingRelativeLayout;
import app.ui.ToolbarClickListener;

import hu.meldalio.shopping.models.ContentDescription;
import hu.meldalio.shopping.utils.TextbookUtilsKt;

import v5.d_2;

public final class BottomSheetDialogToolbar extends BindingRelativeLayout {
    public static final int STABILITY = 0;

    public BottomSheetDialogToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final a_2 createBinding(LayoutInflater layoutInflater) {
        // The layout is inflated with attachToRoot false and then added by hand, so the root view
        // is the one returned here.
        View inflate = layoutInflater.inflate(2131558691, this, false);
        addView(inflate);
        // i3 always holds the ID of the view being looked up, so a null result makes the exception
        // name that view's resource.
        int i3 = 2131363245;
        ImageView imageView = (ImageView) d_2.f(inflate, 2131363245);
        if (imageView != null) {
            i3 = 2131363246;
            ImageView imageView2 = (ImageView) d_2.f(inflate, 2131363246);
            if (imageView2 != null) {
                i3 = 2131363247;
                TextView textView = (TextView) d_2.f(inflate, 2131363247);
                if (textView != null) {
                    i3 = 2131363250;
                    // This fourth view must exist, but it is only checked and is not kept in the
                    // binding.
                    if (((ImageView) d_2.f(inflate, 2131363250)) != null) {
                        return new BottomSheetDialogToolbarBinding((ConstraintLayout) inflate, imageView, imageView2, textView);
                    }
                }
            }
        }
        // Reached when any one of the four lookups returns null. The missing view's resource name
        // then goes into the exception message.
        String resourceName = inflate.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setTitle(CharSequence charSequence) {
        ((BottomSheetDialogToolbarBinding) get_binding()).titleView.setText(charSequence);
    }

    public final CharSequence getTitle() {
        return ((BottomSheetDialogToolbarBinding) get_binding()).titleView.getText();
    }

    public final void bindDescription(ContentDescription contentDescription, final Function1 resultCallback) {
        ((BottomSheetDialogToolbarBinding) get_binding()).actionIcon.setVisibility(0);
        ((BottomSheetDialogToolbarBinding) get_binding()).actionIcon.setImageResource(2131230958);
        ((BottomSheetDialogToolbarBinding) get_binding()).actionIcon.setOnClickListener(new ToolbarClickListener(resultCallback, 0));
        ImageView imageView = ((BottomSheetDialogToolbarBinding) get_binding()).actionIcon;
        // A null description gives a null key, which is still passed on to the icon.
        String textbookKey = contentDescription != null ? contentDescription.getTextbookKey() : null;
        TextbookUtilsKt.setTextbookKey(imageView, textbookKey);
    }
}
