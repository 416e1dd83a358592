package hu.meldalio.shopping.fragments.insurance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.dialogs.BiometricConfirmDialogView;

/**
 * Shows a biometric confirmation dialog before ordering; the dialog is handed
 * the order's submit (SubmitOrderCallback) on the summary fragment.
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
                new SubmitOrderCallback(host));
        view.showDialog();
        return Unit.INSTANCE;
    }
}
