/*
 * Drives the Firebase messaging service directly, the way the Firebase library calls it, and
 * checks each effect from outside: the token through the test server's record for the user, the
 * push through Robolectric's notification manager. Each test builds the service with
 * Robolectric.setupService, so the service's creation has run before any callback is invoked.
 */
package hu.meldalio.shopping.services;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import hu.meldalio.shopping.StandInTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The messaging service as Firebase calls it: a new token is registered with the backend, and a
 * push with a notification part is shown as a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends StandInTest {

    @Test
    public void aNewTokenIsRegisteredWithTheBackend() throws InterruptedException {
        // Logging in first matters, because the token is then looked up on the server under this
        // same number.
        logIn("36301234567");
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        // Registration happens off the test thread, so the call returns before the server holds
        // the token.
        service.onNewToken("push-token-1");
        // Polls until the server has any token for the number; comparing straight away could see
        // null.
        waitFor(() -> server.pushTokenOf("36301234567") != null);
        assertEquals("push-token-1", server.pushTokenOf("36301234567"));
    }

    @Test
    public void anIncomingPushIsShownAsANotification() {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        Bundle bundle = new Bundle();
        // These three keys give the RemoteMessage a notification part, whose title and body must
        // reach the shown notification unchanged.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Parking ends soon");
        bundle.putString("gcm.n.body", "Your parking ends in 10 minutes.");
        service.onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow keeps every notification posted to this manager, so a count of one means this
        // single push produced exactly one notification.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Parking ends soon", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your parking ends in 10 minutes.", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
