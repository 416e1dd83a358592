/*
 * Checks where AppHost.launch ends without any login. With no stored preferences the onboarding
 * opens; with alreadyVisitedApp stored but no token, LoginActivity opens with the phone number
 * page as its first page.
 */
package hu.meldalio.shopping.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.fragments.login.InputPhoneNumberFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: from the launcher activity through SplashActivity's routing.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void aFirstRunShowsTheOnboarding() {
        Activity screen = AppHost.launch();
        assertEquals(OnboardingActivity.class, screen.getClass());
    }

    @Test
    public void aVisitorWithoutTokenGetsThePhoneNumberLogin() {
        // commit writes synchronously, so the flag is stored before launch reads it.
        AppHost.preferences().edit().putBoolean("alreadyVisitedApp", true).commit();
        Activity screen = AppHost.launch();
        assertEquals(LoginActivity.class, screen.getClass());
        // The login graph's host sits in the navHost container; its primary navigation fragment is
        // the page shown first.
        NavHostFragment host = (NavHostFragment) ((LoginActivity) screen).getSupportFragmentManager().findFragmentById(R.id.navHost);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof InputPhoneNumberFragment);
    }
}
