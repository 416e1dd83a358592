package hu.meldalio.shopping.viewmodels;

import android.content.Intent;

import androidx.lifecycle.Z_2;

import actions.ParkingAction;

import app.base.BaseActivity;

import app.ui.dialogs.BiometricConfirmDialogView;

import extensions.ContextUtils;

import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.models.VerificationData;

import app.gambling.ui.ScreenFactory;

import app.support.AppPrefs;

public final class LoginViewModel extends Z_2 {
    public static androidx.lifecycle.e_2 createVerificationProcess() {
        return androidx.lifecycle.f_2.k(new LoginViewModel$createVerificationProcess$1(2, null));
    }

    /**
     * Each request builder returns a new result per call. The msisdn and pin values are passed on
     * unchecked.
     */
    public static androidx.lifecycle.e_2 loginVerificationRequest(String msisdn) {
        return androidx.lifecycle.f_2.k(new LoginViewModel$loginVerificationRequest$1(msisdn, null));
    }

    /**
     * Runs parking action 2 and then 1 before leaving. The current activity is finished before the
     * new one starts, so it is not left under the home screen.
     */
    public static void navigateToHome(BaseActivity activity) {
        ContextUtils.runAction(activity, new ParkingAction(2));
        ContextUtils.runAction(activity, new ParkingAction(1));
        Intent intent = new Intent(activity, HomeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(335544320);
        activity.finish();
        activity.startActivity(intent);
    }

    public static androidx.lifecycle.e_2 registrationAndLoginRequest(String msisdn) {
        return androidx.lifecycle.f_2.k(new LoginViewModel$registrationAndLoginRequest$1(msisdn, null));
    }

    public static androidx.lifecycle.e_2 setPinCode(VerificationData verificationData, String pin) {
        return androidx.lifecycle.f_2.k(new LoginViewModel$setPinCode$1(verificationData, pin, null));
    }

    public static androidx.lifecycle.e_2 verifyProcess(int processId, String code) {
        return androidx.lifecycle.f_2.k(new LoginViewModel$verifyProcess$1(processId, null, code));
    }

    /**
     * Users who accepted both terms go straight home. Others first see the biometric confirm
     * dialog, whose prompt holds this view model and the activity.
     */
    public final void proceedAfterTerms(BaseActivity activity) {
        com.google.gson.b_2 gson = AppPrefs.gson;
        if (AppPrefs.getBoolean("acceptedBothTerms")) {
            navigateToHome(activity);
            return;
        }
        BiometricConfirmDialogView biometricConfirmDialogView = new BiometricConfirmDialogView(activity);
        biometricConfirmDialogView.biometricPrompt = new ScreenFactory(this, 15, activity);
        biometricConfirmDialogView.showDialog();
    }

    public final void setPushToken(String token) {
        kotlinx.coroutines.a_2.c(androidx.lifecycle.f_2.j(this), null, null, new LoginViewModel$setPushToken$1(token, null),
                3);
    }
}
