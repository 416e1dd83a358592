package app.insurance.callbacks;

import android.view.View;

import androidx.lifecycle.Y_2;

import app.databinding.DetailBindingBase;
import app.gambling.ui.DispatchCallback;

import hu.meldalio.shopping.fragments.insurance.InsuranceSuccessFragment;
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel;

/**
 * Click handler on the success screen. Kind 0 takes the first branch; any other kind reloads
 * wallet data.
 */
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
                insuranceSuccessFragment.getParentActivity().b().c();
                return;
            default:
                M0.a_2 viewBinding = insuranceSuccessFragment.binding;
                W4.f_2.b(viewBinding);
                DetailBindingBase detailBindingBase = (DetailBindingBase) viewBinding;
                View contentRoot = detailBindingBase.contentRoot;
                W4.f_2.d(contentRoot, "contentRoot");
                // Content is hidden and the loading view shown before the wallet request for the
                // coverageId from the nav args is issued. The binding is handed to the observer
                // registered below.
                contentRoot.setVisibility(8);
                detailBindingBase.loadingView.setLoading(true);
                ((NewInsuranceViewModel) insuranceSuccessFragment.viewModel.getValue()).getWalletData(((InsuranceSuccessFragmentArgs) insuranceSuccessFragment.navArgs.getValue()).getCoverageId()).e(insuranceSuccessFragment.v(), new Y_2(new DispatchCallback(detailBindingBase, 23, insuranceSuccessFragment), 10));
                return;
        }
    }
}
