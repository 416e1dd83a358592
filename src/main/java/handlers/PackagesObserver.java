/*
 * Handles the insurance packages result on the selector page. It stops the loading view, shows the
 * list on success, and otherwise asks the fragment to load insurance info with an ErrorCallback
 * carrying the result.
 */
package handlers;

import androidx.lifecycle.Observer;

import app.databinding.ContentScreenBinding;
import app.insurance.callbacks.ErrorCallback;

import hu.meldalio.shopping.fragments.insurance.InsuranceSelectorFragment;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * The packages' answer on the order's selector page (kind 22 of app.gambling.ui.DispatchCallback,
 * which delegates here): the list is shown; an error falls back to the stored insurance info.
 */
public final class PackagesObserver implements Observer<Object> {
    public final ContentScreenBinding target;
    public final InsuranceSelectorFragment extra;

    public PackagesObserver(ContentScreenBinding target, int kind, InsuranceSelectorFragment extra) {
        // Only kind 22 is accepted, so any other kind fails when the observer is built, not on its
        // first change.
        if (kind != 22) {
            throw new IllegalArgumentException("Unknown kind: " + kind);
        }
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onChanged(Object settings) {
        ApiResult result3 = (ApiResult) settings;
        // Loading is cleared before any branch, so it ends even when the result is an unknown type
        // and the code below throws.
        target.loadingView.setLoading(false);
        boolean isInsurancesLoaded = result3 instanceof ApiResult.Success;
        InsuranceSelectorFragment insuranceSelectorFragment = extra;
        if (isInsurancesLoaded) {
            insuranceSelectorFragment.showInsurances((List) ((ApiResult.Success) result3).getData());
        } else if (result3 instanceof ApiResult.ServerError) {
            ErrorCallback errorCallback = new ErrorCallback(insuranceSelectorFragment, result3, 0);
            insuranceSelectorFragment.loadInsuranceInfo(errorCallback);
        } else {
            if (!(result3 instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            // The network case differs from the server case only in the ErrorCallback's last
            // argument, 1 instead of 0.
            ErrorCallback errorCallback2 = new ErrorCallback(insuranceSelectorFragment, result3, 1);
            insuranceSelectorFragment.loadInsuranceInfo(errorCallback2);
        }
    }
}
