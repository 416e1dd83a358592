/*
 * Robolectric test that gives the logged-in user a BASIC_FAMILY coverage on the test server and
 * opens the insurance page. It waits for the wallet card and taps its icon. It then expects an
 * ACTION_VIEW intent for that coverage's wallet URL. The card binding comes from
 * InsuranceCancelTest's page helper.
 */
package hu.meldalio.shopping.fragments.insurance;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.databinding.WalletCardBinding;
import app.support.AppPrefs;

import hu.meldalio.shopping.StandInTest;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Adding the insurance to the wallet from the insurance page: the stand-in gives the coverage's
 * pass link, which the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceWalletTest extends StandInTest {

    @Test
    public void theWalletButtonOpensTheCoveragesPassLink() throws Exception {
        logIn("36301234567");
        // The coverage is added for the user id found in AppPrefs after logIn, and its id from the
        // server's reply is kept to build the expected URL.
        String coverageId = server.insurance.addCoverage(AppPrefs.getString("userId"), "BASIC_FAMILY").get("coverageId").getAsString();
        Activity area = InsuranceCancelTest.openInsurance();
        WalletCardBinding ordered = (WalletCardBinding) InsuranceCancelTest.page(area).binding.contentBinding;
        // The card is hidden until its content arrives, so its visibility is polled before it is
        // read or tapped.
        waitFor(() -> ordered.getRoot().getVisibility() == View.VISIBLE);
        // A family package offers no switch to the family type.
        assertEquals(View.GONE, ordered.menuTertiary.getVisibility());

        tap(ordered.iconView);
        AtomicReference<Intent> opened = new AtomicReference<>();
        // Each poll takes the next started intent and keeps it only if it is ACTION_VIEW, so other
        // started activities are skipped rather than failing the check.
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                opened.set(intent);
            }
            return opened.get() != null;
        });
        // For a coverage id c1 the expected data is baseUrl +
        // insurance/wallet/c1?platform=ANDROID.
        assertEquals(server.baseUrl() + "insurance/wallet/" + coverageId + "?platform=ANDROID", opened.get().getDataString());
    }
}
