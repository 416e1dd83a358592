package hu.meldalio.shopping.fragments.insurance;

import kotlinstd.Unit;

import kotlinfunctions.Function0;

import app.ui.dialogs.BiometricConfirmDialogView;

/**
 * Shows a biometric confirmation dialog before ordering; the dialog is handed
 * orderInsurance(String) on the summary fragment.
 */
public final class InsuranceOrderAction implements Function0 {
    public final InsuranceSummaryFragment fragment;

    public InsuranceOrderAction(InsuranceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        InsuranceSummaryFragment host = this.fragment;
        BiometricConfirmDialogView view = new BiometricConfirmDialogView(host.requireContext(), host,
                new InsuranceSummaryFragment$onViewCreated$2$1(1, host, InsuranceSummaryFragment.class, "orderInsurance",
                "orderInsurance(Ljava/lang/String;)V", 0));
        view.showDialog();
        return Unit.INSTANCE;
    }
}
