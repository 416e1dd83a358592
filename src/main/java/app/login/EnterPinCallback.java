/*
 * Serves EnterPinFragment in two roles chosen by type. Type 0 reacts to PIN text changes by
 * updating the remaining-digit counter and the continue button. Any other type handles an API
 * result: it submits the PIN on success and passes server or network errors to the fragment. A
 * result of any other kind throws NoWhenBranchMatchedException.
 */
package app.login;

import android.text.Editable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.databinding.EnterPinBinding;

import hu.meldalio.shopping.fragments.login.EnterPinFragment;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;

public final class EnterPinCallback implements Function1<Object, Unit> {
    public final int type;
    public final EnterPinFragment fragment;

    public EnterPinCallback(EnterPinFragment enterPinFragment, int type) {
        this.type = type;
        this.fragment = enterPinFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                int length = String.valueOf((Editable) obj).length();
                // Show how many digits are still missing and enable the button once four are entered.
                if (length >= 0 && length < 4) {
                    EnterPinBinding enterPinBinding = (EnterPinBinding) this.fragment.binding;
                    // For example, "12" gives length 2, so the formatted counter receives 4 − 2 =
                    // 2 and the button stays disabled.
                    enterPinBinding.counterText.setText(this.fragment.getResources().getString(2131952243, new Object[]{Integer.valueOf(4 - length)}));
                    EnterPinBinding enterPinBinding2 = (EnterPinBinding) this.fragment.binding;
                    enterPinBinding2.continueButton.setEnabled(false);
                } else {
                    EnterPinBinding enterPinBinding3 = (EnterPinBinding) this.fragment.binding;
                    // At four or more characters the counter is emptied rather than hidden.
                    enterPinBinding3.counterText.setText("");
                    EnterPinBinding enterPinBinding4 = (EnterPinBinding) this.fragment.binding;
                    enterPinBinding4.continueButton.setEnabled(true);
                }
                return Unit.INSTANCE;
        }

        // Non-zero types expect an ApiResult, so any other object fails here with
        // ClassCastException.
        ApiResult it = (ApiResult) obj;
        if (it instanceof ApiResult.Success) {
            this.fragment.submitPin();
        } else if (it instanceof ApiResult.ServerError) {
            this.fragment.handleServerError((ApiResult.ServerError) it);
        } else if (it instanceof ApiResult.NetworkError) {
            this.fragment.onNetworkError((ApiResult.NetworkError) it);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
