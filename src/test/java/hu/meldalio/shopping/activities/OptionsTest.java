package hu.meldalio.shopping.activities;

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

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * The options screen, opened from the dashboard's settings button for a logged-in user, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest extends StandInTest {

    @Test
    public void notificationSwitchesAreLoadedAndSavedWhenTheScreenIsLeft() throws InterruptedException {
        logIn("36301234567");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity home = AppHost.launch();
        ActivityController<OptionsActivity> first = openOptions(home);
        SettingsBinding binding = optionsFragment(first.get()).binding;
        // As the stand-in stores them for a new user: parking end on, Lotto 5 off.
        assertTrue(binding.switchSixth.isChecked());
        assertFalse(binding.switchThird.isChecked());
        switchOf(binding.switchSixth).performClick();
        switchOf(binding.switchThird).performClick();
        assertFalse(binding.switchSixth.isChecked());
        assertTrue(binding.switchThird.isChecked());
        // Leaving the screen saves the switches.
        first.pause().stop();
        waitFor(() -> Boolean.TRUE.equals(storedSettings().getLotto5Notif()));

        SettingsBinding again = optionsFragment(openOptions(home).get()).binding;
        assertFalse(again.switchSixth.isChecked());
        assertTrue(again.switchThird.isChecked());
    }

    /**
     * The dashboard's settings button; the options screen it starts, with its settings loaded. The
     * controller is kept so that the test can leave the screen.
     */
    private static ActivityController<OptionsActivity> openOptions(Activity home) {
        assertEquals(HomeActivity.class, home.getClass());
        home.findViewById(R.id.settingsView).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OptionsActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<OptionsActivity> options = Robolectric.buildActivity(OptionsActivity.class, started).setup();
        waitFor(() -> optionsFragment(options.get()).binding.scrollView.getVisibility() == View.VISIBLE);
        return options;
    }

    /** The settings the stand-in holds for the logged-in user, through the app's repository. */
    private static AppSettings storedSettings() {
        try {
            ApiResult<AppSettings> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> MainRepository.authorized.getSettings2(AppPrefs.getString("userId"), continuation));
            return ((ApiResult.Success<AppSettings>) result).getData();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View switchOf(SwitchControlElement element) {
        return ((SwitchBinding) element.get_binding()).switchView;
    }

    private static OptionsFragment optionsFragment(Activity options) {
        NavHostFragment host = (NavHostFragment) ((OptionsActivity) options).getSupportFragmentManager().findFragmentById(R.id.languageGroup);
        return (OptionsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int waited = 0; waited < 100 && !condition.getAsBoolean(); waited++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
