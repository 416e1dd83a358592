/*
 * Submits a new purchase code from the last step of the forgotten-code flow. The typed code is
 * read, the button is disabled and the code is saved locally. setPinCode is then called with the
 * verification id from the navigation arguments and the SMS code stored earlier under tempSmsCode,
 * and its LiveData is observed for the fragment's view lifetime.
 */
package app.login;

import androidx.viewbinding.ViewBinding;

import app.databinding.ForgottenPurchaseCode2Binding;
import app.support.AppPrefs;

import hu.meldalio.shopping.fragments.login.ForgottenPurchaseCode2Fragment;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.viewmodels.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The forgotten purchase code's last page, save clicked (the default kind of
 * app/gambling/ui/ViewFactory2, which delegates here): the new code goes to setPinCode with the
 * verification and its SMS code as proof, and ForgottenPurchaseCodeCallback kind 1 takes the
 * answer.
 */
public final class NewPinSubmitAction implements Function0<Object> {
    public final ForgottenPurchaseCode2Fragment target;

    public NewPinSubmitAction(ForgottenPurchaseCode2Fragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ForgottenPurchaseCode2Fragment forgottenPurchaseCode2Fragment = (ForgottenPurchaseCode2Fragment) this.target;
        ViewBinding viewBinding = forgottenPurchaseCode2Fragment.binding;
        // checkNotNull throws a NullPointerException if the fragment holds no binding.
        Intrinsics.checkNotNull(viewBinding);
        String text = ((ForgottenPurchaseCode2Binding) viewBinding).pinInput.getText();
        // A null text skips everything and the button stays enabled, while an empty string still
        // goes through.
        if (text != null) {
            ViewBinding viewBinding2 = forgottenPurchaseCode2Fragment.binding;
            Intrinsics.checkNotNull(viewBinding2);
            ((ForgottenPurchaseCode2Binding) viewBinding2).actionButton.setPrimaryButtonEnabled(false);
            com.google.gson.Gson gson = AppPrefs.gson;
            // The code is stored under pin before the server answers, so it stays saved even if
            // setPinCode fails.
            AppPrefs.putString("pin", text);
            String smsCode = AppPrefs.getString("tempSmsCode");
            // The Integer id is passed into VerificationData as read, together with the stored SMS
            // code.
            Integer verificationId = ((ForgottenPurchaseCode2FragmentArgs) forgottenPurchaseCode2Fragment.getNavArgs()).getVerificationId();
            VerificationData verificationData = new VerificationData(verificationId, smsCode);
            ((LoginViewModel) forgottenPurchaseCode2Fragment.getViewModel()).setPinCode(verificationData, text).observe(forgottenPurchaseCode2Fragment.getViewLifecycleOwner(), new ForgottenPurchaseCodeCallback(forgottenPurchaseCode2Fragment, 1)::invoke);
        }
        return unit;
    }
}
