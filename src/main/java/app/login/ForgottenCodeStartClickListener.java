package app.login;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import hu.meldalio.shopping.fragments.login.ForgottenPurchaseCode1Fragment;
import hu.meldalio.shopping.viewmodels.LoginViewModel;

/**
 * The forgotten purchase code's first page, its note clicked (kind 6 of
 * app/ui/support/FragmentClickListener, which delegates here): a verification process is created,
 * which sends the SMS code, and ForgottenCodeStartHandler takes the answer.
 */
public final class ForgottenCodeStartClickListener implements View.OnClickListener {
    public final ForgottenPurchaseCode1Fragment fragment;

    public ForgottenCodeStartClickListener(ForgottenPurchaseCode1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ForgottenPurchaseCode1Fragment forgottenPurchaseCode1Fragment = this.fragment;
        LoginViewModel loginViewModel = (LoginViewModel)forgottenPurchaseCode1Fragment.getViewModel();
        LiveData liveData = LoginViewModel.createVerificationProcess();
        LifecycleOwner owner = forgottenPurchaseCode1Fragment.getViewLifecycleOwner();
        ForgottenCodeStartHandler callback = new ForgottenCodeStartHandler(forgottenPurchaseCode1Fragment);
        liveData.observe(owner, callback::invoke);
    }
}
