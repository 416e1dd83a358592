/*
 * Receives the result of creating a verification process for the forgotten purchase code flow. A
 * success carries a verificationId, which is packed into a Bundle and passed along the
 * phone-verification-to-code-verification navigation action. Server and network errors go to the
 * fragment's BaseFragment handlers. ForgottenCodeStartClickListener creates this handler and
 * observes the LiveData with it, so it runs for each result the LiveData emits to the fragment's
 * view lifecycle.
 */
package app.login;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.login.ForgottenPurchaseCode1Fragment;
import hu.meldalio.shopping.models.VerificationResponse;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the verification process the forgotten purchase code's first page created (kind 21
 * of app/gambling/ui/DispatchCallback2, which delegates here): on success the SMS page, with the
 * verification id.
 */
public final class ForgottenCodeStartHandler implements Function1<Object, Object> {
    public final ForgottenPurchaseCode1Fragment target;

    public ForgottenCodeStartHandler(ForgottenPurchaseCode1Fragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult verificationResult = (ApiResult) obj;
        BaseFragment forgottenPurchaseCode1Fragment = (ForgottenPurchaseCode1Fragment) this.target;
        if (verificationResult instanceof ApiResult.Success) {
            // The id is an int in VerificationResponse and is boxed only to pass through the
            // argument map.
            int verificationId = ((VerificationResponse) ((ApiResult.Success) verificationResult).getData()).getVerificationId();
            NavController verificationNavController = NavHostFragment.findNavController(forgottenPurchaseCode1Fragment);
            int actionId = R.id.action_phone_verification_to_code_verification;
            HashMap arguments = new HashMap();
            arguments.put("verificationId", Integer.valueOf(verificationId));
            Bundle bundle = new Bundle();
            // The key was just put, so this check always passes and the bundle always gets the id
            // as an int under "verificationId".
            if (arguments.containsKey("verificationId")) {
                bundle.putInt("verificationId", ((Integer) arguments.get("verificationId")).intValue());
            }
            verificationNavController.navigate(actionId, bundle);
        } else if (verificationResult instanceof ApiResult.ServerError) {
            forgottenPurchaseCode1Fragment.handleServerError((ApiResult.ServerError) verificationResult);
        } else {
            // Any ApiResult subtype besides Success, ServerError and NetworkError throws
            // NoWhenBranchMatchedException.
            if (!(verificationResult instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            forgottenPurchaseCode1Fragment.onNetworkError((ApiResult.NetworkError) verificationResult);
        }
        return Unit.INSTANCE;
    }
}
