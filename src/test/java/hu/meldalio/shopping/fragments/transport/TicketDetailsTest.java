package hu.meldalio.shopping.fragments.transport;

import static hu.meldalio.shopping.AppHost.tap;

import static hu.meldalio.shopping.AppHost.visibleTexts;
import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.support.AppPrefs;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.aztec.AztecReader;
import com.google.zxing.common.HybridBinarizer;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.R;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.viewmodels.PublicTransportViewModel;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A ticket's details from My tickets: the row's card opens them with the ticket from the stand-in,
 * and the code of a ticket bound to this device is drawn from a token the stand-in has just
 * rotated; a tap on the code opens the code page with the same code.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailsTest extends StandInTest {

    @Test
    public void aRowOpensTheTicketsDetailsWithItsCodeFromANewToken() throws Exception {
        logIn("36301110030");
        AppPrefs.putBoolean("transport-intro-dialog", true);
        String userId = AppPrefs.getString("userId");
        String device = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        Instant now = Instant.now();
        // The validity runs from one hour ago to 23 hours ahead, a 24-hour span that contains now.
        // A null Android ID is passed as an empty string.
        JsonObject bought = server.transport().addPurchase(userId, "BP-24H", now.minus(1, ChronoUnit.HOURS), now.plus(23, ChronoUnit.HOURS), device == null ? "" : device);
        String firstToken = bought.get("purchaseTokenId").getAsString();

        FragmentActivity area = MyTransportTicketsTest.openMyTickets();
        waitFor(() -> visibleTexts(area).contains("24 órás jegy"));
        // The tapped card is the first view with this id in the activity.
        tap(area.findViewById(R.id.card));
        AppHost.idle();

        Fragment host = area.getSupportFragmentManager().findFragmentById(R.id.navHost);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyTransportTicketDetailsFragment);
        String purchaseId = bought.get("purchaseId").getAsString();
        waitFor(() -> visibleTexts(area).contains(purchaseId));
        assertTrue(visibleTexts(area).contains("24 órás jegy"));

        PublicTransportViewModel viewModel = new ViewModelProvider(area).get(PublicTransportViewModel.class);
        waitFor(() -> !firstToken.equals(server.transport().purchasesOf(userId).get(0).get("purchaseTokenId").getAsString()));
        String newToken = server.transport().purchasesOf(userId).get(0).get("purchaseTokenId").getAsString();
        // The view model's id is the new token with "1" appended. For example, token "abc" gives
        // "abc1", which is also the text expected from the decoded code below.
        waitFor(() -> (newToken + "1").equals(viewModel.purchaseId));
        assertEquals(newToken, viewModel.purchaseToken);
        assertNotEquals(firstToken, newToken);
        // The small code is the image with the shareButton id. Its drawable must hold a bitmap and
        // be shown.
        ImageView code = area.findViewById(R.id.shareButton);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertTrue(code.isShown());

        // A tap on the code opens the code page, drawing the same code large (light on dark).
        tap(code);
        AppHost.idle();
        // The code page is found among all child fragments of the host, not taken as the primary
        // one.
        Fragment page = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransportTicketQrFragment).findFirst().orElseThrow();
        ImageView large = page.requireView().findViewById(R.id.ticketCodeImage);
        Bitmap bitmap = ((BitmapDrawable) large.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The pixels are copied in rows, with a stride equal to the width, into one ARGB array.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The code is drawn light on dark. The luminance is inverted so that the binarizer sees
        // dark modules on a light ground, as the Aztec reader expects.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels).invert()));
        assertEquals(newToken + "1", new AztecReader().decode(image).getText());
    }
}
