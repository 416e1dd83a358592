/*
 * Passes its DetailDialogView to a ResultCallback on click. Kind 0 and kind 1 take the same path,
 * and neither dismisses the dialog.
 */
package app.ui.dialogs;

import functions.ResultCallback;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultCallback callback;
    public final DetailDialogView item;

    /**
     * DetailDialogView uses kind 1 for the dismiss view and kind 0 for the transaction view.
     */
    public ItemClickListener(ResultCallback resultCallback, DetailDialogView detailDialogView, int i) {
        this.kind = i;
        this.callback = resultCallback;
        this.item = detailDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.item);
                return;
            default:
                this.callback.invoke(this.item);
                return;
        }
    }
}
