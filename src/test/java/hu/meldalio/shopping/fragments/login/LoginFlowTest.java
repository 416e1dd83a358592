/*
 * Robolectric tests of the first login against the test server, built from steps that extend each
 * other. phoneNumberSent launches to the phone page and sends the number. pinSent adds the SMS
 * code and the PIN, and acceptBothTermsAndGoHome finishes on the terms dialog. sensor sets what
 * the platform biometric service reports, and that decides whether pinSent ends on the biometrics
 * page or at the terms dialog. Each test uses its own number. The server is asked for the SMS code
 * it last sent and the PIN it stored, to check each step.
 */
package hu.meldalio.shopping.fragments.login;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;


import app.support.AppPrefs;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hu.meldalio.shopping.StandInTest;

/**
 * The account flow from the launcher, for a returning visitor who chose a language: phone number,
 * SMS code, purchase PIN, biometrics where the sensor can be used, both terms accepted, the
 * dashboard, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends StandInTest {

    @Test
    public void theNumberIsSentAndTheVerificationPageShown() {
        String number = "301234561";
        NavHostFragment host = phoneNumberSent(number);
        // The server keys the user by the number with 36 in front, so 301234561 is looked up as
        // 36301234561.
        assertNotNull(server.lastSmsCode("36" + number));
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LoginVerificationFragment);
    }

    @Test
    public void aWrongCodeShowsTheServersError() {
        String number = "301234562";
        NavHostFragment host = phoneNumberSent(number);
        // A code sure to differ from the real one: 222222 when the real code starts with 1,
        // otherwise 111111.
        String wrong = server.lastSmsCode("36" + number).startsWith("1") ? "222222" : "111111";
        enterCode(host, wrong);
        Intent[] started = new Intent[1];
        // The array slot lets the lambda keep the first intent started on the application.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent error = started[0];
        assertEquals("hu.meldalio.shopping.activities.ErrorActivity", error.getComponent().getClassName());
        // A refused code must leave no token in AppPrefs.
        assertEquals(null, AppPrefs.getString("token"));
    }

    @Test
    public void theSmsCodeGivesATokenAndThePinPage() {
        String number = "301234563";
        NavHostFragment host = phoneNumberSent(number);
        enterCode(host, server.lastSmsCode("36" + number));
        NavController nav = host.getNavController();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.enterPinFragment);
        // The token is already stored once the PIN page is current, so the successful code check
        // saves it.
        assertNotNull(AppPrefs.getString("token"));
    }

    @Test
    public void thePinIsSetAndTheBiometricsPageShown() {
        NavHostFragment host = pinSent("301234564", true);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BiometricsFragment);
    }

    @Test
    public void biometricsTurnedOnThenBothTermsAcceptedLeadHome() {
        NavHostFragment host = pinSent("301234566", true);
        BiometricsFragment page = (BiometricsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        tap(page.binding.textFirst);
        idle();
        // Tapping the first option opens a biometric prompt without setting the flag; only a
        // successful authentication turns biometric on.
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertFalse(AppPrefs.getBoolean("biometric"));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        idle();
        assertTrue(AppPrefs.getBoolean("biometric"));
        acceptBothTermsAndGoHome(page.getParentActivity());
    }

    @Test
    public void withoutAUsableSensorTurningOnGoesStraightToTheTerms() {
        NavHostFragment host = pinSent("301234567", true);
        BiometricsFragment page = (BiometricsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The sensor is made unusable after pinSent reached the biometrics page, so the tap finds
        // no usable sensor and no prompt appears.
        sensor(false);
        tap(page.binding.textFirst);
        idle();
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertFalse(AppPrefs.getBoolean("biometric"));
        acceptBothTermsAndGoHome(page.getParentActivity());
    }

    @Test
    public void withoutAUsableSensorThePinLeadsToTheTerms() {
        NavHostFragment host = pinSent("301234568", false);
        // With no usable sensor the biometrics page is skipped: the destination stays the PIN page
        // and pinSent has already seen the terms dialog open.
        assertEquals(R.id.enterPinFragment, host.getNavController().getCurrentDestination().getId());
        acceptBothTermsAndGoHome((Activity) host.requireActivity());
    }

    @Test
    public void aResentCodeArrivesThroughTheSmsRetriever() {
        String number = "301234565";
        NavHostFragment host = phoneNumberSent(number);
        LoginVerificationFragment page = (LoginVerificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The login id before the resend; a different id afterwards shows the resend made a new
        // login request.
        String firstLogin = AppPrefs.getString("loginId");
        tap(page.binding.resend);
        waitFor(() -> !firstLogin.equals(AppPrefs.getString("loginId")));
        assertEquals(page.getString(R.string.registration_finished_info_message), ShadowToast.getTextOfLatestToast());

        // Sends the SMS Retriever broadcast by hand, with a success status and a message holding
        // the current code after a text prefix; the page must pull the code out, fill the field
        // and enable the action.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS);
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Code: " + server.lastSmsCode("36" + number));
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        idle();
        assertEquals(server.lastSmsCode("36" + number), page.binding.code.getText());
        assertTrue(page.binding.action.isEnabled());
        tap(page.binding.action);
        NavController nav = host.getNavController();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.enterPinFragment);
    }

    /** From the launcher to the phone number page; the number (a new user each) typed and sent. */
    private static NavHostFragment phoneNumberSent(String number) {
        // langAlreadySelected together with alreadyVisitedApp keeps the first-login language
        // dialog away, so the phone number page comes first.
        AppHost.preferences().edit().putBoolean("alreadyVisitedApp", true).putBoolean("langAlreadySelected", true).commit();
        // What the manifest's androidx.startup provider does at start, which Robolectric does not run.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        Activity screen = AppHost.launch();
        assertEquals(LoginActivity.class, screen.getClass());
        NavHostFragment host = (NavHostFragment) ((LoginActivity) screen).getSupportFragmentManager().findFragmentById(R.id.navHost);
        InputPhoneNumberFragment page = (InputPhoneNumberFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        page.binding.inputView.setText(number);
        // Typing the number must enable the send link before it is tapped.
        assertTrue(page.binding.hintText.isEnabled());
        tap(page.binding.hintText);
        NavController nav = host.getNavController();
        // The verification page appears once the number is accepted, and idle lets its view be
        // built before callers use its binding.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.loginVerificationFragment);
        idle();
        return host;
    }

    /**
     * From the launcher through the SMS code to the PIN page, the sensor set usable or not, the
     * PIN sent; on the biometrics page where the sensor is usable.
     */
    private static NavHostFragment pinSent(String number, boolean sensorUsable) {
        NavHostFragment host = phoneNumberSent(number);
        enterCode(host, server.lastSmsCode("36" + number));
        NavController nav = host.getNavController();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.enterPinFragment);
        idle();
        // Set before the PIN is sent, because the page after the PIN depends on it, as the two
        // branches below check.
        sensor(sensorUsable);
        EnterPinFragment page = (EnterPinFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        page.binding.pinInput.setText("4321");
        assertTrue(page.binding.continueButton.isEnabled());
        tap(page.binding.continueButton);
        // Waits until the server holds the PIN before checking where the flow went.
        waitFor(() -> "4321".equals(server.pinOf("36" + number)));
        if (sensorUsable) {
            waitFor(() -> nav.getCurrentDestination().getId() == R.id.biometricsFragment);
        } else {
            // Without a usable sensor the next step is the terms dialog, not a destination, so the
            // latest dialog is polled instead.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
        idle();
        return host;
    }

    /** What the platform's biometric service, which androidx.biometric asks, reports. */
    private static void sensor(boolean usable) {
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ShadowBiometricManager shadow = Shadow.extract(manager);
        // Usable means authentication is possible with a strong biometric type; unusable clears
        // both, with type 0.
        shadow.setCanAuthenticate(usable);
        shadow.setAuthenticatorType(usable ? BiometricManager.Authenticators.BIOMETRIC_STRONG : 0);
    }

    /** The terms dialog is open: accepting needs both boxes; then the dashboard is started. */
    private static void acceptBothTermsAndGoHome(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView accept = dialog.findViewById(R.id.acceptButton);
        CheckBox first = dialog.findViewById(R.id.checkboxOne);
        CheckBox second = dialog.findViewById(R.id.checkboxTwo);
        // The second box is ticked and the first cleared, to prove one box alone keeps accept
        // disabled until both are checked.
        second.setChecked(true);
        first.setChecked(false);
        assertFalse(accept.isEnabled());
        first.setChecked(true);
        assertTrue(accept.isEnabled());
        assertFalse(AppPrefs.getBoolean("acceptedBothTerms"));
        tap(accept);
        // Accepting stores acceptedBothTerms and closes the dialog.
        assertTrue(AppPrefs.getBoolean("acceptedBothTerms"));
        assertFalse(dialog.isShowing());
        // The dashboard is started as a new task and the login page finished. (Creating
        // HomeActivity asks FirebaseMessaging for a push token, whose components the build's
        // manifest does not register yet, so the test stops at the start.)
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The new-task flag is tested by masking, since other flags may be set alongside it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(screen.isFinishing());
    }

    /**
     * Types the code on the current verification page and taps its action, which the code must
     * have enabled.
     */
    private static void enterCode(NavHostFragment host, String code) {
        LoginVerificationFragment page = (LoginVerificationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        page.binding.code.setText(code);
        assertTrue(page.binding.action.isEnabled());
        tap(page.binding.action);
    }
}
