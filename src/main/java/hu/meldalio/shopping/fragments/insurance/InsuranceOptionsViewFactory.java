/*
 * Creates one of two selector views for the insurance selection screen, chosen by which
 * constructor was used. The package-list constructor sets kind 0. It yields a PackageSelectionView
 * whose selector state comes from the view model's getCanChangePackage; details go to
 * showPackageDetails and selection to PackageChosenCallback with the list. The single-package
 * constructor sets kind 1. It yields an AdditionalInsuranceWithSwitchView; details go to
 * showAdditionalDetails and toggles to AdditionalToggledCallback for that package. Each invoke
 * builds a new view.
 */
package hu.meldalio.shopping.fragments.insurance;

import app.callback.ResultCallback;

import app.insurance.ui.AdditionalInsuranceWithSwitchView;
import app.insurance.ui.PackageSelectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.databinding.ContentScreenBinding;

import java.util.List;

public final class InsuranceOptionsViewFactory implements Function0 {
    /**
     * The package-list constructor stores 0 and the package constructor stores 1; the default
     * branch handles 1.
     */
    public final int kind;
    public final InsuranceSelectorFragment fragment;
    /**
     * Holds a List when kind is 0 and a Package when kind is 1; the casts in invoke depend on this
     * pairing.
     */
    public final Object value;
    public final ContentScreenBinding listener;

    /**
     * The two constructors take the fragment and the binding in opposite order; the type of the
     * last argument selects the kind.
     */
    public InsuranceOptionsViewFactory(InsuranceSelectorFragment fragment, ContentScreenBinding listener, hu.meldalio.shopping.models.insurance.dto.Package value) {
        this.kind = 1;
        this.fragment = fragment;
        this.listener = listener;
        this.value = value;
    }

    public InsuranceOptionsViewFactory(ContentScreenBinding listener, InsuranceSelectorFragment fragment, List value) {
        this.kind = 0;
        this.fragment = fragment;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                InsuranceSelectorFragment host = this.fragment;
                PackageSelectionView view = new PackageSelectionView(host.requireContext());
                // The enabled state is set once, at the moment the view is built.
                view.setSelectorEnabled(host.getViewModel().getCanChangePackage());
                view.setDetailsClickedListener((ResultCallback) value -> {
                        host.showPackageDetails((hu.meldalio.shopping.models.insurance.dto.Package) value); return Unit.INSTANCE; });
                // The same list that went into this factory is handed to the selection callback
                // together with the binding and fragment.
                view.setItemSelectedListener(new PackageChosenCallback(this.listener, this.fragment, (List)this.value));
                return view;
            }
            default: {
                InsuranceSelectorFragment host = this.fragment;
                AdditionalInsuranceWithSwitchView view = new AdditionalInsuranceWithSwitchView(host.requireContext());
                view.setDetailsClickedListener((ResultCallback) value -> {
                        host.showAdditionalDetails((hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance) value); return Unit.INSTANCE; });
                // Toggle events are tied to the one package passed to the package constructor.
                view.setItemSelectedListener(new AdditionalToggledCallback(this.fragment, this.listener, (hu.meldalio.shopping.models.insurance.dto.Package)this.value));
                return view;
            }
        }
    }
}
