/*
 * Handles two summary-screen events, picked by the kind set at construction: kind 0 mirrors a
 * checked Boolean onto the primary button, and any other kind opens a terms item. Opening marks
 * the item read, which is what lets the acceptance check in SummaryObserver pass for required
 * linked terms.
 */
package app.insurance.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.databinding.StatementBinding;

import hu.meldalio.shopping.fragments.insurance.InsuranceSummaryFragment;
import hu.meldalio.shopping.models.insurance.dto.TermsInfo;
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel;

public final class SummaryTermsCallback implements Function1<Object, Unit> {
    public final int kind;
    public final InsuranceSummaryFragment fragment;

    public SummaryTermsCallback(InsuranceSummaryFragment insuranceSummaryFragment, int i) {
        this.kind = i;
        this.fragment = insuranceSummaryFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean isChecked = (Boolean) obj;
                M0.a_2 viewBinding = this.fragment.binding;
                // The binding must still exist; a null binding throws before the button is
                // touched.
                Intrinsics.checkNotNull(viewBinding);
                ((StatementBinding) viewBinding).bottomControl.setPrimaryButtonEnabled(isChecked);
                return Unit.INSTANCE;
            default:
                TermsInfo item = (TermsInfo) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                InsuranceSummaryFragment insuranceSummaryFragment = this.fragment;
                NewInsuranceViewModel viewModel = insuranceSummaryFragment.getViewModel();
                // read is set before the list is re-emitted, so observers already see the new
                // flag.
                item.setRead(true);
                MutableLiveData termsData = viewModel.loadingState;
                // re-emit the current value so observers refresh
                termsData.setValue(termsData.getValue());
                String link = item.getLink();
                // A term with no link is only marked read; otherwise the link opens through an
                // ACTION_VIEW intent started from the fragment's context.
                if (link != null) {
                    Uri parse = Uri.parse(link);
                    if (parse != null) {
                        insuranceSummaryFragment.requireContext().startActivity(new Intent("android.intent.action.VIEW", parse), null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
