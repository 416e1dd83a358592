/*
 * Click handler for the insurance success screen whose kind, fixed at construction, picks the
 * action: kind 0 sends a back press through the parent activity's dispatcher, and any other kind
 * loads wallet data for the coverage id in the screen arguments.
 */
package app.insurance.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.base.DelegatingCallback;

import app.databinding.DetailBindingBase;

import hu.meldalio.shopping.fragments.insurance.InsuranceSuccessFragment;
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel;

public final class SummaryClickListener implements View.OnClickListener {
    public final int kind;
    public final InsuranceSuccessFragment fragment;

    public SummaryClickListener(InsuranceSuccessFragment insuranceSuccessFragment, int i) {
        this.kind = i;
        this.fragment = insuranceSuccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        InsuranceSuccessFragment insuranceSuccessFragment = this.fragment;
        switch (i) {
            case 0:
                insuranceSuccessFragment.getParentActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                DetailBindingBase viewBinding = insuranceSuccessFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                DetailBindingBase detailBindingBase = (DetailBindingBase) viewBinding;
                // The content is hidden (8 is View.GONE) and the loading view shown before the
                // request starts; InsuranceWalletCallback receives the same binding and fragment.
                View contentRoot = detailBindingBase.rootLayout;
                Intrinsics.checkNotNullExpressionValue(contentRoot, "contentRoot");
                contentRoot.setVisibility(8);
                detailBindingBase.loadingView.setLoading(true);
                // Observing with the view lifecycle owner ties the subscription to this fragment's
                // view, and each click adds a new observer.
                insuranceSuccessFragment.getViewModel().getWalletData(insuranceSuccessFragment.getArgs().getCoverageId()).observe(insuranceSuccessFragment.getViewLifecycleOwner(), new DelegatingCallback(new InsuranceWalletCallback(detailBindingBase, insuranceSuccessFragment), 10));
                return;
        }
    }
}
