/*
 * The test cancels a coverage and then withdraws the cancellation in one run, checking both the
 * result screens and the coverage stored on the server. The static helpers are shared with other
 * test classes: setPin stores the purchase code, openInsurance opens the insurance area from the
 * home screen, primary and page find the current page under navHost, and confirmWithPin fills in
 * and confirms the PIN dialog. confirmWithPin must be called right after the step that opens that
 * dialog.
 */
package hu.meldalio.shopping.fragments.insurance;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.WalletCardBinding;
import app.support.AppPrefs;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.repositories.LoginRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Cancelling the insurance and withdrawing the cancellation from the start: the cancel row asks,
 * the purchase code confirms, the stand-in sets the termination date and the result screen says
 * so; back on the page the withdraw row makes it active again.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceCancelTest extends StandInTest {

    @Test
    public void anInsuranceIsCancelledAndTheCancellationWithdrawn() throws Exception {
        logIn("36301234567");
        setPin("1234");
        String userId = AppPrefs.getString("userId");
        // The coverage must exist on the server before the area opens, so the page shows it as a
        // wallet card.
        server.insurance.addCoverage(userId, "BASIC_INDIVIDUAL");
        Activity area = openInsurance();
        WalletCardBinding ordered = (WalletCardBinding) page(area).binding.contentBinding;
        waitFor(() -> ordered.getRoot().getVisibility() == View.VISIBLE);
        // While the coverage is active, the withdraw row (menuSecondary) is hidden.
        assertEquals(View.GONE, ordered.menuSecondary.getVisibility());

        // The cancel row opens a confirmation dialog; its positive button leads on to the PIN
        // dialog that confirmWithPin fills in.
        tap(ordered.menuPrimary.getBinding().content);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        confirmWithPin("1234");
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.insurance_cancelled_title)));
        JsonObject cancelled = server.insurance.coveragesOf(userId).get(0);
        assertEquals("CANCELLED", cancelled.get("status").getAsString());
        // JsonElement equality compares values, so the termination date must be the same as the
        // end of the contracted period.
        assertEquals(cancelled.get("contractedPeriodEndDate"), cancelled.get("terminationDate"));

        tap(area.findViewById(R.id.successBack));
        waitFor(() -> primary(area) instanceof InsuranceMainFragment);
        WalletCardBinding again = (WalletCardBinding) page(area).binding.contentBinding;
        // Waits for the withdraw row as well, since the card can show before it has been updated
        // to the cancelled state.
        waitFor(() -> again.getRoot().getVisibility() == View.VISIBLE && again.menuSecondary.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.menuPrimary.getVisibility());
        tap(again.menuSecondary.getBinding().content);
        confirmWithPin("1234");
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.insurance_restored_title)));
        JsonObject restored = server.insurance.coveragesOf(userId).get(0);
        assertEquals("ACTIVE", restored.get("status").getAsString());
        // The server must keep terminationDate as a JSON null; if the field were missing, get
        // would return null and this line would throw.
        assertTrue(restored.get("terminationDate").isJsonNull());
    }

    /**
     * Requires a login first: loginId and smsCode are read from the prefs that logIn stored, and
     * Integer.valueOf throws if loginId is not a number.
     */
    public static void setPin(String pin) throws InterruptedException {
        VerificationData proof = new VerificationData(Integer.valueOf(AppPrefs.getString("loginId")), AppPrefs.getString("smsCode"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LoginRepository.INSTANCE.setPinCode(proof, pin, continuation));
    }

    /**
     * Launches the home screen, taps the card showing the insurance service title, and returns the
     * activity that this tap starts.
     */
    static Activity openInsurance() {
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_insurance)));
        return AppHost.follow(home);
    }

    static InsuranceMainFragment page(Activity area) {
        return (InsuranceMainFragment) primary(area);
    }

    /**
     * The primary navigation fragment of navHost's child fragment manager is the page currently
     * shown.
     */
    static Fragment primary(Activity area) {
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Types the purchase code into the PIN dialog and confirms it. */
    public static void confirmWithPin(String pin) {
        // The latest dialog is taken to be the PIN dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // pinInput can be the field itself or a view that holds it; if no EditText is found,
        // setText throws on null.
        editText(dialog.findViewById(R.id.pinInput)).setText(pin);
        tap(dialog.findViewById(R.id.confirmText));
    }

    /**
     * Searches depth first in child order and returns the first EditText it finds, or null if
     * there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
