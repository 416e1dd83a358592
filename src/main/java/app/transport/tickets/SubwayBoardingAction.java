/*
 * Supplies three actions for the subway boarding screen, chosen by type code. Type 0 shows a
 * dialog with two choices. Type 1 builds a station row view wired with favourite and selection
 * listeners. Any other value starts loading when s1.m returns true for the coarse location
 * permission.
 */
package app.transport.tickets;

import android.view.View;

import com.google.android.gms.internal.measurement.s1;

import app.databinding.InsuranceListBinding;

import app.ui.dialogs.DetailDialogView;

import hu.meldalio.shopping.fragments.transport.SubwayBoardingFragment;
import hu.meldalio.shopping.views.transport.UndergroundStationItemView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.functions.Action;

public final class SubwayBoardingAction implements Action {
    public final int type;
    public final SubwayBoardingFragment fragment;

    public SubwayBoardingAction(SubwayBoardingFragment subwayBoardingFragment, int i) {
        this.type = i;
        this.fragment = subwayBoardingFragment;
    }

    @Override
    public final Object create() {
        switch (this.type) {
            case 0: {
                SubwayBoardingFragment subwayBoardingFragment = this.fragment;
                subwayBoardingFragment.getClass();
                // The secondary button gets SubwayBoardingCallback type 2, which requests fine
                // location permission. The primary button gets type 3, which loads stations
                // without a location. Both close the dialog.
                DetailDialogView detailDialogView = new DetailDialogView(subwayBoardingFragment.requireContext());
                detailDialogView.setMessage(2131951760);
                detailDialogView.setTitle(2131952691);
                detailDialogView.setSecondaryClickListener(new SubwayBoardingCallback(subwayBoardingFragment, 2));
                detailDialogView.setPrimaryClickListener(new SubwayBoardingCallback(subwayBoardingFragment, 3));
                detailDialogView.showDialog();
                return Unit.INSTANCE;
            }
            case 1: {
                SubwayBoardingFragment subwayBoardingFragment = this.fragment;
                UndergroundStationItemView undergroundStationItemView = new UndergroundStationItemView(subwayBoardingFragment.requireContext(), null, 0);
                // On the row, the save control toggles the favourite (listener type 0), and
                // selecting the row starts ticket validation (type 1).
                undergroundStationItemView.setItemSavedListener(new FavouriteToggleListener(subwayBoardingFragment, 0));
                undergroundStationItemView.setItemSelectedListener(new FavouriteToggleListener(subwayBoardingFragment, 1));
                return undergroundStationItemView;
            }
            default: {
                SubwayBoardingFragment subwayBoardingFragment = this.fragment;
                // When the check returns false nothing happens and Unit is returned.
                if (s1.m(subwayBoardingFragment, "android.permission.ACCESS_COARSE_LOCATION")) {
                    // The spinner is shown and the content hidden (8 is View.GONE) before the
                    // location check. SubwayBoardingCallback type 1 later clears the spinner and
                    // shows the content again on success.
                    ViewBinding loadingBinding = subwayBoardingFragment.binding;
                    Intrinsics.checkNotNull(loadingBinding);
                    ((InsuranceListBinding) loadingBinding).loadingView.setLoading(true);
                    ViewBinding contentBinding = subwayBoardingFragment.binding;
                    Intrinsics.checkNotNull(contentBinding);
                    View view = ((InsuranceListBinding) contentBinding).content;
                    Intrinsics.checkNotNullExpressionValue(view, "contentRoot");
                    view.setVisibility(8);
                    subwayBoardingFragment.checkLocationEnabled();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
