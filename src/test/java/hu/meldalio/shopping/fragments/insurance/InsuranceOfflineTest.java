/*
 * Checks the offline fallback. First the page loads an ordered coverage from the stub server. The
 * server is then stopped and a refresh is fired through the layout's private listener. The page
 * must switch to InsuranceOfflineFragment and show the saved coverage, and back must finish the
 * activity. The server is restarted in finally so later tests can reach it.
 */
package hu.meldalio.shopping.fragments.insurance;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RefreshableBindingBase;
import app.databinding.WalletCardBinding;
import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.StandInTest;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

/**
 * The offline copy from the start: with the insurance loaded once, a reload without the network
 * shows the copy kept in the preferences; back from it leaves the insurance area.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceOfflineTest extends StandInTest {

    @Test
    public void withoutTheNetworkTheKeptInsuranceIsShownAndBackLeaves() throws Exception {
        logIn("36301234567");
        // The coverageId returned here is what the offline page must show later.
        String coverageId = server.insurance.addCoverage(AppPrefs.getString("userId"), "BASIC_FAMILY").get("coverageId").getAsString();
        Activity area = InsuranceCancelTest.openInsurance();
        RefreshableBindingBase binding = InsuranceCancelTest.page(area).binding;
        WalletCardBinding ordered = (WalletCardBinding) binding.contentBinding;
        waitFor(() -> ordered.getRoot().getVisibility() == View.VISIBLE);

        // Stopping the server before the refresh makes the reload's network request fail.
        server.stop();
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.refreshLayout)).onRefresh();
            waitFor(() -> InsuranceCancelTest.primary(area) instanceof InsuranceOfflineFragment);
            waitFor(() -> visibleTexts(area).contains(coverageId));
            assertTrue(visibleTexts(area).contains("Family Basic"));
            ((FragmentActivity) area).getOnBackPressedDispatcher().onBackPressed();
            // isFinishing proves back closed the whole activity rather than returning to a
            // previous fragment.
            assertTrue(area.isFinishing());
        } finally {
            // The restart sits in finally, so a failed assertion still leaves a running server on
            // the stubs.port system property. The field is reassigned because the stopped instance
            // is not reused.
            server = StubServer.start(Integer.getInteger("stubs.port"));
        }
    }
}
