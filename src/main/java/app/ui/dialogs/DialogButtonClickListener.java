package app.ui.dialogs;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A button of a message or confirm dialog (kind 26 and the confirm kinds of
 * app/decoration/DispatchClickListener, which delegate here): closes the dialog, then hands it to
 * the button's callback.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final BaseDialogView dialog;
    public final Function1 callback;

    public DialogButtonClickListener(BaseDialogView dialog, Function1 callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Message and confirm dialogs close before their callback runs, unlike the input,
        // biometric and rating dialogs, which close after it.
        dialog.dismissDialog();
        callback.invoke(dialog);
    }
}
