/*
 * Unit-tests the insurance rules without a server. The ordered helper builds each OrderedInsurance
 * through Companion.from from response objects. NewInsuranceViewModel.loadPackages gets the fixed
 * four-package catalogue, and InsuranceError.Companion.from gets raw answer codes. Two views are
 * placed on an activity by onScreen so taps reach them. Dates are relative to the current time
 * through ago, so the checks do not depend on when they run.
 */
package hu.meldalio.shopping.fragments.insurance;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.insurance.ui.AdditionalInsuranceWithSwitchView;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.NewInsuranceActivity;
import hu.meldalio.shopping.models.insurance.InsuranceError;
import hu.meldalio.shopping.models.insurance.api.AdditionalInsuranceInfoResponse;
import hu.meldalio.shopping.models.insurance.api.ContractPeriodResponse;
import hu.meldalio.shopping.models.insurance.api.InsuranceInfoResponse;
import hu.meldalio.shopping.models.insurance.api.InsurancePackageDataResponse;
import hu.meldalio.shopping.models.insurance.api.InsurancePackageInfoResponse;
import hu.meldalio.shopping.models.insurance.api.OrderedAdditionalInsuranceResponse;
import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse;
import hu.meldalio.shopping.models.insurance.dto.AdditionalInsurance;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsuranceStatus;
import hu.meldalio.shopping.models.insurance.dto.Package;
import hu.meldalio.shopping.models.insurance.dto.PackageType;
import hu.meldalio.shopping.models.insurance.dto.TermsInfo;
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel;
import hu.meldalio.shopping.views.insurance.StatementItemView;

import android.view.View;
import android.widget.CheckBox;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's rules on what an ordered insurance allows (cancel, withdraw, the contract period's
 * end), which packages a change offers, which add-ons stay selected, and which answer codes offer
 * a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceRulesTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000; the L makes the product a long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void onlyAnActiveInsuranceWhoseCancelPeriodStartedCanBeCancelledAndOnlyACancelledOneRestored() {
        // A cancel period that started a day ago allows cancelling. ago(-1) is a day ahead, so it
        // has not started. A null start never allows cancelling.
        assertTrue(ordered("ACTIVE", ago(1), null, "BASIC_INDIVIDUAL", 1, "INDIVIDUAL").getCancellable());
        assertFalse(ordered("ACTIVE", ago(-1), null, "BASIC_INDIVIDUAL", 1, "INDIVIDUAL").getCancellable());
        assertFalse(ordered("ACTIVE", null, null, "BASIC_INDIVIDUAL", 1, "INDIVIDUAL").getCancellable());
        // The same dates with status CANCELLED block cancelling but allow restoring.
        OrderedInsurance cancelled = ordered("CANCELLED", ago(1), null, "BASIC_INDIVIDUAL", 1, "INDIVIDUAL");
        assertFalse(cancelled.getCancellable());
        assertTrue(cancelled.getRestorable());
        // TERMINATED does not allow restoring.
        assertFalse(ordered("TERMINATED", ago(1), null, "BASIC_INDIVIDUAL", 1, "INDIVIDUAL").getRestorable());
    }

    @Test
    public void theContractPeriodEndsAfterItsLastDay() {
        // A contract end of yesterday counts as expired. An end of now is still within its last
        // day, and a null end never expires.
        assertTrue(ordered("ACTIVE", null, ago(1), "BASIC_INDIVIDUAL", 1, "INDIVIDUAL").getContractPeriodExpired());
        assertFalse(ordered("ACTIVE", null, new Date(), "BASIC_INDIVIDUAL", 1, "INDIVIDUAL").getContractPeriodExpired());
        assertFalse(ordered("ACTIVE", null, null, "BASIC_INDIVIDUAL", 1, "INDIVIDUAL").getContractPeriodExpired());
    }

    @Test
    public void aChangeOffersOnlyPackagesAtOrAboveTheCurrentOneOfTheChosenType() {
        // The view model takes orderMode, the ordered insurance and packageType before
        // loadPackages, because all three shape the list it returns.
        NewInsuranceViewModel model = new NewInsuranceViewModel();
        OrderedInsurance current = ordered("ACTIVE", null, null, "EXTRA_INDIVIDUAL", 2, "INDIVIDUAL");
        model.orderMode = new NewInsuranceActivity.OrderMode.Extend(current, null);
        model.setOrderedInsurance(current);
        model.packageType = PackageType.INDIVIDUAL;
        // In Extend mode from EXTRA_INDIVIDUAL (hierarchy 2), BASIC_INDIVIDUAL (hierarchy 1) is
        // dropped and only hierarchy 2 remains.
        assertEquals(List.of("EXTRA_INDIVIDUAL"), ids(model.loadPackages(catalogue())));

        model.orderMode = new NewInsuranceActivity.OrderMode.ChangeType(current, PackageType.FAMILY);
        model.packageType = PackageType.FAMILY;
        // Changing to FAMILY keeps both family packages, hierarchy 3 and 4, both at or above 2.
        // They come back Basic before Extra, unlike the catalogue order.
        assertEquals(List.of("BASIC_FAMILY", "EXTRA_FAMILY"), ids(model.loadPackages(catalogue())));

        model.orderMode = new NewInsuranceActivity.OrderMode.StartNew(PackageType.INDIVIDUAL);
        model.setOrderedInsurance(null);
        model.packageType = PackageType.INDIVIDUAL;
        // A new order with no ordered insurance keeps both individual packages, hierarchy 1 then
        // 2.
        assertEquals(List.of("BASIC_INDIVIDUAL", "EXTRA_INDIVIDUAL"), ids(model.loadPackages(catalogue())));
    }

    @Test
    public void anAddOnThatCannotBeCancelledStaysSelectedAndAPackageGoneFromTheListIsUnselected() throws Exception {
        NewInsuranceViewModel model = new NewInsuranceViewModel();
        OrderedInsurance current = ordered("ACTIVE", null, null, "EXTRA_INDIVIDUAL", 2, "INDIVIDUAL");
        model.orderMode = new NewInsuranceActivity.OrderMode.Extend(current, null);
        model.setOrderedInsurance(current);
        model.getSelectedPackageId().setValue("EXTRA_INDIVIDUAL");
        // The selection is written through the LiveData fetched by selectedAdditionalIds, not
        // through a setter.
        selectedAdditionalIds(model).setValue(Set.of("FLIGHT_PLUS"));
        model.loadPackages(catalogue());
        // WORLD_PASS is ordered and not cancellable, FLIGHT_PLUS was picked, SPORT_PLUS was not.
        assertEquals(Set.of("WORLD_PASS", "FLIGHT_PLUS"), selectedAdditionalIds(model).getValue());
        // getSelectedAdditionals resolves the two kept ids into two items.
        assertEquals(2, model.getSelectedAdditionals().size());

        // BASIC_FAMILY is not among the individual packages loaded next.
        model.getSelectedPackageId().setValue("BASIC_FAMILY");
        model.packageType = PackageType.INDIVIDUAL;
        model.loadPackages(catalogue());
        // With the package missing from the list, both the package id and the add-on set are
        // cleared.
        assertNull(model.getSelectedPackageId().getValue());
        assertEquals(Set.of(), selectedAdditionalIds(model).getValue());
    }

    @Test
    public void onlyThePollingErrorOffersARetryAndAnUnknownCodeIsNoInsuranceError() {
        // Of the codes checked, only 9113 enables retry. 404 and null give no InsuranceError at
        // all.
        assertTrue(InsuranceError.Companion.from(9113).getRetryEnabled());
        assertFalse(InsuranceError.Companion.from(9104).getRetryEnabled());
        assertNull(InsuranceError.Companion.from(404));
        assertNull(InsuranceError.Companion.from(null));
    }

    /** The selected add-ons' LiveData (Java sees a function of the same name beside its getter). */
    @Test
    public void requiredTermsWithADocumentCannotBeAcceptedUnreadAndTheOthersReachTheListener() {
        // onScreen attaches the view to a started activity so tap can reach its check box.
        StatementItemView view = onScreen(new StatementItemView(RuntimeEnvironment.getApplication(), null));
        List<Object> accepted = new ArrayList<>();
        view.setItemCheckedListener(value -> accepted.add(value));
        // A required item with a document, not yet read. Tapping its box leaves it unchecked,
        // shows the toast and sends nothing to the listener.
        TermsInfo unread = new TermsInfo("aszf", "ÁSZF", "I accept the terms", "https://example.invalid/aszf.pdf", true, false, false);
        view.bindTerms(unread);
        tap(view.findViewById(R.id.statementCheckBox));
        assertFalse(((CheckBox) view.findViewById(R.id.statementCheckBox)).isChecked());
        assertEquals("Please read the document before accepting it.", ShadowToast.getTextOfLatestToast());
        assertTrue(accepted.isEmpty());

        // Once marked read, a tap on the title reaches the listener. The optional item then
        // reaches it without being read, so accepted holds both TermsInfo objects in tap order.
        unread.setRead(true);
        tap(view.findViewById(R.id.switchTitle));
        TermsInfo optional = new TermsInfo("news", "News", "Send me news", "https://example.invalid/news.pdf", false, false, false);
        view.bindTerms(optional);
        tap(view.findViewById(R.id.statementCheckBox));
        assertEquals(List.of(unread, optional), accepted);
    }

    private static MutableLiveData<Set<String>> selectedAdditionalIds(NewInsuranceViewModel model) throws Exception {
        // Scans the public methods for the getSelectedAdditionalIds overload whose return type is
        // MutableLiveData, then invokes it on the model. The cast trusts that its value is a
        // Set<String>. If no method matches, the test fails with an AssertionError.
        for (Method method : NewInsuranceViewModel.class.getMethods()) {
            if (method.getName().equals("getSelectedAdditionalIds") && method.getReturnType() == MutableLiveData.class) {
                return (MutableLiveData<Set<String>>) method.invoke(model);
            }
        }
        throw new AssertionError("no LiveData getter");
    }

    private static Date ago(int days) {
        // days is promoted to long before the multiplication, so large counts do not overflow int.
        // A negative count gives a date in the future.
        return new Date(System.currentTimeMillis() - days * DAY);
    }

    private static OrderedInsurance ordered(String status, Date cancelPeriodStart, Date contractEnd, String packageId, int hierarchy, String type) {
        // packageId serves as both id and name, and only status, the two dates, id, hierarchy and
        // type vary between calls.
        InsurancePackageDataResponse pkg = new InsurancePackageDataResponse(packageId, packageId, 1100L, "", "", type, "", hierarchy,
                new ContractPeriodResponse("12", "MONTH", "12 months"));
        // Every ordered insurance carries a WORLD_PASS add-on whose last argument is false. The
        // add-on test treats this as not cancellable.
        List<OrderedAdditionalInsuranceResponse> additionals = List.of(
                new OrderedAdditionalInsuranceResponse("WORLD_PASS", "World pass", 300L, ago(30), "ACTIVE", false));
        // Order and start dates are fixed at 30 and 29 days ago, and the total is 1400.
        return OrderedInsurance.Companion.from(new OrderedInsuranceResponse("INS-1", ago(30), ago(29), "+36 1", pkg, additionals, 1400L,
                cancelPeriodStart, null, null, contractEnd, true, "", status, null));
    }

    private static InsuranceInfoResponse catalogue() {
        // All four packages offer the same three add-ons, so the add-on rules depend only on the
        // package and the ordered state.
        List<AdditionalInsuranceInfoResponse> additionals = List.of(
                new AdditionalInsuranceInfoResponse("WORLD_PASS", "World pass", 300L, "", ""),
                new AdditionalInsuranceInfoResponse("FLIGHT_PLUS", "Flight plus", 200L, "", ""),
                new AdditionalInsuranceInfoResponse("SPORT_PLUS", "Sport plus", 500L, "", ""));
        ContractPeriodResponse period = new ContractPeriodResponse("12", "MONTH", "12 months");
        // Two packages per type, hierarchy 1 to 4, listed out of hierarchy order so ordering by
        // loadPackages is visible.
        return new InsuranceInfoResponse(List.of(
                new InsurancePackageInfoResponse("EXTRA_FAMILY", "Family Extra", 4000L, "", "", "FAMILY", "Extra", 4, period, additionals),
                new InsurancePackageInfoResponse("EXTRA_INDIVIDUAL", "Travel Extra", 1100L, "", "", "INDIVIDUAL", "Extra", 2, period, additionals),
                new InsurancePackageInfoResponse("BASIC_FAMILY", "Family Basic", 2500L, "", "", "FAMILY", "Basic", 3, period, additionals),
                new InsurancePackageInfoResponse("BASIC_INDIVIDUAL", "Travel Basic", 1000L, "", "", "INDIVIDUAL", "Basic", 1, period, additionals)),
                List.of());
    }

    /** The view as the content of a screen, where a user can tap it. */
    private static <T extends View> T onScreen(T view) {
        // The activity is built, taken through its setup lifecycle, and then given the view as its
        // entire content.
        Robolectric.buildActivity(ComponentActivity.class).setup().get().setContentView(view);
        return view;
    }

    private static List<String> ids(List<Package> packages) {
        // Ids keep the list's order, so equality with List.of also checks the order.
        List<String> out = new ArrayList<>();
        packages.forEach(p -> out.add(p.getId()));
        return out;
    }

    /** An add-on switched on that cannot be cancelled stays on with the reason; the others reach the listener. */
    @Test
    public void anAddOnThatCannotBeCancelledCannotBeSwitchedOff() {
        AdditionalInsuranceWithSwitchView view = onScreen(new AdditionalInsuranceWithSwitchView(RuntimeEnvironment.getApplication()));
        List<Object> chosen = new ArrayList<>();
        view.setItemSelectedListener(value -> chosen.add(value));
        // An ACTIVE add-on built with false in its seventh argument. Tapping leaves it checked and
        // shows the deactivate error.
        AdditionalInsurance kept = new AdditionalInsurance("WORLD_PASS", "World pass", 490, "", "", null, false, OrderedInsuranceStatus.ACTIVE, true);
        view.bindItem(0, kept);
        tap(view.binding.checkBox);
        assertTrue(view.binding.checkBox.isChecked());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.insurance_deactivate_error), ShadowToast.getTextOfLatestToast());
        AdditionalInsurance cancelled = new AdditionalInsurance("FLIGHT_PLUS", "Flight plus", 290, "", "", null, false, OrderedInsuranceStatus.CANCELLED, true);
        // A CANCELLED add-on in the same slot shows the cancelled error instead, and neither tap
        // reaches the listener.
        view.bindItem(1, cancelled);
        tap(view.binding.checkBox);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.insurance_cancelled_error), ShadowToast.getTextOfLatestToast());
        assertTrue(chosen.isEmpty());

        // With a null status, the tap reaches the listener, whatever the seventh and last
        // arguments are.
        AdditionalInsurance free = new AdditionalInsurance("SPORT_PLUS", "Sport plus", 690, "", "", null, true, null, true);
        view.bindItem(1, free);
        tap(view.binding.checkBox);
        AdditionalInsurance off = new AdditionalInsurance("MOTOR_PLUS", "Motor plus", 390, "", "", null, false, null, false);
        view.bindItem(1, off);
        tap(view.binding.checkBox);
        // The listener receives the AdditionalInsurance objects themselves, in tap order.
        assertEquals(List.of(free, off), chosen);
    }
}
