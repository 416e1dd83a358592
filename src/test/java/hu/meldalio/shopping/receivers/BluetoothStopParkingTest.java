/*
 * Runs the app under Robolectric and stores, in AppPrefs, a running parking whose vehicle is
 * linked to a Bluetooth address. It then fakes Android's device-connected broadcast and reads the
 * notifications the app posts. The connectivity shadow decides where the parking comes from: with
 * no active network it is the stored one, and with a Wi-Fi network it is the running parking
 * fetched from the test server for the logged-in user. Each notification is posted under the
 * parking's corsisId, and its three actions are pending broadcasts that the send helper fires and
 * waits for.
 */
package hu.meldalio.shopping.receivers;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.support.AppPrefs;

import com.google.gson.JsonParser;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The linked car's Bluetooth device connecting while its parking runs asks to stop it: the
 * notification's stop action opens the parking's stop link, later asks again at the next connect,
 * ignore keeps that parking from being asked about again. Offline, the parking is the stored one;
 * online, the stand-in's running parking, which must be the stored one.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothStopParkingTest extends StandInTest {
    /**
     * Must equal the bluetoothDevice written into every stored and served parking, so connects
     * from this address are the ones expected to ask.
     */
    private static final String CAR = "00:11:22:AA:BB:CC";

    @Test
    public void connectingTheLinkedCarAsksToStopItsParking() throws InterruptedException {
        logIn("36301234567");
        Activity home = AppHost.launch();
        assertEquals(HomeActivity.class, home.getClass());
        // What a started parking with the Bluetooth reminder leaves stored
        AppPrefs.putBoolean("parkingBluetoothNotification", true);
        // The notification id and the stop link both come from corsisId 4711.
        AppPrefs.putString("parking-transaction", "{\"corsisId\":4711,\"parkingDetails\":{\"status\":\"RUNING\","
                + "\"vehicle\":{\"licensePlateNumber\":\"ABC123\",\"bluetoothDevice\":\"" + CAR + "\"},"
                + "\"zoneInfo\":{\"zoneCode\":\"1101\"}}}");
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network puts the app offline, so the stored parking is the one asked
        // about.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE));

        // connect() returns only after draining the looper, so both connects are handled in order
        // before the wait begins.
        connect(home, "00:11:22:33:44:55");
        connect(home, CAR);
        waitFor(() -> notifications.size() == 1);
        Notification asked = notifications.getNotification(4711);
        // Action 0 is stop, 1 is later and 2 is ignore; the stop action's link ends with the
        // parking's corsisId.
        assertEquals(3, asked.actions.length);
        assertEquals("deeplink://parking/stop/4711",
                shadowOf(asked.actions[0].actionIntent).getSavedIntent().getData().toString());

        // Later removes the notification without storing anything, so the next connect from the
        // car asks again.
        send(asked.actions[1].actionIntent);
        assertEquals(0, notifications.size());
        connect(home, CAR);
        waitFor(() -> notifications.size() == 1);

        // Ignore stores the corsisId as a string and that parking is not asked about again, so the
        // count is still 0 right after connect() returns.
        send(notifications.getNotification(4711).actions[2].actionIntent);
        assertEquals(0, notifications.size());
        assertEquals("4711", AppPrefs.getString("dismissedParkingNotification"));
        connect(home, CAR);
        assertEquals(0, notifications.size());
    }

    @Test
    public void onlineTheRunningParkingIsTheStandInsAndMustBeTheStoredOne() throws InterruptedException {
        logIn("36301234575");
        Activity home = AppHost.launch();
        AppPrefs.putBoolean("parkingBluetoothNotification", true);
        // The %d and %s slots take the corsisId and the zone code, so the same JSON builds both
        // the stored parking and the ones served.
        String stored = "{\"corsisId\":%d,\"parkingDetails\":{\"status\":\"RUNING\",\"vehicle\":{\"licensePlateNumber\":\"ABC123\","
                + "\"bluetoothDevice\":\"" + CAR + "\"},\"zoneInfo\":{\"zoneCode\":\"%s\"}}}";
        AppPrefs.putString("parking-transaction", String.format(stored, 5150, "0101"));
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Giving the active network a Wi-Fi transport puts the app online, so the running parking
        // is fetched instead of read from AppPrefs.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE));

        // The stand-in's running parking is in another zone than the stored one: no question
        String userId = AppPrefs.getString("userId");
        server.parking.addParking(userId, JsonParser.parseString(String.format(stored, 5151, "0202")).getAsJsonObject(), 450, 100, 120, 50);
        connect(home, CAR);
        // Waiting for one served page shows the receiver asked the server. A parking whose
        // corsisId and zone both differ from the stored one leaves no notification after either
        // connect.
        waitFor(() -> server.parking.parkingPagesServed(userId) == 1);
        connect(home, CAR);
        assertEquals(0, notifications.size());

        // Serving a parking equal to the stored one (id 5150, zone 0101) is what lets the next
        // connect ask.
        server.parking.addParking(userId, JsonParser.parseString(String.format(stored, 5150, "0101")).getAsJsonObject(), 450, 100, 120, 50);
        connect(home, CAR);
        waitFor(() -> notifications.size() == 1);
        assertEquals("deeplink://parking/stop/5150",
                shadowOf(notifications.getNotification(5150).actions[0].actionIntent).getSavedIntent().getDataString());
    }

    /** Android's broadcast of a device connecting; the receiver's work ends in its own time. */
    private static void connect(Activity home, String address) throws InterruptedException {
        // getRemoteDevice throws on a malformed address, so both addresses used here must be well
        // formed.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        home.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        // The first idle delivers the broadcast. The sleep gives the receiver's own work time to
        // end, and the second idle runs whatever it posted back to the main thread.
        AppHost.idle();
        Thread.sleep(300);
        AppHost.idle();
    }

    private static void send(PendingIntent action) {
        try {
            // A cancelled intent becomes an AssertionError, so callers need no throws clause and
            // the test fails at once.
            action.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // Idling delivers the broadcast before the caller checks the notifications; the check
        // after it shows each action is a broadcast, not an activity start.
        AppHost.idle();
        assertTrue(action.isBroadcast());
    }
}
