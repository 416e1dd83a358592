package hu.meldalio.shopping.fragments;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.shopping.state.ServicesViewModel;
import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.InsuranceActivity;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The network-unavailable page (no graph opens it, so it stands on a service activity's navigation
 * host): its retry shows only while an ordered insurance is kept, and a tap loads the vehicles
 * again from the stand-in into the activity's shared model, each tap a new answer.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkUnavailableFragmentTest extends StandInTest {

    @Test
    public void theRetryShowsWithAKeptInsuranceAndLoadsTheVehiclesAgain() throws Exception {
        logIn("36301234567");
        FragmentActivity activity = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        AppHost.navHost(activity, NetworkUnavailableFragment.class);
        assertEquals(View.GONE, activity.findViewById(R.id.networkUnavailableRetry).getVisibility());

        AppPrefs.putString("ordered-insurance", "{\"coverageId\":\"INS-1\"}");
        FragmentActivity again = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        AppHost.navHost(again, NetworkUnavailableFragment.class);
        View retry = again.findViewById(R.id.networkUnavailableRetry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        ServicesViewModel model = new ViewModelProvider(again).get(ServicesViewModel.class);
        List<ApiResult<?>> answers = new ArrayList<>();
        model.vehicles.observeForever(answers::add);
        assertNull(model.vehicles.getValue());
        tap(retry);
        waitFor(() -> answers.size() == 1);
        tap(retry);
        waitFor(() -> answers.size() == 2);
        assertTrue(answers.get(1) instanceof ApiResult.Success);
    }
}
