/*
 * Wraps a scrolling layout of three text views in the dialog that BaseDialogView creates, and lets
 * callers attach click callbacks to the footer and title views. The constructor inflates the
 * layout and checks that each required child exists. It throws at once, naming the first child
 * that is missing, so a built instance always has a non-null binding for the setters to use. The
 * click listeners only hand this view to the callback, so dismissing the dialog is left to the
 * callback.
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

public final class ActionDialogView extends BaseDialogView {
    public final ScrollThreeTextBinding binding;

    public ActionDialogView(Context context) {
        super(context);
        View inflate = d_2.m(context).inflate(2131558479, this, false);
        addView(inflate);
        // i tracks the ID being looked up, so the final exception names the first missing child.
        // For example, if the view with ID 2131362713 is absent, i was set to that ID just before
        // the failed lookup.
        int i = 2131362620;
        // This child must exist, but the binding does not keep it.
        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362620)) != null) {
            i = 2131362713;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362713);
            if (textView != null) {
                i = 2131363236;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363236);
                if (textView2 != null) {
                    i = 2131363387;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363387);
                    if (textView3 != null) {
                        // The binding gets the root ScrollView and the three views found after the
                        // first check. The trailing 1 differs from the 0 that MessageDialogView
                        // passes to the same binding class.
                        this.binding = new ScrollThreeTextBinding((ScrollView) inflate, textView, textView2, textView3, 1);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * footerText gets a kind-0 DialogClickListener. A click passes this view to resultCallback,
     * and nothing here dismisses the dialog.
     */
    public final void setCancelListener(Function1 resultCallback) {
        ScrollThreeTextBinding scrollThreeTextBinding = this.binding;
        scrollThreeTextBinding.footerText.setOnClickListener(new DialogClickListener(resultCallback, this, 0));
    }

    /**
     * titleText gets a kind-1 listener. It also passes this view to the callback and leaves
     * dismissing to the callback.
     */
    public final void setConfirmListener(Function1 resultCallback) {
        ScrollThreeTextBinding scrollThreeTextBinding = this.binding;
        scrollThreeTextBinding.titleText.setOnClickListener(new DialogClickListener(resultCallback, this, 1));
        d_2.T(scrollThreeTextBinding.titleText);
    }
}
