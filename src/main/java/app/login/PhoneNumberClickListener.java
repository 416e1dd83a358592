package app.login;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.databinding.TextInputBinding;

import app.gambling.ui.DispatchCallback;

import hu.meldalio.shopping.fragments.login.InputPhoneNumberFragment;
import hu.meldalio.shopping.viewmodels.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The next-step click of the phone number page (kind 7 of app/ui/support/FragmentClickListener,
 * which delegates here): the entered number goes to registrationAndLoginRequest, and kind 24 of
 * app/gambling/ui/DispatchCallback handles the answer.
 */
public final class PhoneNumberClickListener implements View.OnClickListener {
    public final InputPhoneNumberFragment fragment;

    public PhoneNumberClickListener(InputPhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        InputPhoneNumberFragment inputPhoneNumberFragment = this.fragment;
        ViewBinding binding = inputPhoneNumberFragment.binding;
        Intrinsics.checkNotNull(binding);
        ((TextInputBinding)binding).hintText.setEnabled(false);
        ViewBinding binding2 = inputPhoneNumberFragment.binding;
        Intrinsics.checkNotNull(binding2);
        // the entered number gets the country code prefix
        String phoneNumber = "36" + ((TextInputBinding)binding2).inputView.getText();
        LoginViewModel loginViewModel = inputPhoneNumberFragment.getViewModel();
        LiveData liveData = LoginViewModel.registrationAndLoginRequest(phoneNumber);
        LifecycleOwner owner = inputPhoneNumberFragment.getViewLifecycleOwner();
        // The prefixed number is also given to the callback, so it sees exactly the number
        // that was sent.
        DispatchCallback callback = new DispatchCallback(inputPhoneNumberFragment, 24, phoneNumber);
        liveData.observe(owner, callback::invoke);
    }
}
