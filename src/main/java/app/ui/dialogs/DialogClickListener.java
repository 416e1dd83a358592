/*
 * Passes its ActionDialogView to a Function1 when a view is clicked. Either kind takes the same
 * path, and the dialog is not dismissed here.
 */
package app.ui.dialogs;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final ActionDialogView dialog;

    /**
     * ActionDialogView passes kind 0 for the footer and kind 1 for the title.
     */
    public DialogClickListener(Function1 resultCallback, ActionDialogView actionDialogView, int i) {
        this.kind = i;
        this.callback = resultCallback;
        this.dialog = actionDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The callback's return value is ignored.
                this.callback.invoke(this.dialog);
                return;
            default:
                this.callback.invoke(this.dialog);
                return;
        }
    }
}
