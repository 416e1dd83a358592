/*
 * Handles a callback whose behaviour is chosen by the action number given at construction. Action
 * 0 treats the fragment as a GamblingMainFragment and leaves that screen. Any other number treats
 * it as a NewBetSummaryFragment and passes the incoming value on for bet submission. The flag
 * picks, for action 0, between opening HomeActivity and going back, and for other actions it is
 * forwarded unchanged.
 */
package app.gambling.draws;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.base.DelegatingCallback;

import app.gambling.ui.ClickActionHandler;

import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.fragments.BaseFragment;
import hu.meldalio.shopping.fragments.gambling.GamblingMainFragment;
import hu.meldalio.shopping.fragments.gambling.NewBetSummaryFragment;
import hu.meldalio.shopping.models.gambling.FavouriteNumbersResponse;
import hu.meldalio.shopping.models.gambling.request.FavouritesRequest;
import hu.meldalio.shopping.models.gambling.request.GameRequest;
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest;
import hu.meldalio.shopping.models.gambling.request.Numbers;
import hu.meldalio.shopping.models.gambling.request.NumbersRequest;
import hu.meldalio.shopping.models.gambling.request.TwoNumbers;
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

import V4.l_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class BaseFragmentCallback implements l_2 {
    /**
     * Selects the branch in g(). The fragment must be of the type that branch casts to, or g()
     * throws ClassCastException.
     */
    public final int action;
    public final BaseFragment fragment;
    public final boolean flag;

    public BaseFragmentCallback(boolean z, BaseFragment fragment, int i) {
        this.action = i;
        this.flag = z;
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object obj) {
        String str;
        switch (this.action) {
            case 0:
                GamblingMainFragment gamblingMainFragment = (GamblingMainFragment) this.fragment;
                // With the flag set, HomeActivity is started and then the hosting activity is
                // finished, so the gambling screen does not remain beneath it.
                if (flag) {
                    gamblingMainFragment.startActivity(new Intent(gamblingMainFragment.requireContext(), HomeActivity.class));
                    Activity activity = gamblingMainFragment.getActivity();
                    // getActivity() returns null once the fragment is detached, so finish is
                    // skipped in that case.
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    // Without the flag, the host activity's own back handling decides where to go.
                    androidx.activity.ComponentActivity activity2 = gamblingMainFragment.getActivity();
                    if (activity2 != null) {
                        activity2.onBackPressed();
                    }
                }
                return I4.e_2.a;
            default:
                // Builds a NewBetSubmitCallback from the summary fragment, its view model and the
                // flag, then forwards the received value to its onChanged.
                new NewBetSubmitCallback(this.fragment, ((NewBetSummaryFragment) this.fragment).getViewModel(), this.flag).onChanged(obj);
                return I4.e_2.a;
        }
    }
}
