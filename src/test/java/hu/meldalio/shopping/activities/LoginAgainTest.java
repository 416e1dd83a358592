package hu.meldalio.shopping.activities;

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

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServer;

/**
 * The ends of a session: a LoginAgainEvent on the dashboard sends the user to the login page with
 * the session cleared; the expired-certificate screen sends the user to the store.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAgainTest {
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
    public void aLoginAgainEventOnTheDashboardEndsTheSession() throws InterruptedException {
        SplashRefreshTest.logIn(server);
        Activity home = AppHost.launch();
        assertEquals(HomeActivity.class, home.getClass());
        EventBus.getDefault().post(new LoginAgainEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppPrefs.getString("token"));
        assertNull(AppPrefs.getString("userId"));
        assertFalse(AppPrefs.getBoolean("acceptedBothTerms"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theExpiredCertificateScreenOpensTheStore() {
        Activity screen = Robolectric.buildActivity(CertificateExpiredActivity.class).setup().get();
        screen.findViewById(R.id.updateButton).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("market://details?id="));
    }
}
