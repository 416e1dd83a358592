package app.ui.dialogs;

import android.view.View;

/** The text input dialog's close image (kind 23 of ClickDispatcher, which delegates here). */
public final class InputDialogCloseClickListener implements View.OnClickListener {
    public final InputDialogView target;

    public InputDialogCloseClickListener(InputDialogView target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.dismissDialog();
    }
}
