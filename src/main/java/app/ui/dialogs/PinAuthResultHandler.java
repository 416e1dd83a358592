/*
 * Receives the result of the biometric prompt that BiometricConfirmDialogView starts. On success
 * it reads the stored PIN, passes it to the dialog's callback, and then dismisses that dialog.
 * Errors and failed matches keep the base class's handling, so the dialog stays open for PIN
 * entry.
 */
package app.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;

import app.support.AppPrefs;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function1;

public final class PinAuthResultHandler extends BiometricPrompt.AuthenticationCallback {
    public final Function1 callback;
    public final BiometricConfirmDialogView dialog;

    public PinAuthResultHandler(Function1 resultCallback, BiometricConfirmDialogView biometricConfirmDialogView) {
        this.callback = resultCallback;
        this.dialog = biometricConfirmDialogView;
    }

    @Override // BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult promptResult) {
        String str;
        Intrinsics.checkNotNullParameter(promptResult, "result");
        com.google.gson.Gson book = AppPrefs.gson;
        String string = AppPrefs.getString("pin");
        Function1 resultCallback = this.callback;
        // With no stored "pin", the callback gets an empty string instead of null.
        if (string == null) {
            str = "";
        } else {
            str = string;
        }
        // The callback runs before dismissDialog, so it still sees the dialog open.
        resultCallback.invoke(str);
        BiometricConfirmDialogView biometricConfirmDialogView = this.dialog;
        biometricConfirmDialogView.dismissDialog();
    }
}
