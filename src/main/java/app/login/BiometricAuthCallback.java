/*
 * Receives the outcome of a biometric prompt opened from BiometricsFragment. Errors and failed
 * attempts pass a message together with the fragment to a helper. Success stores the "biometric"
 * preference as true and then lets the login view model continue.
 */
package app.login;

import androidx.biometric.BiometricPrompt.AuthenticationCallback;
import androidx.biometric.BiometricPrompt.AuthenticationResult;
import app.support.AppPrefs;

import hu.meldalio.shopping.fragments.login.BiometricsFragment;
import hu.meldalio.shopping.viewmodels.LoginViewModel;

public final class BiometricAuthCallback extends AuthenticationCallback {
    public final BiometricsFragment fragment;

    public BiometricAuthCallback(BiometricsFragment biometricsFragment) {
        this.fragment = biometricsFragment;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // The error code is not used; only the text supplied with the error is passed on.
        String obj = errString.toString();
        com.bumptech.glide.d_2.H(this.fragment, obj);
    }

    @Override
    public final void onAuthenticationFailed() {
        // Passes a fixed message, unlike errors, which forward the text supplied with the error.
        com.bumptech.glide.d_2.H(this.fragment, "Authentication failed");
    }

    @Override
    public final void onAuthenticationSucceeded(AuthenticationResult result) {
        AppPrefs.putBoolean("biometric", true);
        ((LoginViewModel) this.fragment.getViewModel()).proceedAfterTerms(this.fragment.getParentActivity());
    }
}
