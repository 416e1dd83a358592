package B4;

import app.login.PhoneNumberToLoginVerificationDirections;
import app.support.AppPrefs;

import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.fragments.login.InputPhoneNumberFragment;
import hu.meldalio.shopping.models.RegistrationData;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kind of the merged callback app/gambling/ui/DispatchCallback that the phone number page uses
 * (that class's kind 24 delegates here): 24 takes the answer to registrationAndLoginRequest, with
 * the InputPhoneNumberFragment as target and the msisdn that was sent as extra.
 */
public final class DispatchCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The arguments come in the order target, kind, extra, as in app/gambling/ui/DispatchCallback.
     */
    public DispatchCallback(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Unit invoke(Object settings) {
        if (kind != 24) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        ApiResult result5 = (ApiResult) settings;
        boolean isRegistered = result5 instanceof ApiResult.Success;
        InputPhoneNumberFragment inputPhoneNumberFragment = (InputPhoneNumberFragment) target;
        if (isRegistered) {
            RegistrationData registrationData = (RegistrationData) ((ApiResult.Success) result5).getData();
            String ui = registrationData.getUi();
            int loginId = registrationData.getLoginId();
            com.google.gson.Gson gson = AppPrefs.gson;
            // The ids and the msisdn are stored before navigating, and loginId is saved as
            // its decimal string. The same values are also passed to the verification
            // screen.
            AppPrefs.putString("userId", ui);
            AppPrefs.putString("loginId", Integer.valueOf(loginId).toString());
            String msisdn = (String) extra;
            AppPrefs.putString("msisdn", msisdn);
            PhoneNumberToLoginVerificationDirections phoneNumberToLoginVerificationDirections = new PhoneNumberToLoginVerificationDirections(ui, loginId, msisdn);
            NavHostFragment.findNavController(inputPhoneNumberFragment).navigate(phoneNumberToLoginVerificationDirections);
        } else if (result5 instanceof ApiResult.ServerError) {
            inputPhoneNumberFragment.handleServerError((ApiResult.ServerError) result5);
        } else {
            if (!(result5 instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            inputPhoneNumberFragment.onNetworkError((ApiResult.NetworkError) result5);
        }

        return Unit.INSTANCE;
    }
}
