/*
 * Gives every dialog view its own AlertDialog, built in the constructor with this layout as its
 * content. Subclasses call super first and then add their inflated layout to this view, so the
 * dialog already shows their content. Callers show and dismiss the dialog through the two
 * wrappers.
 */
package app.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogView extends RelativeLayout {

    public final AlertDialog dialog;

    public BaseDialogView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // setView keeps a reference to this view, so children that subclasses add after super
        // returns still appear in the dialog.
        AlertDialog build = new AlertDialog.Builder(context).setView(this).create();
        Window window = build.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.dialog = build;
    }

    public final void dismissDialog() {
        this.dialog.dismiss();
    }

    public final void showDialog() {
        this.dialog.show();
    }
}
