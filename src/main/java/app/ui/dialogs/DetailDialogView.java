/*
 * Wraps a scrolling layout with title, message and two clickable text views in the base dialog.
 * Callers set texts by string resource ID and attach a ResultCallback to either view. The
 * constructor requires all four children, keeps them all, and throws, naming the first one
 * missing. Neither click path dismisses the dialog, so the callback is responsible for that.
 */
package app.ui.dialogs;

import app.databinding.DetailDialogBinding;

import com.bumptech.glide.d_2;

import functions.ResultCallback;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class DetailDialogView extends BaseDialogView {
    public final DetailDialogBinding binding;

    public DetailDialogView(Context context) {
        super(context);
        View inflate = d_2.m(context).inflate(2131558480, this, false);
        addView(inflate);
        // i holds the ID being looked up, so the exception reports the first missing child.
        int i = 2131362620;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362620);
        if (textView != null) {
            i = 2131362713;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362713);
            if (textView2 != null) {
                i = 2131363236;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363236);
                if (textView3 != null) {
                    i = 2131363387;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363387);
                    if (textView4 != null) {
                        this.binding = new DetailDialogBinding((ScrollView) inflate, textView, textView2, textView3, textView4);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The dismiss view gets ItemClickListener kind 1. Despite its name, the click only passes this
     * view to the callback.
     */
    public final void setPrimaryClickListener(ResultCallback resultCallback) {
        DetailDialogBinding scrollTextBinding5 = this.binding;
        scrollTextBinding5.dismiss.setOnClickListener(new ItemClickListener(resultCallback, this, 1));
        d_2.T(scrollTextBinding5.dismiss);
    }

    public final void setSecondaryClickListener(ResultCallback resultCallback) {
        // The transaction view gets kind 0, which behaves the same: it passes this view to the
        // callback.
        this.binding.transaction.setOnClickListener(new ItemClickListener(resultCallback, this, 0));
    }

    /**
     * i is a string resource ID, passed to TextView.setText(int), not a number to display.
     */
    public final void setTitle(int i) {
        this.binding.error.setText(i);
    }

    /**
     * Like setTitle, this takes a resource ID. A missing resource makes setText throw
     * Resources.NotFoundException.
     */
    public final void setMessage(int i) {
        this.binding.message.setText(i);
    }
}
