/*
 * Builds a new AdditionalInsuranceView on each call for one ordered insurance on the main
 * insurance screen. Detail clicks go to an AdditionalInsuranceHandler for the fragment. Item
 * selection goes to InsuranceMainClickAction bound to the fragment, this insurance and action 0.
 */
package hu.meldalio.shopping.fragments.insurance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.insurance.callbacks.InsuranceMainClickAction;
import app.insurance.ui.AdditionalInsuranceView;

import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;

public final class InsuranceDetailsViewFactory implements Function0 {
    public final OrderedInsurance insurance;
    public final InsuranceMainFragment fragment;

    public InsuranceDetailsViewFactory(InsuranceMainFragment fragment, OrderedInsurance insurance) {
        this.fragment = fragment;
        this.insurance = insurance;
    }

    @Override
    public final Object invoke() {
        InsuranceMainFragment host = this.fragment;
        // requireContext throws if the fragment is detached, so invoke must run only while it is
        // attached.
        AdditionalInsuranceView view = new AdditionalInsuranceView(host.requireContext());
        // The handler's invoke is adapted through a method reference to the listener type that the
        // view expects.
        view.setDetailsClickedListener(((Function1) new AdditionalInsuranceHandler(host))::invoke);
        view.setItemSelectedListener(new InsuranceMainClickAction(host, this.insurance, 0));
        return view;
    }
}
