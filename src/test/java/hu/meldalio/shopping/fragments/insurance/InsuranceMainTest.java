/*
 * Drives the insurance area end to end under Robolectric against the stub server held by
 * StandInTest. The first test opens the insurance page from the dashboard card and checks the
 * offer layout. It then adds a coverage on the server, fires the refresh listener and checks the
 * ordered card and the copy saved in AppPrefs. The second test starts with a coverage already
 * held, opens the information page through the info link and closes it again. Each step waits with
 * waitFor, because loads finish asynchronously and assertions made earlier would see the previous
 * layout.
 */
package hu.meldalio.shopping.fragments.insurance;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.InsuranceMainBinding;
import app.databinding.RefreshableBindingBase;
import app.databinding.WalletCardBinding;
import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.InsuranceActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My insurance from the start: the dashboard's insurance card opens the insurance page, which
 * offers a package while the stand-in has none (its 404), and after a pull to refresh shows the
 * ordered one with its actions, keeping a copy in the preferences; its information row opens the
 * information page, whose close leads back.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceMainTest extends StandInTest {

    @Test
    public void theInsurancePageShowsTheOfferThenTheOrderedInsurance() throws Exception {
        // logIn stores a userId in AppPrefs, and the server calls below key the coverage on it.
        logIn("36301234567");
        Activity home = AppHost.launch();
        // cardShowing finds the dashboard card by its visible title text, and follow then returns
        // the activity the tap started.
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_insurance)));
        Activity area = AppHost.follow(home);
        assertEquals(InsuranceActivity.class, area.getClass());
        // The page is not a direct fragment of the activity: it is the primary navigation fragment
        // inside the navHost fragment's child manager.
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        InsuranceMainFragment page = (InsuranceMainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // Kept as the base binding type because the same binding serves both states: refreshHelper
        // holds the offer and contentBinding holds the ordered card.
        RefreshableBindingBase binding = page.binding;
        waitFor(() -> binding.refreshHelper.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.contentBinding.getRoot().getVisibility());
        assertTrue(visibleTexts(area).contains(area.getString(R.string.insurance_type_title_1)));
        assertTrue(visibleTexts(area).contains(area.getString(R.string.insurance_offer_button)));

        // The coverage is added only after the first load, so the page can show it only once a
        // refresh runs.
        String userId = AppPrefs.getString("userId");
        String coverageId = server.insurance.addCoverage(userId, "EXTRA_INDIVIDUAL", "WORLD_PASS").get("coverageId").getAsString();
        // Reads the layout's private mListener field and calls onRefresh on it, which runs the
        // page's refresh without simulating a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.refreshLayout)).onRefresh();

        // After the refresh, contentBinding is used as the wallet card, and the offer helper must
        // be hidden.
        WalletCardBinding ordered = (WalletCardBinding) binding.contentBinding;
        waitFor(() -> ordered.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.refreshHelper.getRoot().getVisibility());
        assertTrue(visibleTexts(area).contains("Travel Extra"));
        assertTrue(visibleTexts(area).contains(coverageId));
        assertEquals(View.VISIBLE, ordered.menuPrimary.getVisibility());
        assertEquals(View.GONE, ordered.menuSecondary.getVisibility());
        assertEquals(View.VISIBLE, ordered.menuTertiary.getVisibility());
        assertEquals(View.VISIBLE, ordered.linkView.getVisibility());
        assertEquals(View.VISIBLE, ordered.iconView.getVisibility());
        // The wallet badge is wider than tall, so the action rows below it stay in view.
        idle();
        // idle runs pending layout first; without it the badge's width and height may not be
        // measured yet.
        assertTrue(ordered.iconView.getWidth() > ordered.iconView.getHeight());
        assertEquals(4, ordered.itemList.getAdapter().getItemCount());

        // The saved copy is parsed as JSON, and its coverageId must equal the id the server
        // returned for the new coverage.
        JsonObject kept = com.google.gson.JsonParser.parseString(AppPrefs.getString("ordered-insurance")).getAsJsonObject();
        assertEquals(coverageId, kept.get("coverageId").getAsString());
        assertFalse(server.insurance.coveragesOf(userId).isEmpty());
    }

    @Test
    public void theInformationPageOpensFromTheInsuranceAndCloses() throws Exception {
        logIn("36301110202");
        // This coverage exists before the page opens, so the first load already shows content and
        // no refresh is needed.
        server.insurance.addCoverage(AppPrefs.getString("userId"), "BASIC_INDIVIDUAL");
        Activity area = InsuranceCancelTest.openInsurance();
        InsuranceMainBinding binding = (InsuranceMainBinding) InsuranceCancelTest.page(area).binding;
        waitFor(() -> binding.contentBinding.getRoot().getVisibility() == View.VISIBLE);
        // The info link belongs to the binding's errorLayout, even though the page is showing
        // content.
        tap(binding.errorLayout.infoLink);

        waitFor(() -> InsuranceCancelTest.primary(area) instanceof InsuranceInfoFragment);
        idle();
        // The expected text comes from the same resource, rendered with Html.fromHtml in compact
        // mode and trimmed, so markup in the string does not break the comparison.
        String info = Html.fromHtml(area.getString(R.string.insurance_info), Html.FROM_HTML_MODE_COMPACT).toString().trim();
        assertTrue(visibleTexts(area).stream().anyMatch(text -> text.trim().equals(info)));
        tap(area.findViewById(R.id.insuranceInfoClose));
        waitFor(() -> InsuranceCancelTest.primary(area) instanceof InsuranceMainFragment);
        // Back on the main fragment, the test waits for the content to be visible again, so it
        // ends on a shown page.
        waitFor(() -> InsuranceCancelTest.page(area).binding.contentBinding.getRoot().getVisibility() == View.VISIBLE);
    }
}
