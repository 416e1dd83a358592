package app.login;

import app.base.DelegatingCallback;

import app.checks.Intrinsics;

import app.core.Unit;

import app.databinding.ForgottenPurchaseCodeSmsBinding;

import app.functions.Action;

import app.support.AppPrefs;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.fragments.login.ForgottenPurchaseCodeSmsFragment;

import hu.meldalio.shopping.viewmodels.LoginViewModel;

/**
 * Action for the forgotten-code SMS fragment. kind 0 submits the typed code for verification; any
 * other value starts a new verification process.
 */
public final class ForgottenCodeSmsAction implements Action {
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
                // binding must be non-null, so this can only run while the fragment's view exists;
                // otherwise checkNotNull throws.
                Intrinsics.checkNotNull(viewBinding);
                String smsCode = ((ForgottenPurchaseCodeSmsBinding) viewBinding).smsCodeInput.getText();
                // A null text makes no request and leaves the button state unchanged.
                if (smsCode != null) {
                    ViewBinding viewBinding2 = forgottenPurchaseCodeSmsFragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((ForgottenPurchaseCodeSmsBinding) viewBinding2).buttonPanel.setPrimaryButtonEnabled(false);
                    com.google.gson.b_2 gson = AppPrefs.gson;
                    AppPrefs.putString("tempSmsCode", smsCode);
                    // Set by ForgottenCodeSmsHandler kind 1 when createVerificationProcess
                    // succeeds.
                    int verificationId = forgottenPurchaseCodeSmsFragment.verificationId;
                    ((LoginViewModel) forgottenPurchaseCodeSmsFragment.viewModel.getValue()).verifyProcess(verificationId, smsCode).e(forgottenPurchaseCodeSmsFragment.getViewLifecycleOwner(), new DelegatingCallback(new ForgottenCodeSmsHandler(forgottenPurchaseCodeSmsFragment, 2), 15));
                }
                return unit;
            default:
                LoginViewModel loginViewModel = (LoginViewModel) forgottenPurchaseCodeSmsFragment.viewModel.getValue();
                loginViewModel.createVerificationProcess().e(forgottenPurchaseCodeSmsFragment.getViewLifecycleOwner(), new DelegatingCallback(new ForgottenCodeSmsHandler(forgottenPurchaseCodeSmsFragment, 1), 15));
                return unit;
        }
    }
}
