/*
 * Handles three kinds of callbacks for the forgotten-code SMS fragment, chosen by kind. Kind 0
 * takes an Editable and keeps the counter text and primary button in step with how many of six
 * characters are typed. Kind 1 receives the ApiResult of creating a verification process and
 * stores the returned verificationId on the fragment. Kind 2, or any other value, receives the
 * result of verifying the code and, on success, navigates to login verification with that id.
 * Server and network errors go to the fragment's own handlers, and any other ApiResult type throws
 * NoWhenBranchMatchedException.
 */
package app.login;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.databinding.ForgottenPurchaseCodeSmsBinding;

import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.NavHostFragment;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.login.ForgottenPurchaseCodeSmsFragment;
import hu.meldalio.shopping.models.VerificationResponse;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

public final class ForgottenCodeSmsHandler implements Function1<Object, Unit> {
    public final int kind;
    public final ForgottenPurchaseCodeSmsFragment fragment;

    public ForgottenCodeSmsHandler(ForgottenPurchaseCodeSmsFragment forgottenPurchaseCodeSmsFragment, int i) {
        this.kind = i;
        this.fragment = forgottenPurchaseCodeSmsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Editable editable = (Editable) obj;
                // String.valueOf turns a null Editable into the text "null", so a null argument
                // counts as four characters.
                int length = String.valueOf(editable).length();
                ForgottenPurchaseCodeSmsFragment forgottenPurchaseCodeSmsFragment = this.fragment;
                // At six or more characters the code counts as complete: the counter is cleared
                // and hidden, and the primary button is enabled.
                if (length < 0 || length >= 6) {
                    ViewBinding viewBinding = forgottenPurchaseCodeSmsFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((ForgottenPurchaseCodeSmsBinding) viewBinding).counterText.setText("");
                    ViewBinding viewBinding2 = forgottenPurchaseCodeSmsFragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    View textView = ((ForgottenPurchaseCodeSmsBinding) viewBinding2).counterText;
                    Intrinsics.checkNotNullExpressionValue(textView, "counterText");
                    // 8 is View.GONE, so the hidden counter takes no layout space.
                    textView.setVisibility(8);
                    ViewBinding viewBinding3 = forgottenPurchaseCodeSmsFragment.binding;
                    Intrinsics.checkNotNull(viewBinding3);
                    ((ForgottenPurchaseCodeSmsBinding) viewBinding3).buttonPanel.setPrimaryButtonEnabled(true);
                    return Unit.INSTANCE;
                }
                ViewBinding viewBinding4 = forgottenPurchaseCodeSmsFragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                View textView2 = ((ForgottenPurchaseCodeSmsBinding) viewBinding4).counterText;
                Intrinsics.checkNotNullExpressionValue(textView2, "counterText");
                // 0 is View.VISIBLE, so the counter is shown while fewer than six characters are
                // typed.
                textView2.setVisibility(0);
                ViewBinding viewBinding5 = forgottenPurchaseCodeSmsFragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((ForgottenPurchaseCodeSmsBinding) viewBinding5).counterText.setText(forgottenPurchaseCodeSmsFragment.getResources().getString(R.string.smsCodeLength, Integer.valueOf(6 - length)));
                ViewBinding viewBinding6 = forgottenPurchaseCodeSmsFragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((ForgottenPurchaseCodeSmsBinding) viewBinding6).buttonPanel.setPrimaryButtonEnabled(false);
                return Unit.INSTANCE;
            case 1:
                ApiResult apiResult = (ApiResult) obj;
                boolean z = apiResult instanceof ApiResult.Success;
                ForgottenPurchaseCodeSmsFragment forgottenPurchaseCodeSmsFragment2 = this.fragment;
                if (z) {
                    forgottenPurchaseCodeSmsFragment2.getClass();
                    // This id is the one ForgottenCodeSmsAction kind 0 later sends with the code,
                    // and the one the success branch below passes on when navigating.
                    forgottenPurchaseCodeSmsFragment2.verificationId = ((VerificationResponse) ((ApiResult.Success) apiResult).getData()).getVerificationId();
                } else if (apiResult instanceof ApiResult.ServerError) {
                    forgottenPurchaseCodeSmsFragment2.handleServerError((ApiResult.ServerError) apiResult);
                } else {
                    // ApiResult is handled only as Success, ServerError or NetworkError; any other
                    // subtype throws.
                    if (!(apiResult instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    forgottenPurchaseCodeSmsFragment2.onNetworkError((ApiResult.NetworkError) apiResult);
                }
                return Unit.INSTANCE;
            default:
                ApiResult apiResult2 = (ApiResult) obj;
                boolean z2 = apiResult2 instanceof ApiResult.Success;
                ForgottenPurchaseCodeSmsFragment forgottenPurchaseCodeSmsFragment3 = this.fragment;
                if (z2) {
                    androidx.navigation.NavController navController = NavHostFragment.findNavController(forgottenPurchaseCodeSmsFragment3);
                    int verificationId = forgottenPurchaseCodeSmsFragment3.verificationId;
                    // The fragment's verificationId is copied through a map into the Bundle under
                    // the key verificationId, then sent with the navigation action id.
                    HashMap hashMap = new HashMap();
                    hashMap.put("verificationId", Integer.valueOf(verificationId));
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    if (hashMap.containsKey("verificationId")) {
                        bundle.putInt("verificationId", ((Integer) hashMap.get("verificationId")).intValue());
                    }
                    navController.navigate(R.id.forgottenPurchaseCodeSmsToLoginVerificationFragment, bundle);
                } else if (apiResult2 instanceof ApiResult.ServerError) {
                    ApiResult.ServerError serverError = (ApiResult.ServerError) apiResult2;
                    ViewBinding viewBinding7 = forgottenPurchaseCodeSmsFragment3.binding;
                    Intrinsics.checkNotNull(viewBinding7);
                    ((ForgottenPurchaseCodeSmsBinding) viewBinding7).buttonPanel.setPrimaryButtonEnabled(true);
                    Integer code = serverError.getCode();
                    // Codes 506 and 507 get their own handling; a null code or any other value
                    // goes to the fragment's handleServerError.
                    if (code == null || code.intValue() != 506) {
                        if (code == null || code.intValue() != 507) {
                            forgottenPurchaseCodeSmsFragment3.handleServerError(serverError);
                        } else {
                            // For 507, the screen is popped off the back stack first, and then
                            // d_2.G is called with the maintenance string and the fragment.
                            NavHostFragment.findNavController(forgottenPurchaseCodeSmsFragment3).popBackStack();
                            com.bumptech.glide.d_2.G(R.string.maintenance_info_body, forgottenPurchaseCodeSmsFragment3);
                        }
                    } else {
                        com.bumptech.glide.d_2.G(R.string.account_suspension_info_message, forgottenPurchaseCodeSmsFragment3);
                    }
                } else {
                    if (!(apiResult2 instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Network errors are passed straight to the fragment's onNetworkError.
                    forgottenPurchaseCodeSmsFragment3.onNetworkError((ApiResult.NetworkError) apiResult2);
                }
                return Unit.INSTANCE;
        }
    }
}
