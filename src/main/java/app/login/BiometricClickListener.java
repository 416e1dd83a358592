/*
 * Handles clicks on the biometrics screen. Type 0 skips biometrics and continues login at once.
 * Other types show a biometric prompt when the device supports it and otherwise continue the same
 * way. The prompt's outcome arrives in BiometricAuthCallback, which also continues login on
 * success.
 */
package app.login;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricPrompt.PromptInfo;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

import android.view.View;

import hu.meldalio.shopping.fragments.login.BiometricsFragment;
import hu.meldalio.shopping.viewmodels.LoginViewModel;

import java.util.concurrent.Executor;

public final class BiometricClickListener implements View.OnClickListener {
    public final int type;
    public final BiometricsFragment fragment;
    public BiometricClickListener(BiometricsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                ((LoginViewModel) this.fragment.getViewModel()).proceedAfterTerms(this.fragment.getParentActivity());
                return;
        }

        // Prompt only when biometric authentication is available; otherwise continue directly.
        if (BiometricManager.from(this.fragment.requireContext()).canAuthenticate(15) == 0) {
            // Prompt callbacks are delivered through this executor, so they run on the main
            // thread.
            Executor executor = ContextCompat.getMainExecutor(this.fragment.requireContext());
            BiometricAuthCallback biometricCallback = new BiometricAuthCallback(this.fragment);
            // Stored in a fragment field so the prompt stays referenced after onClick returns.
            this.fragment.biometricPrompt = new BiometricPrompt(this.fragment, executor, biometricCallback);
            PromptInfo.Builder info = new PromptInfo.Builder();
            info.setTitle(this.fragment.getString(2131951737));
            info.setSubtitle(this.fragment.getString(2131951736));
            // PromptInfo.Builder.build rejects a prompt without negative button text unless device
            // credentials are allowed, and that is not set here.
            info.setNegativeButtonText(this.fragment.getString(2131952261));
            PromptInfo promptInfo = info.build();
            BiometricPrompt biometricPrompt = this.fragment.biometricPrompt;
            biometricPrompt.authenticate(promptInfo);
            return;
        }
        ((LoginViewModel) this.fragment.getViewModel()).proceedAfterTerms(this.fragment.getParentActivity());
    }
}
