package app.ui.dialogs;

import internal.Intrinsics;

import app.support.AppPrefs;

import prompt.PromptResult;

import functions.ResultCallback;

import util.SessionHolder;

public final class PinAuthResultHandler extends SessionHolder {
    public final ResultCallback callback;
    public final BiometricConfirmDialogView dialog;

    public PinAuthResultHandler(ResultCallback resultCallback, BiometricConfirmDialogView biometricConfirmDialogView) {
        this.callback = resultCallback;
        this.dialog = biometricConfirmDialogView;
    }

    @Override // util.SessionHolder
    public final void onResult(PromptResult promptResult) {
        // Runs on prompt success. It hands the stored "pin" value to the callback and then closes
        // the dialog.
        String str;
        Intrinsics.checkNotNullParameter(promptResult, "result");
        com.google.gson.b_2 book = AppPrefs.gson;
        String string = AppPrefs.getString("pin");
        ResultCallback resultCallback = this.callback;
        // A missing stored value becomes an empty string, so the callback never receives null.
        if (string == null) {
            str = "";
        } else {
            str = string;
        }
        resultCallback.invoke(str);
        BiometricConfirmDialogView biometricConfirmDialogView = this.dialog;
        // Dismissal happens after the callback, so the callback runs while the dialog is still
        // showing.
        biometricConfirmDialogView.dismissDialog();
    }
}
