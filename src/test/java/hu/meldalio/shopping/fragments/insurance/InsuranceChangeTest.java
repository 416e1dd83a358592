/*
 * Each test stores a coverage with one add-on on the server, opens the insurance area through the
 * InsuranceCancelTest helpers, and taps a row on the wallet card: menuQuaternary for the upgrade,
 * menuTertiary for the switch to the family type. Either row starts an order activity whose
 * InsuranceSelectorFragment lists packages in secondListView and add-ons in listView. After the
 * choices, InsuranceOrderTest.acceptAndOrder and the PIN complete the order, and the coverage
 * helper reads the stored coverage back by its id.
 */
package hu.meldalio.shopping.fragments.insurance;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static hu.meldalio.shopping.fragments.insurance.InsuranceOrderTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.databinding.ContentScreenBinding;
import app.databinding.WalletCardBinding;
import app.insurance.ui.AdditionalInsuranceWithSwitchView;
import app.insurance.ui.PackageSelectionView;
import app.support.AppPrefs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.NewInsuranceActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the insurance from the start: the change row offers the individual packages from the
 * current one up with the current one chosen; Travel Extra is taken, Flight plus added and World
 * pass removed, the summary goes without the customer's data, the purchase code confirms and the
 * stand-in holds the new package with its add-on at the new price. The switch to the family type
 * offers the family packages, none chosen, and keeps the add-ons of the current coverage.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceChangeTest extends StandInTest {

    @Test
    public void aCoverageIsUpgradedWithItsAddOnsChanged() throws Exception {
        logIn("36301234567");
        InsuranceCancelTest.setPin("1234");
        String userId = AppPrefs.getString("userId");
        // The coverage id returned by the server is kept so the same coverage can be found again
        // after the change.
        String coverageId = server.insurance.addCoverage(userId, "BASIC_INDIVIDUAL", "WORLD_PASS").get("coverageId").getAsString();
        Activity area = InsuranceCancelTest.openInsurance();
        WalletCardBinding ordered = (WalletCardBinding) InsuranceCancelTest.page(area).binding.contentBinding;
        waitFor(() -> ordered.getRoot().getVisibility() == View.VISIBLE);
        tap(ordered.menuQuaternary.getBinding().content);
        Activity order = AppHost.follow(area);
        // The change row opens a separate activity, so the following lookups are made on order and
        // not on area.
        assertEquals(NewInsuranceActivity.class, order.getClass());

        ContentScreenBinding selector = ((InsuranceSelectorFragment) InsuranceCancelTest.primary(order)).binding;
        // Two individual packages are offered, the current one and the one above it; the wait ends
        // once both rows exist.
        waitFor(() -> views(selector.secondListView, PackageSelectionView.class).size() == 2);
        List<PackageSelectionView> packages = views(selector.secondListView, PackageSelectionView.class);
        // The first row's checkBox is a RadioButton, and it is checked because that is the current
        // package.
        assertTrue(((android.widget.RadioButton) packages.get(0).binding.checkBox).isChecked());
        // Choosing the second package loads its add-ons; the wait ends once all five rows exist.
        tap(packages.get(1).binding.detailText);
        waitFor(() -> views(selector.listView, AdditionalInsuranceWithSwitchView.class).size() == 5);
        List<AdditionalInsuranceWithSwitchView> addOns = views(selector.listView, AdditionalInsuranceWithSwitchView.class);
        // The first add-on is on because the coverage already has it; tapping it turns it off and
        // tapping the second turns that one on, and the server later shows FLIGHT_PLUS as the only
        // add-on.
        assertTrue(addOns.get(0).binding.checkBox.isChecked());
        tap(addOns.get(0).binding.checkBox);
        tap(addOns.get(1).binding.checkBox);
        tap(selector.bottomControl.findViewById(R.id.primary_button));

        // The summary step is handled by acceptAndOrder, which is given the chosen package's name.
        InsuranceOrderTest.acceptAndOrder(order, "Travel Extra");
        InsuranceCancelTest.confirmWithPin("1234");
        waitFor(() -> visibleTexts(order).contains(order.getString(R.string.insurance_modified_title)));
        JsonObject coverage = coverage(userId, coverageId);
        assertEquals("EXTRA_INDIVIDUAL", coverage.getAsJsonObject("packageData").get("id").getAsString());
        JsonArray additionals = coverage.getAsJsonArray("additionals");
        assertEquals(1, additionals.size());
        assertEquals("FLIGHT_PLUS", additionals.get(0).getAsJsonObject().get("id").getAsString());
        // Package price plus add-on price: 1990 + 290 = 2280 a month.
        assertEquals(1990 + 290, coverage.get("monthlyPrice").getAsInt());
        // A change skips the customer data section, so its title is not on screen.
        assertFalse(visibleTexts(order).contains(order.getString(R.string.insurance_customer_data_title)));
    }

    @Test
    public void anIndividualCoverageSwitchesToTheFamilyTypeKeepingItsAddOns() throws Exception {
        logIn("36301234567");
        InsuranceCancelTest.setPin("1234");
        String userId = AppPrefs.getString("userId");
        String coverageId = server.insurance.addCoverage(userId, "EXTRA_INDIVIDUAL", "SPORT_PLUS").get("coverageId").getAsString();
        Activity area = InsuranceCancelTest.openInsurance();
        WalletCardBinding ordered = (WalletCardBinding) InsuranceCancelTest.page(area).binding.contentBinding;
        waitFor(() -> ordered.getRoot().getVisibility() == View.VISIBLE);
        tap(ordered.menuTertiary.getBinding().content);
        Activity order = AppHost.follow(area);

        ContentScreenBinding selector = ((InsuranceSelectorFragment) InsuranceCancelTest.primary(order)).binding;
        waitFor(() -> views(selector.secondListView, PackageSelectionView.class).size() == 2);
        List<PackageSelectionView> packages = views(selector.secondListView, PackageSelectionView.class);
        // No family package is chosen yet, so the button that continues stays disabled.
        assertEquals("Basic", packages.get(0).binding.subtitleText.getText().toString());
        assertFalse(selector.bottomControl.findViewById(R.id.primary_button).isEnabled());
        tap(packages.get(1).binding.detailText);
        waitFor(() -> views(selector.listView, AdditionalInsuranceWithSwitchView.class).size() == 5);
        // The fifth add-on row is on because it is the add-on the individual coverage already had,
        // and the switch keeps it.
        assertTrue(views(selector.listView, AdditionalInsuranceWithSwitchView.class).get(4).binding.checkBox.isChecked());
        tap(selector.bottomControl.findViewById(R.id.primary_button));

        InsuranceOrderTest.acceptAndOrder(order, "Family Extra");
        InsuranceCancelTest.confirmWithPin("1234");
        waitFor(() -> visibleTexts(order).contains(order.getString(R.string.insurance_modified_title)));
        JsonObject coverage = coverage(userId, coverageId);
        assertEquals("EXTRA_FAMILY", coverage.getAsJsonObject("packageData").get("id").getAsString());
        assertEquals("SPORT_PLUS", coverage.getAsJsonArray("additionals").get(0).getAsJsonObject().get("id").getAsString());
        // Family Extra plus its add-on: 3990 + 690 = 4680 a month.
        assertEquals(3990 + 690, coverage.get("monthlyPrice").getAsInt());
    }

    /** The stand-in's coverage of that id (the stand-in outlives a test). */
    private JsonObject coverage(String userId, String coverageId) {
        // The user's list on the server can hold more than one coverage, so it is filtered by id;
        // orElseThrow fails the test with NoSuchElementException if none has that id.
        return server.insurance.coveragesOf(userId).stream()
                .filter(c -> c.get("coverageId").getAsString().equals(coverageId)).findFirst().orElseThrow();
    }
}
