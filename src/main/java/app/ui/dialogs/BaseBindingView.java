/*
 * Serves as a RelativeLayout base that only stores a dialog and a view binding for subclasses.
 * Unlike BaseDialogView, it creates no dialog itself, so both fields stay null until something
 * assigns them.
 */
package app.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingView extends RelativeLayout {
    public AlertDialog dialog;

    public ViewBinding binding;


    public final ViewBinding get_binding() {
        return this.binding;
    }

    public final void set_binding(ViewBinding viewBinding) {
        this.binding = viewBinding;
    }

    public BaseBindingView(Context context) {
        super(context);
    }
}
