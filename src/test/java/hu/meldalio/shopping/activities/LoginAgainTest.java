/*
 * One test ends a logged-in session through the app's event bus and checks the cleared preferences
 * and the next screen; the other builds the certificate screen directly, without a login, and
 * checks the intent its update button starts.
 */
package hu.meldalio.shopping.activities;

import static hu.meldalio.shopping.AppHost.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.events.LoginAgainEvent;


import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hu.meldalio.shopping.StandInTest;

/**
 * The ends of a session: a LoginAgainEvent on the dashboard sends the user to the login page with
 * the session cleared; the expired-certificate screen sends the user to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAgainTest extends StandInTest {

    @Test
    public void aLoginAgainEventOnTheDashboardEndsTheSession() throws InterruptedException {
        logIn("36301234567");
        Activity home = AppHost.launch();
        assertEquals(HomeActivity.class, home.getClass());
        // launch gave the process a new default bus, and this post goes to whatever the dashboard
        // registered on it.
        EventBus.getDefault().post(new LoginAgainEvent());
        // Running the main looper delivers the event and lets its handler clear the session and
        // start the login page.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppPrefs.getString("token"));
        assertNull(AppPrefs.getString("userId"));
        assertFalse(AppPrefs.getBoolean("acceptedBothTerms"));
        // Only the next started intent is read; LoginActivity is not created.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theExpiredCertificateScreenOpensTheStore() {
        Activity screen = Robolectric.buildActivity(CertificateExpiredActivity.class).setup().get();
        tap(screen.findViewById(R.id.updateButton));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the store scheme and path are checked, not the package id after them.
        assertTrue(store.getData().toString().startsWith("market://details?id="));
    }
}
