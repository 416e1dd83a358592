/*
 * Single-argument callback for the insurance main screen whose behaviour is fixed by an action
 * code given at construction. Code 0 opens a biometric confirmation dialog wired to
 * RestoreInsuranceHandler. Any other code opens the same dialog wired to CancelInsuranceHandler.
 * The argument is only null-checked, and each call returns Unit.
 */
package hu.meldalio.shopping.fragments.insurance;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialogs.BiometricConfirmDialogView;

public final class InsuranceActionHandler implements Function1 {
    public final InsuranceMainFragment fragment;
    /**
     * 0 selects restore and every other value selects cancel; for example, 1 and 5 both lead to
     * the cancel dialog.
     */
    public final int action;

    public InsuranceActionHandler(InsuranceMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.action) {
            case 0: {
                // The argument must be non-null but is otherwise unused.
                Intrinsics.checkNotNullParameter(it, "it");
                InsuranceMainFragment host = this.fragment;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // the handler must only run while the fragment is attached.
                BiometricConfirmDialogView view = new BiometricConfirmDialogView(host.requireContext(), host,
                        new RestoreInsuranceHandler(host));
                view.showDialog();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                InsuranceMainFragment host = this.fragment;
                BiometricConfirmDialogView view = new BiometricConfirmDialogView(host.requireContext(), host,
                        new CancelInsuranceHandler(host));
                view.showDialog();
                return Unit.INSTANCE;
            }
        }
    }
}
