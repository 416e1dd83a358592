/*
 * Callback for the login verification fragment, with its branch chosen by kind. Kind 0 takes an
 * Editable and enables the action button whenever any text is present. Kind 1 handles the result
 * of loginVerificationRequest: on success it saves the two values from TokenData and navigates on
 * with LoginVerificationAction. Kind 2, or any other value, handles the result of
 * registrationAndLoginRequest and saves the new userId and loginId to AppPrefs. Server and network
 * errors map selected codes to message calls and pass the rest to the fragment.
 */
package app.login;

import android.text.Editable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.databinding.LoginVerificationBinding;

import kotlin.jvm.functions.Function1;

import app.support.AppPrefs;

import androidx.navigation.fragment.NavHostFragment;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.login.LoginVerificationFragment;
import hu.meldalio.shopping.models.RegistrationData;
import hu.meldalio.shopping.models.TokenData;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;

public final class LoginVerificationHandler implements Function1<Object, Unit> {
    public final int kind;
    public final LoginVerificationFragment fragment;

    public LoginVerificationHandler(LoginVerificationFragment loginVerificationFragment, int i) {
        this.kind = i;
        this.fragment = loginVerificationFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        LoginVerificationFragment loginVerificationFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Editable editable = (Editable) obj;
                ViewBinding viewBinding = loginVerificationFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                LoginVerificationBinding loginVerificationBinding = (LoginVerificationBinding) viewBinding;
                // String.valueOf turns a null Editable into "null", which has length 4 and so
                // enables the button; an empty Editable disables it.
                if (String.valueOf(editable).length() <= 0) {
                    z = false;
                }
                loginVerificationBinding.action.setEnabled(z);
                return unit;
            case 1:
                ApiResult apiResult = (ApiResult) obj;
                boolean z2 = apiResult instanceof ApiResult.Success;
                LoginVerificationFragment loginVerificationFragment2 = this.fragment;
                if (z2) {
                    // The success data is a Pair, and only its first element, TokenData, is used.
                    TokenData tokenData = (TokenData) ((kotlin.Pair) ((ApiResult.Success) apiResult).getData()).getFirst();
                    String mt = tokenData.getMt();
                    String mp = tokenData.getMp();
                    com.google.gson.Gson gson = AppPrefs.gson;
                    // The getMt and getMp results are stored under token and pin, and the same
                    // values are also passed to LoginVerificationAction.
                    AppPrefs.putString("token", mt);
                    AppPrefs.putString("pin", mp);
                    // userId is read back from AppPrefs, which the kind 2 branch writes after
                    // registration; AppPrefs.getLoginId must also return a value. A null in either
                    // makes checkNotNull throw.
                    String string = AppPrefs.getString("userId");
                    Intrinsics.checkNotNull(string);
                    Integer loginId = AppPrefs.getLoginId();
                    Intrinsics.checkNotNull(loginId);
                    NavHostFragment.findNavController(loginVerificationFragment2).navigate(new LoginVerificationAction(string, loginId.intValue(), mt, mp, ((LoginVerificationFragmentArgs) loginVerificationFragment2.getNavArgs()).getMsisdn()));
                    return unit;
                }
                if (apiResult instanceof ApiResult.ServerError) {
                    ApiResult.ServerError serverError = (ApiResult.ServerError) apiResult;
                    ViewBinding viewBinding2 = loginVerificationFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((LoginVerificationBinding) viewBinding2).action.setEnabled(true);
                    Integer code = serverError.getCode();
                    // Codes 703 and 705 get their own handling; a null code or any other value
                    // goes to handleServerError.
                    if (code == null || code.intValue() != 703) {
                        if (code == null || code.intValue() != 705) {
                            loginVerificationFragment2.handleServerError(serverError);
                            return unit;
                        }
                        // For 705, the screen is popped off the back stack first, and then d_2.G
                        // is called with the maintenance string and the fragment.
                        NavHostFragment.findNavController(loginVerificationFragment2).popBackStack();
                        com.bumptech.glide.d_2.G(R.string.maintenance_info_body, loginVerificationFragment2);
                        return unit;
                    }
                    com.bumptech.glide.d_2.G(R.string.account_suspension_info_message, loginVerificationFragment2);
                    return unit;
                }
                if (!(apiResult instanceof ApiResult.NetworkError)) {
                    throw new NoWhenBranchMatchedException();
                }
                ApiResult.NetworkError networkError = (ApiResult.NetworkError) apiResult;
                ViewBinding viewBinding3 = loginVerificationFragment2.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((LoginVerificationBinding) viewBinding3).action.setEnabled(true);
                loginVerificationFragment2.onNetworkError(networkError);
                return unit;
            default:
                ApiResult apiResult2 = (ApiResult) obj;
                boolean z3 = apiResult2 instanceof ApiResult.Success;
                LoginVerificationFragment loginVerificationFragment3 = this.fragment;
                if (z3) {
                    RegistrationData registrationData = (RegistrationData) ((ApiResult.Success) apiResult2).getData();
                    // d_2.G is called with the registration-finished string before the new ids are
                    // saved.
                    com.bumptech.glide.d_2.G(R.string.registration_finished_info_message, loginVerificationFragment3);
                    com.google.gson.Gson gson2 = AppPrefs.gson;
                    AppPrefs.putString("userId", registrationData.getUi());
                    // loginId is converted with String.valueOf because it is stored through
                    // putString.
                    AppPrefs.putString("loginId", String.valueOf(registrationData.getLoginId()));
                    return unit;
                }
                if (apiResult2 instanceof ApiResult.ServerError) {
                    ApiResult.ServerError serverError2 = (ApiResult.ServerError) apiResult2;
                    Integer code2 = serverError2.getCode();
                    // Codes 601, 701 and 702 all lead to the same login_info_message call; a null
                    // code or any other value goes to handleServerError.
                    if (code2 != null && code2.intValue() == 601) {
                        com.bumptech.glide.d_2.G(R.string.login_info_message, loginVerificationFragment3);
                        return unit;
                    }
                    if (code2 != null && code2.intValue() == 701) {
                        com.bumptech.glide.d_2.G(R.string.login_info_message, loginVerificationFragment3);
                        return unit;
                    }
                    if ((code2 != null && code2.intValue() == 702) != false) {
                        com.bumptech.glide.d_2.G(R.string.login_info_message, loginVerificationFragment3);
                        return unit;
                    }
                    loginVerificationFragment3.handleServerError(serverError2);
                    return unit;
                }
                if (!(apiResult2 instanceof ApiResult.NetworkError)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Network errors in this branch go straight to the fragment, and the button state
                // is left unchanged.
                loginVerificationFragment3.onNetworkError((ApiResult.NetworkError) apiResult2);
                return unit;
        }
    }
}
