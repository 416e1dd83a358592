/*
 * Wraps a scrolling layout with an image, a text input and a text view in the base dialog, and
 * lets a click on the image close it. Five children are checked and three are kept in the binding.
 * As in the other dialogs, the first missing child is named in the exception. The text input is
 * exposed through the binding, and no listener on it is wired here.
 */
package app.ui.dialogs;

import app.databinding.InputDialogBinding;


import com.bumptech.glide.d_2;

import hu.meldalio.shopping.controls.TextInputView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class InputDialogView extends BaseDialogView {
    public final InputDialogBinding binding;

    public InputDialogView(Context context) {
        super(context);
        View inflate = d_2.m(context).inflate(2131558475, this, false);
        addView(inflate);
        // i is updated before each lookup, so the thrown message names the first child found
        // missing.
        int i = 2131362136;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362136);
        if (imageView != null) {
            i = 2131362333;
            TextInputView textInputView = (TextInputView) ViewBindings.findChildViewById(inflate, 2131362333);
            if (textInputView != null) {
                i = 2131362334;
                // These two text views must exist but are not stored in the binding.
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131362334)) != null) {
                    i = 2131362335;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362335)) != null) {
                        i = 2131363061;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363061);
                        if (textView != null) {
                            this.binding = new InputDialogBinding((ScrollView) inflate, imageView, textInputView, textView);
                            // Clicks on the image close this dialog.
                            imageView.setOnClickListener(new InputDialogCloseClickListener(this));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
