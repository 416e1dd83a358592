package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.cardShowing;
import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.activities.PublicTransportActivity;

import java.lang.reflect.Method;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * My tickets from the dashboard's transport card: the intro on a first visit, the valid tickets
 * from the stand-in as rows (the expired one behind the expired link), and a pull to refresh that
 * loads them again; the intro's information button opens the information page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTransportTicketsTest extends StandInTest {

    @Test
    public void theTransportCardListsTheValidTicketsAndAPullLoadsThemAgain() throws Exception {
        logIn("36301110020");
        String userId = AppPrefs.getString("userId");
        String device = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        Instant now = Instant.now();
        server.transport().addPurchase(userId, "BP-24H", now.minus(1, ChronoUnit.HOURS), now.plus(23, ChronoUnit.HOURS), device == null ? "" : device);
        server.transport().addPurchase(userId, "SZ-DAY", now.minus(2, ChronoUnit.DAYS), now.minus(1, ChronoUnit.DAYS), device == null ? "" : device);

        PublicTransportActivity area = openMyTickets();
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(intro.isShowing());
        assertTrue(visibleTexts(area).contains("24 órás jegy"));
        assertFalse(visibleTexts(area).contains("Szegedi napijegy"));
        assertTrue(visibleTexts(area).contains(area.getString(R.string.transport_expired_tickets_link)));

        server.transport().addPurchase(userId, "BP-MONTH-ST", now.minus(1, ChronoUnit.HOURS), now.plus(29, ChronoUnit.DAYS), device == null ? "" : device);
        int facadeRequests = server.transport().facadeRequests();
        pull(area.findViewById(R.id.refreshLayout));
        // The 24-hour ticket's row, with its subway button, may leave the new one below the screen.
        RecyclerView tickets = area.findViewById(R.id.recyclerView);
        waitFor(() -> tickets.getAdapter().getItemCount() == 2);
        tickets.scrollToPosition(1);
        waitFor(() -> visibleTexts(area).contains("Havi diákbérlet"));
        tickets.scrollToPosition(0);
        AppHost.idle();
        assertTrue(visibleTexts(area).contains("24 órás jegy"));
        assertEquals("the facade elements are kept for the day", facadeRequests, server.transport().facadeRequests());

        // The intro's information button opens the information page; the intro is not shown again.
        tap(((AlertDialog) intro).getButton(DialogInterface.BUTTON_NEGATIVE));
        AppHost.idle();
        Fragment host = area.getSupportFragmentManager().findFragmentById(R.id.navHost);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof TransportInfoFragment);
        assertTrue(visibleTexts(area).contains(area.getString(R.string.transport_info_text)));
        assertTrue(AppPrefs.getBoolean("transport-intro-dialog"));
    }

    @Test
    public void withOnlyExpiredTicketsTheInfoViewLeadsToThemAndWithNoneTheEmptyText() throws Exception {
        logIn("36301110021");
        AppPrefs.putBoolean("transport-intro-dialog", true);
        String userId = AppPrefs.getString("userId");
        Instant now = Instant.now();
        PublicTransportActivity area = openMyTickets();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(visibleTexts(area).contains(area.getString(R.string.ui_text_transport_my_transport_tickets_no_tickets_label)));

        server.transport().addPurchase(userId, "SZ-DAY", now.minus(2, ChronoUnit.DAYS), now.minus(1, ChronoUnit.DAYS), "");
        AppHost.shown().pause().resume();
        waitFor(() -> visibleTexts(area).contains(area.getString(R.string.transport_no_valid_ticket)));
        assertTrue(visibleTexts(area).contains(area.getString(R.string.transport_expired_tickets_link)));
        assertFalse(visibleTexts(area).contains(area.getString(R.string.ui_text_transport_my_transport_tickets_no_tickets_label)));
    }

    /** A finger's pull down the list, from its top, far enough to refresh. */
    static void pull(ViewGroup list) throws ReflectiveOperationException {
        long start = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1000; y += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        // The spinner's move to its place ends the pull: a device's drawing calls the spinner's
        // animation end, which Robolectric's animation runner does not.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof ImageView) {
                animationEnd.invoke(list.getChildAt(i));
            }
        }
    }

    /**
     * Logs the number in with the transport intro seen and gives it a ticket of the product that
     * starts on validation, bound to this device; the ticket as the stand-in holds it.
     */
    static com.google.gson.JsonObject logInWithTicket(String msisdn, String productId) throws Exception {
        return logInWithTicket(msisdn, productId, null, null);
    }

    /** The same with the ticket's validity from start to end. */
    static com.google.gson.JsonObject logInWithTicket(String msisdn, String productId, java.time.Instant start, java.time.Instant end) throws Exception {
        logIn(msisdn);
        startWorkManager();
        AppPrefs.putBoolean("transport-intro-dialog", true);
        String device = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        return server.transport().addPurchase(AppPrefs.getString("userId"), productId, start, end, device == null ? "" : device);
    }

    /** Dashboard -> the transport card: My tickets, loaded. */
    static PublicTransportActivity openMyTickets() {
        Activity home = AppHost.launch();
        tap(cardShowing(home.getWindow().getDecorView(), home.getString(R.string.service_product)));
        Activity area = AppHost.follow(home);
        assertEquals(PublicTransportActivity.class, area.getClass());
        Fragment host = ((FragmentActivity) area).getSupportFragmentManager().findFragmentById(R.id.navHost);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyTransportTicketsFragment);
        waitFor(() -> !((FragmentActivity) area).findViewById(R.id.loadingView).isShown()
                || visibleTexts(area).size() > 2);
        AppHost.idle();
        return (PublicTransportActivity) area;
    }
}
