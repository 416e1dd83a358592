/*
 * Observes two selector values for the insurance fragment, and the kind chosen at construction
 * decides how an emitted value is read. Kind 0 reacts to a String emission by building the add-on
 * list for the view model's selected package and enabling the primary button. Any other kind
 * treats the emission as a Long price and shows it in the bottom control. Both paths read the
 * fragment's binding, so they must only run while the fragment view exists.
 */
package app.insurance.callbacks;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentScreenBinding;
import androidx.lifecycle.Observer;
import app.support.ItemAdapter;

import hu.meldalio.shopping.activities.NewInsuranceActivity;
import hu.meldalio.shopping.fragments.insurance.InsuranceOptionsViewFactory;
import hu.meldalio.shopping.fragments.insurance.InsuranceSelectorFragment;
import hu.meldalio.shopping.models.insurance.dto.Package;

public final class InsuranceSelectorCallback implements Observer<Object> {
    public final int kind;
    public final InsuranceSelectorFragment fragment;

    public InsuranceSelectorCallback(InsuranceSelectorFragment insuranceSelectorFragment, int i) {
        this.kind = i;
        this.fragment = insuranceSelectorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The String is only cast; what is shown comes from the view model's selected
                // package, and with no selected package nothing on screen changes.
                String username = (String) obj;
                InsuranceSelectorFragment insuranceSelectorFragment = this.fragment;
                Package selectedPackage = insuranceSelectorFragment.getViewModel().getSelectedPackage();
                if (selectedPackage != null) {
                    M0.a_2 viewBinding = insuranceSelectorFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ContentScreenBinding contentScreenBinding = (ContentScreenBinding) viewBinding;
                    contentScreenBinding.bottomControl.setPrimaryButtonEnabled(true);
                    M0.a_2 viewBinding2 = insuranceSelectorFragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ContentScreenBinding contentScreenBinding2 = (ContentScreenBinding) viewBinding2;
                    contentScreenBinding2.groupView.setVisibility(0);
                    RecyclerView listView2 = contentScreenBinding2.listView;
                    // Item animations are switched off for this list before its adapter is
                    // replaced.
                    listView2.setItemAnimator(null);
                    listView2.setAdapter(new ItemAdapter(selectedPackage.getAdditionals(), null, new InsuranceOptionsViewFactory(insuranceSelectorFragment, contentScreenBinding2, selectedPackage)));
                    // The scroll runs at most once per fragment: initialized is set before
                    // posting, so later emissions skip it, and in Extend mode it stays false and
                    // no scroll is ever scheduled.
                    if (!insuranceSelectorFragment.initialized && !(insuranceSelectorFragment.getViewModel().orderMode instanceof NewInsuranceActivity.OrderMode.Extend)) {
                        insuranceSelectorFragment.initialized = true;
                        SelectorScrollTask scrollTask = new SelectorScrollTask(contentScreenBinding2);
                        contentScreenBinding2.scrollView.postDelayed(scrollTask, 400L);
                    }
                }
                return;
            default:
                Long price = (Long) obj;
                InsuranceSelectorFragment insuranceSelectorFragment2 = this.fragment;
                M0.a_2 viewBinding3 = insuranceSelectorFragment2.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ContentScreenBinding contentScreenBinding3 = (ContentScreenBinding) viewBinding3;
                // A null price throws here instead of reaching d_2.N.
                Intrinsics.checkNotNull(price);
                contentScreenBinding3.bottomControl.setPrice(com.bumptech.glide.d_2.N(price, insuranceSelectorFragment2.requireContext()));
                return;
        }
    }
}
