package hu.meldalio.shopping.fragments.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.support.AppPrefs;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/**
 * The account flow from the launcher, for a returning visitor who chose a language: phone number,
 * SMS code, purchase PIN, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(Integer.getInteger("stubs.port"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theNumberIsSentAndTheVerificationPageShown() {
        String number = "301234561";
        NavHostFragment host = phoneNumberSent(number);
        assertNotNull(server.lastSmsCode("36" + number));
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LoginVerificationFragment);
    }

    @Test
    public void aWrongCodeShowsTheServersError() {
        String number = "301234562";
        NavHostFragment host = phoneNumberSent(number);
        String wrong = server.lastSmsCode("36" + number).startsWith("1") ? "222222" : "111111";
        enterCode(host, wrong);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent error = started[0];
        assertEquals("hu.meldalio.shopping.activities.ErrorActivity", error.getComponent().getClassName());
        assertEquals(null, AppPrefs.getString("token"));
    }

    @Test
    public void theSmsCodeGivesATokenAndThePinPage() {
        String number = "301234563";
        NavHostFragment host = phoneNumberSent(number);
        enterCode(host, server.lastSmsCode("36" + number));
        NavController nav = host.getNavController();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.enterPinFragment);
        assertNotNull(AppPrefs.getString("token"));
    }

    @Test
    public void thePinIsSetAndTheNextStepReached() {
        String number = "301234564";
        NavHostFragment host = phoneNumberSent(number);
        enterCode(host, server.lastSmsCode("36" + number));
        NavController nav = host.getNavController();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.enterPinFragment);
        idle();
        EnterPinFragment page = (EnterPinFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        page.binding.pinInput.setText("4321");
        assertTrue(page.binding.continueButton.isEnabled());
        page.binding.continueButton.performClick();
        waitFor(() -> "4321".equals(server.pinOf("36" + number)));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.biometricsFragment);
    }

    @Test
    public void aResentCodeArrivesThroughTheSmsRetriever() {
        String number = "301234565";
        NavHostFragment host = phoneNumberSent(number);
        LoginVerificationFragment page = (LoginVerificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        String firstLogin = AppPrefs.getString("loginId");
        page.binding.resend.performClick();
        waitFor(() -> !firstLogin.equals(AppPrefs.getString("loginId")));
        assertEquals(page.getString(R.string.registration_finished_info_message), ShadowToast.getTextOfLatestToast());

        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS);
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Code: " + server.lastSmsCode("36" + number));
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        idle();
        assertEquals(server.lastSmsCode("36" + number), page.binding.code.getText());
        assertTrue(page.binding.action.isEnabled());
        page.binding.action.performClick();
        NavController nav = host.getNavController();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.enterPinFragment);
    }

    /** From the launcher to the phone number page; the number (a new user each) typed and sent. */
    private static NavHostFragment phoneNumberSent(String number) {
        AppHost.preferences().edit().putBoolean("alreadyVisitedApp", true).putBoolean("langAlreadySelected", true).commit();
        Activity screen = AppHost.launch();
        assertEquals(LoginActivity.class, screen.getClass());
        NavHostFragment host = (NavHostFragment) ((LoginActivity) screen).getSupportFragmentManager().findFragmentById(R.id.navHost);
        InputPhoneNumberFragment page = (InputPhoneNumberFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        page.binding.inputView.setText(number);
        assertTrue(page.binding.hintText.isEnabled());
        page.binding.hintText.performClick();
        NavController nav = host.getNavController();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.loginVerificationFragment);
        idle();
        return host;
    }

    private static void enterCode(NavHostFragment host, String code) {
        LoginVerificationFragment page = (LoginVerificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        page.binding.code.setText(code);
        assertTrue(page.binding.action.isEnabled());
        page.binding.action.performClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, up to 5 s for the stand-in's answers. */
    private static void waitFor(BooleanSupplier condition) {
        for (int waited = 0; waited < 100; waited++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertTrue("condition not reached in 5 s", condition.getAsBoolean());
    }
}
