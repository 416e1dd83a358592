package hu.meldalio.shopping.fragments.insurance;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.ContentScreenBinding;
import app.databinding.PropertyListBinding2;
import app.databinding.RefreshableBindingBase;
import app.databinding.StatementBinding;
import app.insurance.ui.AdditionalInsuranceWithSwitchView;
import app.insurance.ui.PackageSelectionView;
import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.NewInsuranceActivity;
import hu.meldalio.shopping.views.insurance.StatementItemView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ordering a package with an add-on from the start, by a new user: the offer's button lists the
 * package types, the individual type opens the order, Travel Extra's details are shown and left,
 * Travel Extra with World pass is chosen, the customer's data left back to the selector (the choice
 * kept) and shown (the user's own, from the stand-in), the documents read on the stand-in and
 * accepted on the summary, the purchase code confirms; the stand-in
 * holds the coverage and the result page says so; its wallet button opens the coverage's pass
 * link. A wrong purchase code opens the error page.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceOrderTest extends StandInTest {

    @Test
    public void aPackageWithAnAddOnIsOrderedFromTheStart() throws Exception {
        Activity order = openOrderSummary();
        InsuranceCancelTest.confirmWithPin("1234");
        waitFor(() -> visibleTexts(order).contains(order.getString(R.string.insurance_success_title)));
        List<JsonObject> coverages = server.insurance.coveragesOf(AppPrefs.getString("userId"));
        JsonObject coverage = coverages.get(coverages.size() - 1);
        assertEquals("EXTRA_INDIVIDUAL", coverage.getAsJsonObject("packageData").get("id").getAsString());
        assertEquals(1990 + 490, coverage.get("monthlyPrice").getAsInt());

        // The result page's wallet button opens the new coverage's pass link.
        tap(((InsuranceSuccessFragment) InsuranceCancelTest.primary(order)).binding.iconView);
        String link = server.baseUrl() + "insurance/wallet/" + coverage.get("coverageId").getAsString() + "?platform=ANDROID";
        waitFor(() -> {
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return opened != null && Intent.ACTION_VIEW.equals(opened.getAction()) && link.equals(opened.getDataString());
        });
    }

    @Test
    public void aWrongPurchaseCodeOpensTheErrorPage() throws Exception {
        Activity order = openOrderSummary();
        int held = server.insurance.coveragesOf(AppPrefs.getString("userId")).size();
        InsuranceCancelTest.confirmWithPin("9999");
        waitFor(() -> InsuranceCancelTest.primary(order) instanceof InsuranceErrorFragment);
        assertEquals(held, server.insurance.coveragesOf(AppPrefs.getString("userId")).size());
        assertEquals(View.GONE, order.findViewById(R.id.tvRetry).getVisibility());
    }

    /** From the dashboard to the summary of Travel Extra with World pass, its documents accepted and Order tapped. */
    private Activity openOrderSummary() throws Exception {
        logIn("36301110201");
        InsuranceCancelTest.setPin("1234");
        Activity area = InsuranceCancelTest.openInsurance();
        RefreshableBindingBase main = InsuranceCancelTest.page(area).binding;
        waitFor(() -> main.refreshHelper.getRoot().getVisibility() == View.VISIBLE);
        tap(main.refreshHelper.firstView);
        String individual = area.getString(R.string.packages_solo);
        waitFor(() -> cardShowing(area.getWindow().getDecorView(), individual) != null);
        tap(cardShowing(area.getWindow().getDecorView(), individual));
        Activity order = AppHost.follow(area);
        assertEquals(NewInsuranceActivity.class, order.getClass());

        ContentScreenBinding first = ((InsuranceSelectorFragment) InsuranceCancelTest.primary(order)).binding;
        waitFor(() -> views(first.secondListView, PackageSelectionView.class).size() == 2);
        tap(views(first.secondListView, PackageSelectionView.class).get(1).binding.titleText);
        waitFor(() -> InsuranceCancelTest.primary(order) instanceof InsuranceDetailsFragment);
        assertTrue(visibleTexts(order).contains("Travel Extra"));
        tap(order.findViewById(R.id.bottomControl).findViewById(R.id.secondary_button));
        waitFor(() -> InsuranceCancelTest.primary(order) instanceof InsuranceSelectorFragment);

        ContentScreenBinding selector = ((InsuranceSelectorFragment) InsuranceCancelTest.primary(order)).binding;
        waitFor(() -> views(selector.secondListView, PackageSelectionView.class).size() == 2);
        tap(views(selector.secondListView, PackageSelectionView.class).get(1).binding.detailText);
        waitFor(() -> !views(selector.listView, AdditionalInsuranceWithSwitchView.class).isEmpty());
        AdditionalInsuranceWithSwitchView worldPass = views(selector.listView, AdditionalInsuranceWithSwitchView.class).get(0);
        assertEquals("World pass", worldPass.binding.subtitleText.getText().toString());
        tap(worldPass.binding.checkBox);
        tap(selector.bottomControl.findViewById(R.id.primary_button));

        // Back from the customer's data leads to the selector, the choice kept.
        waitFor(() -> InsuranceCancelTest.primary(order) instanceof CustomerDataFragment);
        tap(order.findViewById(R.id.bottomControl).findViewById(R.id.secondary_button));
        waitFor(() -> InsuranceCancelTest.primary(order) instanceof InsuranceSelectorFragment);
        ContentScreenBinding again = ((InsuranceSelectorFragment) InsuranceCancelTest.primary(order)).binding;
        waitFor(() -> views(again.listView, AdditionalInsuranceWithSwitchView.class).stream().anyMatch(v -> v.binding.checkBox.isChecked()));
        tap(again.bottomControl.findViewById(R.id.primary_button));
        waitFor(() -> InsuranceCancelTest.primary(order) instanceof CustomerDataFragment);
        waitFor(() -> order.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        // A new user's own data from the stand-in.
        PropertyListBinding2 data = ((CustomerDataFragment) InsuranceCancelTest.primary(order)).binding;
        assertEquals("+36 30 111 0201", data.propertyItem5.getValue());
        assertFalse(data.propertyItem3.getValue().isEmpty());
        tap(order.findViewById(R.id.bottomControl).findViewById(R.id.primary_button));

        acceptAndOrder(order, "Travel Extra");
        return order;
    }

    /** On the summary: the package shown, the documents read, the statement ticked, Order tapped. */
    static void acceptAndOrder(Activity order, String packageName) {
        waitFor(() -> InsuranceCancelTest.primary(order) instanceof InsuranceSummaryFragment);
        StatementBinding summary = ((InsuranceSummaryFragment) InsuranceCancelTest.primary(order)).binding;
        waitFor(() -> summary.contentLayout.getVisibility() == View.VISIBLE);
        assertTrue(visibleTexts(order).contains(packageName));
        List<StatementItemView> terms = views(summary.listView, StatementItemView.class);
        assertEquals(3, terms.size());
        for (StatementItemView term : terms) {
            if (term.findViewById(R.id.statementLink).getVisibility() == View.VISIBLE) {
                tap(term.findViewById(R.id.statementLink));
                Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertTrue(opened.getDataString().startsWith(server.baseUrl() + "insurance/documents/"));
            }
        }
        // ORDER is off, drawn grey, until the statement is ticked; then in the app's colour.
        TextView orderButton = summary.bottomControl.findViewById(R.id.primary_button);
        assertFalse(orderButton.isEnabled());
        assertEquals(0xFF757575, orderButton.getCurrentTextColor());
        tap(summary.statementItem.findViewById(R.id.statementCheckBox));
        waitFor(orderButton::isEnabled);
        assertEquals(order.getColor(R.color.primary), orderButton.getCurrentTextColor());
        tap(orderButton);
    }

    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
