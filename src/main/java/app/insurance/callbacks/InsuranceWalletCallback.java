/*
 * Handles the wallet request's ApiResult on the insurance success screen. The loading indicator is
 * turned off first. A success then opens the returned Android link through a VIEW intent, while
 * server and network errors go to the fragment's shared error handlers.
 */
package app.insurance.callbacks;

import android.content.Intent;
import android.net.Uri;

import app.databinding.DetailBindingBase;

import hu.meldalio.shopping.fragments.insurance.InsuranceSuccessFragment;
import hu.meldalio.shopping.models.insurance.api.WalletResponse;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The wallet answer on the success screen (kind 23 of app.gambling.ui.DispatchCallback, which
 * delegates here): the returned link is opened, errors get the fragment's handling.
 */
public final class InsuranceWalletCallback implements Function1<Object, Unit> {
    public final DetailBindingBase binding;
    public final InsuranceSuccessFragment fragment;

    public InsuranceWalletCallback(DetailBindingBase binding, InsuranceSuccessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object settings) {
        ApiResult result4 = (ApiResult) settings;
        // Runs before the branch, so the loading view stops for every outcome, errors included.
        binding.loadingView.setLoading(false);
        if (result4 instanceof ApiResult.Success) {
            String androidUrl = ((WalletResponse) ((ApiResult.Success) result4).getData()).getAndroidUrl();
            ((DetailBindingBase) fragment.binding).rootLayout.setVisibility(0);
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(androidUrl)));
        } else if (result4 instanceof ApiResult.ServerError) {
            fragment.handleServerError((ApiResult.ServerError) result4);
        } else {
            // ApiResult is matched like a Kotlin when, so a subtype other than the three handled
            // throws NoWhenBranchMatchedException.
            if (!(result4 instanceof ApiResult.NetworkError)) {
                throw new NoWhenBranchMatchedException();
            }
            fragment.onNetworkError((ApiResult.NetworkError) result4);
        }
        return Unit.INSTANCE;
    }
}
