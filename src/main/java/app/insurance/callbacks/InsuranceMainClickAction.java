/*
 * One ResultCallback type serves several insurance menu actions, each bound to an
 * InsuranceMainFragment and one ordered insurance. The kind picks the action and decides what the
 * argument must be. Kinds 0 and 3 start an extension, with a chosen add-on or with none; kind 2
 * starts a change to the family package; kind 1 asks for confirmation in a dialog; other kinds
 * open the insurance documents. Every branch returns Unit.
 */
package app.insurance.callbacks;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dialogs.ConfirmDialogClosedAction;
import app.ui.dialogs.ConfirmDialog;

import hu.meldalio.shopping.activities.NewInsuranceActivity;
import hu.meldalio.shopping.controls.CardLinkView;
import hu.meldalio.shopping.controls.CardMenuView;
import hu.meldalio.shopping.fragments.insurance.InsuranceActionHandler;
import hu.meldalio.shopping.fragments.insurance.InsuranceMainFragment;
import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;
import hu.meldalio.shopping.models.insurance.dto.PackageType;

public final class InsuranceMainClickAction implements ResultCallback {
    public final InsuranceMainFragment fragment;
    // Selects which menu action this callback performs.
    public final int kind;
    public final OrderedInsurance insurance;

    public InsuranceMainClickAction(InsuranceMainFragment insuranceMainFragment, OrderedInsurance orderedInsurance, int i) {
        this.kind = i;
        this.fragment = insuranceMainFragment;
        this.insurance = orderedInsurance;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the chosen AdditionalInsurance, kinds 1 to 3 expect a
                // CardMenuView and the default expects a CardLinkView. Another type fails the cast
                // with ClassCastException, and null fails the not-null check.
                AdditionalInsurance additionalInsurance = (AdditionalInsurance) obj;
                Intrinsics.checkNotNullParameter(additionalInsurance, "item");
                this.fragment.openNewInsurance(new NewInsuranceActivity.OrderMode.Extend(this.insurance, additionalInsurance));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((CardMenuView) obj, "it");
                InsuranceMainFragment insuranceMainFragment = this.fragment;
                String string;
                String string2;
                // The title and message string resources depend on whether the contract period has
                // expired; the button texts are the same in both cases.
                if (this.insurance.getContractPeriodExpired()) {
                    string = insuranceMainFragment.getString(2131952038);
                    string2 = insuranceMainFragment.getString(2131952037);
                } else {
                    string = insuranceMainFragment.getString(2131952039);
                    string2 = insuranceMainFragment.getString(2131952036);
                }
                ConfirmDialog confirmDialog = new ConfirmDialog(insuranceMainFragment.requireContext(), string, string2);
                String string3 = insuranceMainFragment.getString(2131952035);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Confirming runs InsuranceActionHandler kind 1 on the fragment, and the negative
                // button gets a ConfirmDialogClosedAction.
                confirmDialog.setPositiveButton(string3, new InsuranceActionHandler(insuranceMainFragment, 1));
                String string4 = insuranceMainFragment.getString(2131952034);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                confirmDialog.setNegativeButton(string4, new ConfirmDialogClosedAction());
                confirmDialog.showDialog();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((CardMenuView) obj, "it");
                // Passes the ordered insurance together with PackageType.FAMILY as the target
                // type.
                this.fragment.openNewInsurance(new NewInsuranceActivity.OrderMode.ChangeType(this.insurance, PackageType.FAMILY));
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter((CardMenuView) obj, "it");
                // The null add-on is what separates this plain extension from kind 0.
                this.fragment.openNewInsurance(new NewInsuranceActivity.OrderMode.Extend(this.insurance, null));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((CardLinkView) obj, "it");
                String documentsPath = this.insurance.getDocumentsPath();
                InsuranceMainFragment insuranceMainFragment2 = this.fragment;
                // Without a documents path nothing opens. Otherwise the path is opened through an
                // ACTION_VIEW intent, and the system picks the app that shows it.
                if (documentsPath != null) {
                    Uri parse = Uri.parse(documentsPath);
                    if (parse != null) {
                        insuranceMainFragment2.requireContext().startActivity(new Intent("android.intent.action.VIEW", parse), null);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
