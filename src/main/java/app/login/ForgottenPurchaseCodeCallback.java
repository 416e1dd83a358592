/*
 * Serves ForgottenPurchaseCode2Fragment in two roles chosen by type. Type 0 reacts to code text
 * changes: below four characters the counter is shown with the number still missing and the
 * primary action button is disabled. At four or more, the counter is emptied and hidden and the
 * button is enabled. Any other type handles an ApiResult: success pops the back stack to a fixed
 * destination, and server or network errors go to the fragment's handlers.
 */
package app.login;

import android.text.Editable;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.databinding.ForgottenPurchaseCode2Binding;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.login.ForgottenPurchaseCode2Fragment;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;

public final class ForgottenPurchaseCodeCallback implements Function1<Object, Unit> {
    public final int type;
    public final ForgottenPurchaseCode2Fragment fragment;

    public ForgottenPurchaseCodeCallback(ForgottenPurchaseCode2Fragment forgottenPurchaseCode2Fragment, int type) {
        this.type = type;
        this.fragment = forgottenPurchaseCode2Fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                int length = String.valueOf((Editable) obj).length();
                // Show how many digits are still missing and enable the button once four are entered.
                if (length >= 0 && length < 4) {
                    ForgottenPurchaseCode2Binding forgottenPurchaseCode2Binding = (ForgottenPurchaseCode2Binding) this.fragment.binding;
                    View view = forgottenPurchaseCode2Binding.counterText;
                    // 0 is View.VISIBLE. Reaching four characters hides the counter, so deleting a
                    // character must show it again.
                    view.setVisibility(0);
                    ForgottenPurchaseCode2Binding forgottenPurchaseCode2Binding2 = (ForgottenPurchaseCode2Binding) this.fragment.binding;
                    // For example, one entered character makes the counter format the number 3.
                    forgottenPurchaseCode2Binding2.counterText.setText(this.fragment.getResources().getString(2131952243, new Object[]{Integer.valueOf(4 - length)}));
                    ForgottenPurchaseCode2Binding forgottenPurchaseCode2Binding3 = (ForgottenPurchaseCode2Binding) this.fragment.binding;
                    forgottenPurchaseCode2Binding3.actionButton.setPrimaryButtonEnabled(false);
                } else {
                    ForgottenPurchaseCode2Binding forgottenPurchaseCode2Binding4 = (ForgottenPurchaseCode2Binding) this.fragment.binding;
                    forgottenPurchaseCode2Binding4.counterText.setText("");
                    ForgottenPurchaseCode2Binding forgottenPurchaseCode2Binding5 = (ForgottenPurchaseCode2Binding) this.fragment.binding;
                    View view2 = forgottenPurchaseCode2Binding5.counterText;
                    // 8 is View.GONE, so the emptied counter also takes no layout space.
                    view2.setVisibility(8);
                    ForgottenPurchaseCode2Binding forgottenPurchaseCode2Binding6 = (ForgottenPurchaseCode2Binding) this.fragment.binding;
                    forgottenPurchaseCode2Binding6.actionButton.setPrimaryButtonEnabled(true);
                }
                return Unit.INSTANCE;
        }

        // Non-zero types expect an ApiResult, and any other object fails with ClassCastException.
        ApiResult it = (ApiResult) obj;
        if (it instanceof ApiResult.Success) {
            // Pops back to the given destination and keeps it on the stack because inclusive is
            // false. If that destination is not on the stack, popBackStack returns false and
            // nothing is popped.
            NavHostFragment.findNavController(this.fragment).popBackStack(2131362779, false);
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
