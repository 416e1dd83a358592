/*
 * Runs one of two fragment actions chosen by an integer kind, and returns Unit so it can serve as
 * a no-argument Kotlin function. Kind 0 reads the entered SMS code, disables the primary button,
 * stores the code under tempSmsCode and asks the view model to verify it against the fragment's
 * current verificationId. Any other kind asks the view model to start a new verification process.
 * Each request's result is observed on the fragment's view lifecycle and handed to
 * ForgottenCodeSmsHandler: kind 2 for verification and kind 1 for creation.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.databinding.ForgottenPurchaseCodeSmsBinding;

import kotlin.jvm.functions.Function0;

import app.support.AppPrefs;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.fragments.login.ForgottenPurchaseCodeSmsFragment;

import hu.meldalio.shopping.viewmodels.LoginViewModel;

public final class ForgottenCodeSmsAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 submits the typed code, and any other value starts a new
     * verification process.
     */
    public final int kind;
    public final ForgottenPurchaseCodeSmsFragment fragment;

    public ForgottenCodeSmsAction(ForgottenPurchaseCodeSmsFragment forgottenPurchaseCodeSmsFragment, int i) {
        this.kind = i;
        this.fragment = forgottenPurchaseCodeSmsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ForgottenPurchaseCodeSmsFragment forgottenPurchaseCodeSmsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ViewBinding viewBinding = forgottenPurchaseCodeSmsFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                String smsCode = ((ForgottenPurchaseCodeSmsBinding) viewBinding).smsCodeInput.getText();
                // With no text, nothing is sent and the button is left as it was; the method still
                // returns Unit.
                if (smsCode != null) {
                    ViewBinding viewBinding2 = forgottenPurchaseCodeSmsFragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((ForgottenPurchaseCodeSmsBinding) viewBinding2).buttonPanel.setPrimaryButtonEnabled(false);
                    com.google.gson.Gson gson = AppPrefs.gson;
                    AppPrefs.putString("tempSmsCode", smsCode);
                    // The id sent here is whatever the fragment holds now, normally the one stored
                    // by ForgottenCodeSmsHandler kind 1 after createVerificationProcess succeeded.
                    int verificationId = forgottenPurchaseCodeSmsFragment.verificationId;
                    ((LoginViewModel) forgottenPurchaseCodeSmsFragment.getViewModel()).verifyProcess(verificationId, smsCode).observe(forgottenPurchaseCodeSmsFragment.getViewLifecycleOwner(), new ForgottenCodeSmsHandler(forgottenPurchaseCodeSmsFragment, 2)::invoke);
                }
                return unit;
            default:
                LoginViewModel loginViewModel = (LoginViewModel) forgottenPurchaseCodeSmsFragment.getViewModel();
                // On success, handler kind 1 overwrites the fragment's verificationId with the id
                // from the response, which the code branch above then uses.
                loginViewModel.createVerificationProcess().observe(forgottenPurchaseCodeSmsFragment.getViewLifecycleOwner(), new ForgottenCodeSmsHandler(forgottenPurchaseCodeSmsFragment, 1)::invoke);
                return unit;
        }
    }
}
