package app.login;

import app.biometric.AuthenticationCallback;
import app.prompt.PromptResult;
import app.support.AppPrefs;

import hu.meldalio.shopping.fragments.login.BiometricsFragment;
import hu.meldalio.shopping.viewmodels.LoginViewModel;

/**
 * Only success moves login on. Errors and failures stay on the fragment and report through the
 * same helper.
 */
public final class BiometricAuthCallback extends AuthenticationCallback {
    public final BiometricsFragment fragment;

    public BiometricAuthCallback(BiometricsFragment biometricsFragment) {
        this.fragment = biometricsFragment;
    }

    @Override
    public final void onError(CharSequence errString) {
        String obj = errString.toString();
        com.bumptech.glide.d_2.H(this.fragment, obj);
    }

    @Override
    public final void onFailed() {
        com.bumptech.glide.d_2.H(this.fragment, "Authentication failed");
    }

    @Override
    public final void onSucceeded(PromptResult result) {
        // The flag is stored before proceeding, so it stays set even if proceeding throws.
        AppPrefs.putBoolean("biometric", true);
        ((LoginViewModel) this.fragment.viewModel.getValue()).proceedAfterTerms(this.fragment.getParentActivity());
    }
}
