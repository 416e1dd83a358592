/*
 * Binds a NestedScrollView root that contains an OrderedInsuranceDetailsView. bind() looks up
 * R.id.insuranceDetails and throws a NullPointerException carrying that resource's name when the
 * view is absent. Otherwise it casts the given root to NestedScrollView, so a root of any other
 * type fails with ClassCastException.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import androidx.core.widget.NestedScrollView;

import hu.meldalio.shopping.views.insurance.OrderedInsuranceDetailsView;

import M0.a_2;

public final class InsuranceDetailsBinding implements a_2 {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final OrderedInsuranceDetailsView detailsView;

    public InsuranceDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull OrderedInsuranceDetailsView detailsView) {
        this.rootView = rootView;
        this.detailsView = detailsView;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }

    @NonNull
    public static InsuranceDetailsBinding bind(@NonNull View rootView) {
        // findChildViewById returns null instead of throwing when no child has the id, which is
        // why the explicit check follows.
        OrderedInsuranceDetailsView detailsView = ViewBindings.findChildViewById(rootView, R.id.insuranceDetails);
        if (detailsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.insuranceDetails)));
        }
        return new InsuranceDetailsBinding((NestedScrollView) rootView, detailsView);
    }

}
