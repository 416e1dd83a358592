package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import hu.meldalio.shopping.views.insurance.OrderedInsuranceDetailsView;

import M0.a_2;

/**
 * Holds an OrderedInsuranceDetailsView in a NestedScrollView root. a() returns the scroll view.
 */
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

}
