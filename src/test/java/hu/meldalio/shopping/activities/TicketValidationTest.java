package hu.meldalio.shopping.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import app.support.AppPrefs;

import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Validating a ticket with a scanned gate code: the stand-in checks the code against the ticket
 * and records the validation; the ticket screen shows the current secret from the raw template
 * and the next one when its window opens; a code of another provider's gate and a second
 * validation within the kept window open the error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketValidationTest extends StandInTest {

    private static Activity validate(JsonObject purchase, String code) {
        // A validation asks WorkManager to refresh the ticket widget; Android's startup provider
        // would have initialized it.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicTransportTicketValidationActivity.class)
                .putExtra("purchase-id", purchase.get("purchaseId").getAsString())
                .putExtra("purchase-token-id", purchase.get("purchaseTokenId").getAsString())
                .putExtra("code", code);
        return Robolectric.buildActivity(PublicTransportTicketValidationActivity.class, intent).setup().get();
    }

    private static Intent errorScreen(Activity screen) {
        AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aGateCodeValidatesTheTicketAndShowsItsSecret() throws Exception {
        logIn("36301110011");
        String userId = AppPrefs.getString("userId");
        JsonObject purchase = server.transport().addPurchase(userId, "BP-SINGLE", null, null, null);

        Activity screen = validate(purchase, "BKV:M2:DEAK");
        AppHost.waitFor(() -> screen.findViewById(R.id.ticket_web_view) != null);

        JsonObject recorded = server.transport().validationsOf(userId).get(0);
        assertEquals(purchase.get("purchaseId").getAsString(), recorded.get("purchaseId").getAsString());
        assertEquals("Deák Ferenc tér", recorded.get("entryPointName").getAsString());
        assertTrue(AppHost.visibleTexts(screen).contains("Vonaljegy"));
        assertTrue(AppHost.visibleTexts(screen).contains(screen.getString(R.string.ticket_status_valid)));
        String page = shadowOf((WebView) screen.findViewById(R.id.ticket_web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<svg id=\"secret_svg\"") && page.contains(purchase.get("purchaseId").getAsString().substring(0, 8)));

        // When the next 30-second window opens, its secret takes the current one's place.
        long window = Long.parseLong(page.replaceAll("(?s).*-(\\d+)</text>.*", "$1"));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        String next = shadowOf((WebView) screen.findViewById(R.id.ticket_web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(next, next.contains("-" + (window + 1) + "</text>"));

        // The same code again within the kept window: the single ticket was validated already.
        Intent again = errorScreen(validate(purchase, "BKV:M2:DEAK"));
        assertTrue(again.getStringExtra("message").startsWith("Ez a jegy már érvényesítve volt"));
        assertEquals(2, server.transport().validationsOf(userId).size());
    }

    @Test
    public void anotherProvidersGateIsRefused() throws Exception {
        logIn("36301110012");
        String userId = AppPrefs.getString("userId");
        JsonObject purchase = server.transport().addPurchase(userId, "BP-SINGLE", null, null, null);

        Intent error = errorScreen(validate(purchase, "SZKT:T1:MARS"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.expired_ticket_error_title), error.getStringExtra("title"));
        assertEquals("This code is no gate of the ticket's provider", error.getStringExtra("message"));
        assertTrue(server.transport().validationsOf(userId).isEmpty());
    }
}
