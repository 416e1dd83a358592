package app.ui.dialogs;

import android.view.View;

import app.support.AppPrefs;

import kotlin.jvm.functions.Function0;

/**
 * The accept button of the terms form. On a rooted device the checked second box is the user's
 * consent to run there, recorded as RootWarningDialogView's accept does; then the dialog's prompt
 * runs and the dialog closes.
 */
public final class GroupToggleListener implements View.OnClickListener {
    public final boolean isRooted;
    public final BiometricConfirmDialogView dialog;

    public GroupToggleListener(boolean isRooted, BiometricConfirmDialogView dialog) {
        this.isRooted = isRooted;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (isRooted) {
            AppPrefs.putBoolean("rootedDeviceEnabled", true);
        }
        Function0 prompt = (Function0) dialog.biometricPrompt;
        if (prompt != null) {
            prompt.invoke();
        }
        dialog.dismissDialog();
    }
}
