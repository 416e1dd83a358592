package hu.meldalio.shopping.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hu.meldalio.shopping.StandInTest;

/**
 * The start of a returning user: after a login through the stand-in, the launcher refreshes the
 * token and reaches the dashboard; a refresh the stand-in refuses ends on the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRefreshTest extends StandInTest {
    private static final String MSISDN = "36301234567";

    @Test
    public void aLoggedInUserReachesTheDashboard() throws InterruptedException {
        logIn(MSISDN);
        Activity screen = AppHost.launch();
        assertEquals(HomeActivity.class, screen.getClass());
    }

    @Test
    public void aRefusedRefreshEndsOnTheLoginPage() throws InterruptedException {
        logIn(MSISDN);
        AppPrefs.putString("smsCode", "000000");
        Activity screen = AppHost.launch();
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
