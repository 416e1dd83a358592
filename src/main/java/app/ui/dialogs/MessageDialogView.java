/*
 * Wraps a three-text scrolling layout in the base dialog as a message dialog with a title, a body
 * and an action footer. One constructor only builds and checks the layout; the other also fills
 * the body and title. setActionButton labels the footer and attaches the callback.
 */
package app.ui.dialogs;

import app.databinding.ScrollThreeTextBinding;

import com.bumptech.glide.d_2;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class MessageDialogView extends BaseDialogView {
    public final ScrollThreeTextBinding binding;

    public MessageDialogView(Context context) {
        super(context);
        View inflate = d_2.m(context).inflate(2131558474, this, false);
        addView(inflate);
        // i names the child being looked up, so the exception points at the first missing one.
        int i = 2131361983;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361983);
        if (textView != null) {
            i = 2131361990;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361990);
            if (textView2 != null) {
                i = 2131362749;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362749);
                if (textView3 != null) {
                    // All three children are kept; the trailing 0 differs from the 1 that
                    // ActionDialogView passes to the same binding class.
                    this.binding = new ScrollThreeTextBinding((ScrollView) inflate, textView, textView2, textView3, 0);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public MessageDialogView(Context context, String str, String str2) {
        // Delegating first guarantees binding is set before the texts are written.
        this(context);
        ScrollThreeTextBinding scrollThreeTextBinding = this.binding;
        // The first string goes to the body and the second to the title, the reverse of how
        // callers might read the parameter order.
        scrollThreeTextBinding.bodyText.setText(str);
        scrollThreeTextBinding.titleText.setText(str2);
    }

    /**
     * footerText gets both the label and a DialogButtonClickListener that carries the callback.
     */
    public final void setActionButton(String str, Function1 resultCallback) {
        ScrollThreeTextBinding scrollThreeTextBinding = this.binding;
        scrollThreeTextBinding.footerText.setText(str);
        scrollThreeTextBinding.footerText.setOnClickListener(new DialogButtonClickListener(this, resultCallback));
    }
}
