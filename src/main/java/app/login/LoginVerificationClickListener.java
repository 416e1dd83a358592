/*
 * Click listener for the login verification fragment, with its behaviour chosen by kind. Kind 0
 * disables the action button, saves the entered code under smsCode and sends it with
 * loginVerificationRequest. Any other kind re-sends the registration and login request for the
 * msisdn taken from the fragment's navigation arguments. Each result is observed on the view
 * lifecycle and passed to LoginVerificationHandler: kind 1 for the code check and kind 2 for the
 * re-send.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.LoginVerificationBinding;

import app.support.AppPrefs;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.fragments.login.LoginVerificationFragment;
import hu.meldalio.shopping.viewmodels.LoginViewModel;

public final class LoginVerificationClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginVerificationFragment fragment;

    public LoginVerificationClickListener(LoginVerificationFragment loginVerificationFragment, int i) {
        this.kind = i;
        this.fragment = loginVerificationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginVerificationFragment loginVerificationFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ViewBinding viewBinding = loginVerificationFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((LoginVerificationBinding) viewBinding).action.setEnabled(false);
                ViewBinding viewBinding2 = loginVerificationFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                String smsCode = ((LoginVerificationBinding) viewBinding2).code.getText();
                if (smsCode != null) {
                    com.google.gson.Gson gson = AppPrefs.gson;
                    // Saved before the request is sent, so the stored value is the code just
                    // entered whatever the request's outcome.
                    AppPrefs.putString("smsCode", smsCode);
                    ((LoginViewModel) loginVerificationFragment.getViewModel()).loginVerificationRequest(smsCode).observe(loginVerificationFragment.getViewLifecycleOwner(), new LoginVerificationHandler(loginVerificationFragment, 1)::invoke);
                }
                break;
            default:
                String msisdn = ((LoginVerificationFragmentArgs) loginVerificationFragment.getNavArgs()).getMsisdn();
                // Intrinsics throws NullPointerException if the navigation arguments return a null
                // msisdn.
                Intrinsics.checkNotNullExpressionValue(msisdn, "getMsisdn(...)");
                ((LoginViewModel) loginVerificationFragment.getViewModel()).registrationAndLoginRequest(msisdn).observe(loginVerificationFragment.getViewLifecycleOwner(), new LoginVerificationHandler(loginVerificationFragment, 2)::invoke);
                break;
        }
    }
}
