package app.ui.dialogs;

import android.view.View;

import hu.meldalio.shopping.controls.TextInputView;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The text input dialog's send text (kind 22 of DispatchClickListener, which delegates here): hands
 * the dialog and the entered text to the callback, then closes the dialog.
 */
public final class InputDialogSendClickListener implements View.OnClickListener {
    public final InputDialogView target;
    public final Function2 data;

    public InputDialogSendClickListener(InputDialogView target, Function2 data) {
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        InputDialogView dialog = (InputDialogView) target;
        String text = ((TextInputView) dialog.binding.input).getText();
        // Blank or missing input reaches the callback as null. The dialog closes only
        // after the callback returns.
        String value = text == null || StringsKt.isBlank(text) ? null : text;
        data.invoke(dialog, value);
        dialog.dismissDialog();
    }
}
