/*
 * Submits a new PIN from the PIN page. The typed PIN is stored in AppPrefs, and a VerificationData
 * is built from the stored login id and SMS code. setPinCode's LiveData is then observed by
 * EnterPinCallback in kind 1 for the fragment's view lifecycle.
 */
package app.login;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.databinding.EnterPinBinding;
import app.support.AppPrefs;

import hu.meldalio.shopping.fragments.login.EnterPinFragment;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.viewmodels.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The PIN page's submit click (kind 5 of app/ui/support/FragmentClickListener, which delegates
 * here): the typed PIN goes to setPinCode with the login's SMS code as proof, and kind 1 of
 * EnterPinCallback handles the answer.
 */
public final class PinSubmitClickListener implements View.OnClickListener {
    public final EnterPinFragment fragment;

    public PinSubmitClickListener(EnterPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EnterPinFragment enterPinFragment = this.fragment;
        ViewBinding binding = enterPinFragment.binding;
        Intrinsics.checkNotNull(binding);
        String pin = ((EnterPinBinding)binding).pinInput.getText();
        // A null PIN makes the click do nothing: nothing is stored and nothing is sent.
        if (pin != null) {
            com.google.gson.Gson gson = AppPrefs.gson;
            // The PIN is written to preferences before the request, so it stays saved even if
            // setPinCode then fails.
            AppPrefs.putString("pin", pin);
            // The SMS code and login id are read from AppPrefs as they stand; this click does not
            // write them, so whatever was saved there earlier is what gets sent.
            String smsCode = AppPrefs.getString("smsCode");
            Integer loginId = AppPrefs.getLoginId();
            VerificationData verificationData = new VerificationData(loginId, smsCode);
            LoginViewModel loginViewModel = (LoginViewModel)enterPinFragment.getViewModel();
            LiveData liveData = LoginViewModel.setPinCode(verificationData, pin);
            LifecycleOwner owner = enterPinFragment.getViewLifecycleOwner();
            EnterPinCallback callback = new EnterPinCallback(enterPinFragment, 1);
            liveData.observe(owner, callback::invoke);
        }
    }
}
