/*
 * Helpers for the login and registration flow. The static request methods forward to
 * LoginViewModelKt and return its LiveData. navigateToHome dispatches two ParkingActions and
 * restarts into HomeActivity. proceedAfterTerms checks the "acceptedBothTerms" pref and either
 * goes straight home or shows a BiometricConfirmDialogView first.
 */
package hu.meldalio.shopping.viewmodels;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import actions.ParkingAction;

import app.base.BaseActivity;

import app.ui.dialogs.BiometricConfirmDialogView;

import extensions.ContextUtils;

import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.models.VerificationData;

import app.gambling.ui.ScreenFactory;

import app.support.AppPrefs;

public final class LoginViewModel extends ViewModel {
    public static LiveData createVerificationProcess() {
        return LoginViewModelKt.createVerificationProcess();
    }

    public static LiveData loginVerificationRequest(String msisdn) {
        return LoginViewModelKt.loginVerificationRequest(msisdn);
    }

    public static void navigateToHome(BaseActivity activity) {
        ContextUtils.dispatch(activity, new ParkingAction(2));
        ContextUtils.dispatch(activity, new ParkingAction(1));
        Intent intent = new Intent(activity, HomeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(335544320);
        // With the clear-task flag, starting the activity also removes the rest of the task, so
        // Back cannot return to the login screens.
        activity.finish();
        activity.startActivity(intent);
    }

    public static LiveData registrationAndLoginRequest(String msisdn) {
        return LoginViewModelKt.registrationAndLoginRequest(msisdn);
    }

    public static LiveData setPinCode(VerificationData verificationData, String pin) {
        return LoginViewModelKt.setPinCode(verificationData, pin);
    }

    public static LiveData verifyProcess(int processId, String code) {
        // LoginViewModelKt.verifyProcess takes the code first and the id second, so the arguments
        // are swapped on purpose.
        return LoginViewModelKt.verifyProcess(code, processId);
    }

    public final void proceedAfterTerms(BaseActivity activity) {
        com.google.gson.Gson gson = AppPrefs.gson;
        // Once both sets of terms are accepted, the dialog is skipped and the user goes home
        // directly.
        if (AppPrefs.getBoolean("acceptedBothTerms")) {
            navigateToHome(activity);
            return;
        }
        BiometricConfirmDialogView biometricConfirmDialogView = new BiometricConfirmDialogView(activity);
        // The dialog's biometricPrompt is given a ScreenFactory built from this view model and the
        // activity.
        biometricConfirmDialogView.biometricPrompt = new ScreenFactory(this, 15, activity);
        biometricConfirmDialogView.showDialog();
    }

    public final void setPushToken(String token) {
        LoginViewModelKt.launchSetPushToken(this, token);
    }
}
