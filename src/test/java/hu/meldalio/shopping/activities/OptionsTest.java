/*
 * Drives the options screen of a logged-in user, opened from the dashboard, and checks each
 * control against the backend the base class provides. Every test logs in, launches to
 * HomeActivity and calls openOptions, which taps the settings button, builds OptionsActivity from
 * the started intent and waits until the fragment's scroll view is visible. optionsFragment finds
 * the page through host and is called afresh after each navigation, since the primary navigation
 * fragment changes with the destination. switchOf reaches the inner switch view of a
 * SwitchControlElement, which most toggling taps go to.
 */
package hu.meldalio.shopping.activities;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.idle;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;


import app.databinding.SettingsBinding;
import app.databinding.SwitchBinding;
import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.fragments.login.OptionsFragment;
import hu.meldalio.shopping.models.AppSettings;
import hu.meldalio.shopping.repositories.MainRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

/**
 * The options screen, opened from the dashboard's settings button for a logged-in user, against
 * the backend stand-in: notification switches, biometrics with and without a usable sensor, the
 * information pages and documents, logout.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest extends StandInTest {

    @Test
    public void notificationSwitchesAreLoadedAndSavedWhenTheScreenIsLeft() throws InterruptedException {
        logIn("36301234567");
        Activity home = AppHost.launch();
        // The controller is kept, not just the activity, so the screen can be paused and stopped
        // later to make it save.
        ActivityController<OptionsActivity> first = openOptions(home);
        SettingsBinding binding = optionsFragment(first.get()).binding;
        // Without the notification permission a switch turned on goes back off, and the app's
        // notification settings are offered.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        tap(switchOf(binding.switchFourth));
        assertFalse(binding.switchFourth.isChecked());
        // getLatestDialog is read right after the tap, so the dialog shown by the tap is the
        // offer, not any earlier one.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The dialog's window is see-through: its layout's own background keeps the text readable.
        assertNotNull(((View) offer.findViewById(R.id.bodyText).getParent().getParent()).getBackground());
        // The permission text is looked up among the activity's visible texts while the offer is
        // still showing.
        assertTrue(AppHost.visibleTexts(first.get()).contains(first.get().getString(R.string.notification_permission_text)));
        offer.dismiss();
        // The permission is granted again before the next taps, so switchThird, turned on below,
        // does not go back off the way switchFourth did.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // As the stand-in stores them for a new user: parking end on, Lotto 5 off.
        assertTrue(binding.switchSixth.isChecked());
        assertFalse(binding.switchThird.isChecked());
        // Both taps go to the inner switch views; the checks right after show that sixth turned
        // off and third turned on.
        tap(switchOf(binding.switchSixth));
        tap(switchOf(binding.switchThird));
        assertFalse(binding.switchSixth.isChecked());
        assertTrue(binding.switchThird.isChecked());
        // Leaving the screen saves the switches.
        first.pause().stop();
        // Waits until the settings read back through the app's repository show Lotto 5 on, the
        // flag behind switchThird; Boolean.TRUE.equals also treats a missing value as not yet
        // saved.
        waitFor(() -> Boolean.TRUE.equals(storedSettings().getLotto5Notif()));

        // A second options screen from the same dashboard loads the settings again, so its
        // switches show what was saved, not the first screen's views.
        SettingsBinding again = optionsFragment(openOptions(home).get()).binding;
        assertFalse(again.switchSixth.isChecked());
        assertTrue(again.switchThird.isChecked());
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheLogin() throws InterruptedException {
        logIn("36301234567");
        Activity home = AppHost.launch();
        OptionsActivity options = openOptions(home).get();
        // groupSixth is the logout row; it only asks for confirmation, and the positive button
        // below confirms it.
        tap(optionsFragment(options).binding.groupSixth);
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        tap(question.findViewById(R.id.positiveButton));
        // A one-element array lets the lambda keep the intent it polls for, since a captured local
        // has to be effectively final.
        Intent[] started = new Intent[1];
        // The started activity is polled with waitFor rather than read once, so the login may
        // start some time after the confirming tap returns.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        // Logout clears token and userId but keeps alreadyVisitedApp, so a later start goes to the
        // login rather than the onboarding.
        assertNull(AppPrefs.getString("token"));
        assertNull(AppPrefs.getString("userId"));
        assertTrue(AppPrefs.getBoolean("alreadyVisitedApp"));
        assertTrue(options.isFinishing());
    }

    @Test
    public void withAUsableSensorBiometricsAreTurnedOnThroughTheirPageAndOffByTheSwitch() throws InterruptedException {
        // The sensor is made usable before the screen opens, so the biometrics switch is shown.
        sensor(true);
        // The dashboard the page returns to asks WorkManager to refresh the widgets; Android's
        // startup provider would have initialised it.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        logIn("36301234567");
        Activity home = AppHost.launch();
        SettingsBinding binding = optionsFragment(openOptions(home).get()).binding;
        assertEquals(View.VISIBLE, binding.switchFirst.getVisibility());
        assertFalse(binding.switchFirst.isChecked());
        // Here the control itself is tapped, and it is expected to start BiometricsActivity;
        // turning biometrics off below goes through the inner switch view instead.
        tap(binding.switchFirst);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BiometricsActivity.class.getName(), started.getComponent().getClassName());
        // The page is built from the intent the options screen started, so it receives what the
        // options screen put into it.
        BiometricsActivity page = Robolectric.buildActivity(BiometricsActivity.class, started).setup().get();
        tap(page.findViewById(R.id.textFirst));
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        // Robolectric completes the prompt as a success; idling the main looper then lets the
        // result be handled, and that stores the biometric flag.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppPrefs.getBoolean("biometric"));
        // follow gives the activity the page starts next; openOptions then asserts that it is the
        // dashboard.
        Activity homeAgain = AppHost.follow(page);

        binding = optionsFragment(openOptions(homeAgain).get()).binding;
        assertTrue(binding.switchFirst.isChecked());
        // Turning biometrics off needs no page or prompt: the flag is already cleared when the tap
        // returns.
        tap(switchOf(binding.switchFirst));
        assertFalse(binding.switchFirst.isChecked());
        assertFalse(AppPrefs.getBoolean("biometric"));
    }

    @Test
    public void withoutAUsableSensorTheBiometricsSwitchIsHidden() throws InterruptedException {
        sensor(false);
        logIn("36301234567");
        SettingsBinding binding = optionsFragment(openOptions(AppHost.launch()).get()).binding;
        // GONE, not INVISIBLE: the row takes no space when the shadow reports that the device
        // cannot authenticate.
        assertEquals(View.GONE, binding.switchFirst.getVisibility());
    }

    @Test
    public void infoPagesAndDocumentLinksOpen() throws InterruptedException {
        logIn("36301234567");
        OptionsActivity options = openOptions(AppHost.launch()).get();
        // The NavController is taken once and tracks the current destination, while the options
        // fragment is looked up again after each pop.
        NavController nav = host(options).getNavController();
        tap(optionsFragment(options).binding.groupFourth);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.highwayInfoFragment, nav.getCurrentDestination().getId());
        assertTrue(AppHost.visibleTexts(options).contains("www.nemzetiutdij.hu"));

        // After popping back, the test waits until the scroll view of the options fragment now
        // shown is visible again, as openOptions does on first load, before it taps the next row.
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> optionsFragment(options).binding.scrollView.getVisibility() == View.VISIBLE);
        tap(optionsFragment(options).binding.groupSeventh);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.parkingInfoFragment, nav.getCurrentDestination().getId());
        assertTrue(AppHost.visibleTexts(options).contains("www.garvolio.hu/"));

        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> optionsFragment(options).binding.scrollView.getVisibility() == View.VISIBLE);
        tap(optionsFragment(options).binding.groupNinth);
        // The document rows start an ACTION_VIEW intent instead of navigating;
        // getNextStartedActivity consumes each intent, so the terms intent read next is not the
        // privacy one.
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().endsWith("adatkezelesi-tajekoztato.pdf"));
        tap(optionsFragment(options).binding.groupTenth);
        Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString().endsWith("/aszf"));

        // The lottery page shows the games the stand-in offers.
        tap(optionsFragment(options).binding.groupThird);
        // Reaching this page is awaited rather than checked after a single idle, and its texts are
        // read only once it is current.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.gamblingInfoFragment);
        assertTrue(AppHost.visibleTexts(options).contains("www.mobile-shop.example/lotto"));
        assertTrue(AppHost.visibleTexts(options).contains("Eurojackpot"));
    }

    /** What the platform's biometric service, which androidx.biometric asks, reports. */
    private static void sensor(boolean usable) {
        // Both the canAuthenticate answer and the authenticator type are set, so every query the
        // app makes of the platform service gets a consistent answer.
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ShadowBiometricManager shadow = Shadow.extract(manager);
        shadow.setCanAuthenticate(usable);
        shadow.setAuthenticatorType(usable ? BiometricManager.Authenticators.BIOMETRIC_STRONG : 0);
    }

    /**
     * The dashboard's settings button; the options screen it starts, with its settings loaded. The
     * controller is kept so that the test can leave the screen.
     */
    private static ActivityController<OptionsActivity> openOptions(Activity home) {
        // Fails early when the activity passed in is not the dashboard, for example when launch
        // ended on another screen.
        assertEquals(HomeActivity.class, home.getClass());
        tap(home.findViewById(R.id.settingsView));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OptionsActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<OptionsActivity> options = Robolectric.buildActivity(OptionsActivity.class, started).setup();
        // The scroll view turning visible marks the settings as loaded; returning earlier would
        // let tests read switches before their stored values are shown.
        waitFor(() -> optionsFragment(options.get()).binding.scrollView.getVisibility() == View.VISIBLE);
        return options;
    }

    /** The settings the stand-in holds for the logged-in user, through the app's repository. */
    private static AppSettings storedSettings() {
        try {
            // runBlocking calls the repository's suspend function from Java: the lambda passes the
            // continuation it receives on to getSettings2, and the call blocks until the result
            // arrives.
            ApiResult<AppSettings> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> MainRepository.authorized.getSettings2(AppPrefs.getString("userId"), continuation));
            // The cast assumes a successful result; any other ApiResult throws ClassCastException
            // here.
            return ((ApiResult.Success<AppSettings>) result).getData();
        } catch (InterruptedException e) {
            // InterruptedException from runBlocking is rethrown unchecked, so storedSettings can
            // be called inside a waitFor lambda.
            throw new IllegalStateException(e);
        }
    }

    private static View switchOf(SwitchControlElement element) {
        // get_binding is cast to SwitchBinding to reach switchView, the inner view that the
        // toggling taps go to.
        return ((SwitchBinding) element.get_binding()).switchView;
    }

    /** The options graph's host, in the container OptionsActivity finds it by. */
    private static NavHostFragment host(Activity options) {
        // The options navigation host is looked up in the container with id languageGroup; with a
        // different container this returns null.
        return (NavHostFragment) ((OptionsActivity) options).getSupportFragmentManager().findFragmentById(R.id.languageGroup);
    }

    private static OptionsFragment optionsFragment(Activity options) {
        // The primary navigation fragment is the destination shown now, so this cast only holds
        // while the options page is current.
        return (OptionsFragment) host(options).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
