/*
 * Robolectric tests of the forgotten purchase code path in the options screen. smsPage logs in,
 * goes from the dashboard to the options screen, taps the purchase code row and its note, and
 * checks that the server issued a new SMS code. Each test then types a code into the SMS page
 * found through current. A correct code leads to the new PIN page and a saved PIN, while a wrong
 * one starts ErrorActivity and leaves the page in place. Each test uses its own phone number.
 */
package hu.meldalio.shopping.fragments.login;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;


import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.HomeActivity;
import hu.meldalio.shopping.activities.OptionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forgotten purchase code for a logged-in user, against the backend stand-in: the note sends
 * an SMS code, the code is verified, a new purchase code is set.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgottenPurchaseCodeTest extends StandInTest {

    @Test
    public void theSmsCodeLetsANewPurchaseCodeBeSet() throws InterruptedException {
        String msisdn = "36301234571";
        NavHostFragment host = smsPage(msisdn);
        ForgottenPurchaseCodeSmsFragment sms = (ForgottenPurchaseCodeSmsFragment) current(host);
        // The server's latest code for this number is the valid one, so typing it must enable the
        // primary button.
        sms.binding.smsCodeInput.setText(server.lastSmsCode(msisdn));
        assertTrue(sms.binding.buttonPanel.getPrimaryButtonEnabled());
        assertTrue(sms.binding.buttonPanel.binding.primaryButton.isShown());
        tap(sms.binding.buttonPanel.binding.primaryButton);
        NavController nav = host.getNavController();
        // Navigation finishes later than the tap, so the destination id is polled; idle then lets
        // the new fragment's view exist before its binding is used.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.forgottenPurchaseCode2Fragment);
        idle();

        ForgottenPurchaseCode2Fragment newCode = (ForgottenPurchaseCode2Fragment) current(host);
        newCode.binding.pinInput.setText("5678");
        assertTrue(newCode.binding.actionButton.getPrimaryButtonEnabled());
        tap(newCode.binding.actionButton.binding.primaryButton);
        // The new PIN must reach the server and also be stored in AppPrefs under pin, after which
        // navigation ends at the languageGroup destination.
        waitFor(() -> "5678".equals(server.pinOf(msisdn)));
        assertEquals("5678", AppPrefs.getString("pin"));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.languageGroup);
    }

    @Test
    public void aWrongSmsCodeShowsTheServersError() throws InterruptedException {
        String msisdn = "36301234572";
        NavHostFragment host = smsPage(msisdn);
        ForgottenPurchaseCodeSmsFragment sms = (ForgottenPurchaseCodeSmsFragment) current(host);
        // A code sure to differ from the real one in its first digit: 222222 when the real code
        // starts with 1, otherwise 111111.
        String wrong = server.lastSmsCode(msisdn).startsWith("1") ? "222222" : "111111";
        sms.binding.smsCodeInput.setText(wrong);
        tap(sms.binding.buttonPanel.binding.primaryButton);
        Intent[] started = new Intent[1];
        // The array gives the lambda a writable slot, and the assignment keeps the first intent
        // started from the fragment's activity.
        waitFor(() -> (started[0] = shadowOf(sms.requireActivity()).getNextStartedActivity()) != null);
        assertEquals("hu.meldalio.shopping.activities.ErrorActivity", started[0].getComponent().getClassName());
        // After the error the button stays enabled and the SMS destination stays current, so
        // another code can be entered.
        assertTrue(sms.binding.buttonPanel.getPrimaryButtonEnabled());
        assertEquals(R.id.forgottenPurchaseCodeSmsFragment, host.getNavController().getCurrentDestination().getId());
    }

    /**
     * A logged-in start, the dashboard's settings button, the options screen's purchase code row,
     * its note clicked: the SMS page.
     */
    private static NavHostFragment smsPage(String msisdn) throws InterruptedException {
        logIn(msisdn);
        Activity home = AppHost.launch();
        assertEquals(HomeActivity.class, home.getClass());
        tap(home.findViewById(R.id.settingsView));
        OptionsActivity options = (OptionsActivity) AppHost.follow(home);
        tap(options.findViewById(R.id.groupSecond));
        idle();
        // The options screen hosts its navigation in the fragment with id languageGroup, whose
        // current page is the note.
        NavHostFragment host = (NavHostFragment) options.getSupportFragmentManager().findFragmentById(R.id.languageGroup);

        ForgottenPurchaseCode1Fragment note = (ForgottenPurchaseCode1Fragment) current(host);
        // The last code is read before the tap, so the inequality checked afterwards proves the
        // note asked for a new SMS.
        String before = server.lastSmsCode(msisdn);
        tap(note.binding.note);
        NavController nav = host.getNavController();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.forgottenPurchaseCodeSmsFragment);
        idle();
        assertNotEquals(before, server.lastSmsCode(msisdn));
        return host;
    }

    /**
     * The page currently shown by the host is its child manager's primary navigation fragment.
     */
    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
