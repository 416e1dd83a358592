package app.login;

import app.auth.BiometricAuthenticator;
import app.dispatch2.PromptOptions;
import app.layouts.IncludedLayouts;
import app.permissions.PermissionChecker;

import android.view.View;

import hu.meldalio.shopping.fragments.login.BiometricsFragment;
import hu.meldalio.shopping.viewmodels.LoginViewModel;

import java.util.concurrent.Executor;

/**
 * Type 0 always proceeds without a prompt; other types prompt first when biometrics can be used.
 */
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
                ((LoginViewModel) this.fragment.viewModel.getValue()).proceedAfterTerms(this.fragment.getParentActivity());
                return;
        }

        // Prompt only when biometric authentication is available; otherwise continue directly.
        if (IncludedLayouts.from(this.fragment.requireContext()).canAuthenticate(15) == 0) {
            Executor executor = PermissionChecker.getMainExecutor(this.fragment.requireContext());
            // Only a successful authentication in this callback moves on to the next step.
            BiometricAuthCallback biometricCallback = new BiometricAuthCallback(this.fragment);
            // The authenticator is stored on the fragment before authenticate is called, so the
            // fragment still holds it after this method returns.
            this.fragment.biometricPrompt = new BiometricAuthenticator(this.fragment, executor, biometricCallback);
            PromptOptions info = new PromptOptions(25);
            // Title, subtitle and negative text are set before build(), so the built prompt
            // carries them.
            info.title = this.fragment.getString(2131951737);
            info.subtitle = this.fragment.getString(2131951736);
            info.negativeText = this.fragment.getString(2131952261);
            IncludedLayouts promptInfo = info.build();
            BiometricAuthenticator biometricPrompt = this.fragment.biometricPrompt;
            biometricPrompt.authenticate(promptInfo);
            return;
        }
        ((LoginViewModel) this.fragment.viewModel.getValue()).proceedAfterTerms(this.fragment.getParentActivity());
    }
}
