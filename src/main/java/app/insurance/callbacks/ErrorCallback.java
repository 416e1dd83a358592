/*
 * Runs a deferred error report for the insurance selector: the kind fixed at construction picks
 * which fragment handler receives the stored result, and invoke returns Unit so it fits a
 * no-argument Kotlin function.
 */
package app.insurance.callbacks;

import hu.meldalio.shopping.fragments.insurance.InsuranceSelectorFragment;
import hu.meldalio.shopping.models.ErrorBackNavigationBehaviour;
import hu.meldalio.shopping.retrofit.ApiResult;

public final class ErrorCallback implements V4.a_2 {
    public final int kind;
    public final InsuranceSelectorFragment fragment;
    public final ApiResult result;

    public ErrorCallback(InsuranceSelectorFragment insuranceSelectorFragment, ApiResult apiResult, int i) {
        this.kind = i;
        this.fragment = insuranceSelectorFragment;
        this.result = apiResult;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a ServerError and every other kind a NetworkError; a result of the other
        // type fails the cast.
        switch (this.kind) {
            case 0:
                this.fragment.handleServerError((ApiResult.ServerError) this.result, ErrorBackNavigationBehaviour.CLOSE_ACTIVITY);
                return kotlin.Unit.INSTANCE;
            default:
                this.fragment.onNetworkError((ApiResult.NetworkError) this.result);
                return kotlin.Unit.INSTANCE;
        }
    }
}
