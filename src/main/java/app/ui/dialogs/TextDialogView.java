/*
 * Wraps a scrolling layout of text views in the base dialog, with no listeners wired. Four
 * children are checked and three are kept in a RefreshHelper binding. As in the other dialogs, a
 * missing child makes the constructor throw, naming its ID.
 */
package app.ui.dialogs;

import helpers.RefreshHelper;

import com.bumptech.glide.d_2;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class TextDialogView extends BaseDialogView {
    public final RefreshHelper binding;

    public TextDialogView(Context context) {
        super(context);
        View inflate = d_2.m(context).inflate(2131558476, this, false);
        addView(inflate);
        // i follows the lookup order, so the exception reports the first child that is missing.
        int i = 2131362079;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362079);
        if (textView != null) {
            i = 2131362160;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362160);
            if (textView2 != null) {
                i = 2131362620;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362620);
                if (textView3 != null) {
                    i = 2131363236;
                    // This child must be present but is not passed to the binding.
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363236)) != null) {
                        // The trailing 8 differs from the 9 that the PIN form of
                        // BiometricConfirmDialogView passes to RefreshHelper.
                        this.binding = new RefreshHelper((ScrollView) inflate, textView, textView2, textView3, 8);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
