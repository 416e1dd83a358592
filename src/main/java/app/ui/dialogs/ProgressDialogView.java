/*
 * Shows a progress bar in the base dialog and cannot be cancelled by the user. The constructor
 * only checks that the progress bar exists, so callers must call dismissDialog to close it.
 */
package app.ui.dialogs;

import com.bumptech.glide.d_2;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ProgressDialogView extends BaseDialogView {
    public ProgressDialogView(Context context) {
        super(context);
        View inflate = d_2.m(context).inflate(2131558478, this, false);
        addView(inflate);
        // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        if (((ProgressBar) ViewBindings.findChildViewById(inflate, 2131362941)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362941)));
        }
        // With setCancelable(false), the back button and outside touches no longer close the
        // dialog.
        this.dialog.setCancelable(false);
    }
}
