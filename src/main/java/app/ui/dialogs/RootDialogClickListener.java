/*
 * Handles the two buttons of RootWarningDialogView. Kind 0 runs the optional cancel callback. Any
 * other kind records "rootedDeviceEnabled" as true in AppPrefs and then runs the optional accept
 * callback. Both paths then dismiss the dialog, which is the only way it closes because it is not
 * cancelable.
 */
package app.ui.dialogs;

import app.base.SplashNavigator;

import app.support.AppPrefs;

import android.view.View;

public final class RootDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final RootWarningDialogView owner;

    public RootDialogClickListener(RootWarningDialogView rootWarningDialogView, int i) {
        this.kind = i;
        this.owner = rootWarningDialogView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RootWarningDialogView rootWarningDialogView = this.owner;
        switch (this.kind) {
            case 0:
                // The callbacks are read at click time, so assigning them after construction still
                // takes effect. Null is allowed and skipped.
                SplashNavigator splashNavigator = rootWarningDialogView.cancelCallback;
                if (splashNavigator != null) {
                    splashNavigator.invoke();
                }
                rootWarningDialogView.dismissDialog();
                return;
            default:
                com.google.gson.Gson book = AppPrefs.gson;
                // The preference is written before acceptCallback runs, so code it triggers
                // already sees the flag set.
                AppPrefs.putBoolean("rootedDeviceEnabled", true);
                SplashNavigator splashNavigator2 = rootWarningDialogView.acceptCallback;
                if (splashNavigator2 != null) {
                    splashNavigator2.invoke();
                }
                rootWarningDialogView.dismissDialog();
                return;
        }
    }
}
