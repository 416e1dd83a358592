/*
 * Runs the transport view model's blocks and LiveData calls against the test server, with tickets
 * bought or added on that server beforehand. Suspend blocks are called directly through
 * runBlocking and collected by Emitted. The LiveData calls are observed forever, and the test
 * polls until the expected number of results has arrived. buyTwoSingles must run before the ticket
 * tests, because it logs in, sets the PIN and buys two single tickets that the later calls split,
 * cancel and renew.
 */
package hu.meldalio.shopping.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import app.shopping.state.PurchasedProducts;
import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.models.transport.ProductRequest;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.PurchaseRequest;
import hu.meldalio.shopping.models.transport.UndergroundLines;
import hu.meldalio.shopping.models.transport.UndergroundStation;
import hu.meldalio.shopping.repositories.LoginRepository;
import hu.meldalio.shopping.repositories.PublicTransportRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DisposableHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The transport view model's calls: the user's tickets split into the valid and the invalid ones,
 * one ticket with its product,
 * the expired tickets, a new code token,
 * the underground stations near the device and the favourite ones, the widget's tickets.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicTransportViewModelTest extends StandInTest {

    /**
     * Runs a suspend function on the test thread and returns its result; any exception it throws
     * reaches the test.
     */
    private static Object call(Function1<Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(continuation));
    }

    /** Keeps what the block emits. */
    private static final class Emitted implements LiveDataScope<ApiResult<?>> {
        /**
         * Every result the block emitted, in the order emitted.
         */
        final List<ApiResult<?>> values = new ArrayList<>();

        @Override
        public Object emit(ApiResult<?> value, Continuation<? super Unit> continuation) {
            values.add(value);
            return Unit.INSTANCE;
        }

        @Override
        public Object emitSource(LiveData<ApiResult<?>> source, Continuation<? super DisposableHandle> continuation) {
            // The blocks here only emit values; forwarding another LiveData would fail the test.
            throw new UnsupportedOperationException();
        }

        @Override
        public ApiResult<?> getLatestValue() {
            // null when nothing was emitted.
            return values.isEmpty() ? null : values.get(values.size() - 1);
        }
    }

    private static void buyTwoSingles(String msisdn) throws InterruptedException {
        logIn(msisdn);
        // The login stored its id and SMS code in the app's prefs, and setting the PIN needs both
        // as proof.
        VerificationData proof = new VerificationData(Integer.valueOf(AppPrefs.getString("loginId")), AppPrefs.getString("smsCode"));
        // The PIN must be set before buying, because the purchase request carries the same PIN.
        call(c -> LoginRepository.INSTANCE.setPinCode(proof, "1234", c));
        // A quantity of two of the single ticket gives the two valid tickets that the tests
        // expect.
        ProductRequest product = new ProductRequest("BP-SINGLE", 2, null, null, null, null, null);
        call(c -> PublicTransportRepository.INSTANCE.addPurchase(new PurchaseRequest(Collections.singletonList(product), "1234"), c));
    }

    private static PurchasedProducts purchased() throws InterruptedException {
        Emitted emitted = new Emitted();
        // Reads the tickets through the block with the application as context, as the view model
        // does.
        call(c -> PublicTransportViewModelGetPurchasedProductsKt.getPurchasedProductsBlock(emitted, RuntimeEnvironment.getApplication(), c));
        // Takes the first emitted value and expects a success; a block that emitted nothing makes
        // get(0) throw.
        return (PurchasedProducts) ((ApiResult.Success<?>) emitted.values.get(0)).getData();
    }

    @Test
    public void aCancelledTicketGoesToTheInvalidOnesAndOneTicketComesWithItsProduct() throws InterruptedException {
        // A separate number per test keeps each user's tickets apart.
        buyTwoSingles("36301110011");

        PurchasedProducts before = purchased();
        assertEquals(2, before.valid.size());
        assertEquals(0, before.invalid.size());

        // The second valid ticket is the one cancelled, so the first stays valid.
        String cancelled = ((Purchase) before.valid.get(1)).getPurchaseId();
        call(c -> PublicTransportRepository.INSTANCE.deletePurchase(cancelled, "token", "1234", c));
        // A new read is needed, because the split into valid and invalid tickets is recomputed on
        // each call.
        PurchasedProducts after = purchased();
        assertEquals(1, after.valid.size());
        assertEquals(cancelled, ((Purchase) after.invalid.get(0)).getPurchaseId());

        // One ticket comes with its product.
        List<Object> results = new ArrayList<>();
        // The cancelled ticket can still be fetched by its id, together with its product.
        new PublicTransportViewModel().getPurchase(cancelled, RuntimeEnvironment.getApplication()).observeForever(results::add);
        // The LiveData delivers off the test thread, so the test polls for exactly one result.
        AppHost.waitFor(() -> results.size() == 1);
        Purchase ticket = (Purchase) ((ApiResult.Success<?>) results.get(0)).getData();
        assertEquals(cancelled, ticket.getPurchaseId());
        assertEquals("BP-SINGLE", ticket.getProduct().getProductId());
    }

    @Test
    public void theExpiredTicketsAndANewCodeToken() throws InterruptedException {
        buyTwoSingles("36301110012");
        Purchase ticket = (Purchase) purchased().valid.get(0);
        // Cancelling the first valid ticket makes it the only invalid one, and so the only expired
        // one.
        call(c -> PublicTransportRepository.INSTANCE.deletePurchase(ticket.getPurchaseId(), "token", "1234", c));
        List<Object> results = new ArrayList<>();

        // The expired tickets are the invalid ones; a new code token comes as its id.
        new PublicTransportViewModel().getExpiredProducts().observeForever(results::add);
        // After the cancel, the one valid ticket left is the other one bought.
        Purchase other = (Purchase) purchased().valid.get(0);
        // Both LiveData results go into one list, so the test waits for two of them.
        PublicTransportViewModel.getNewPurchaseToken(other).observeForever(results::add);
        AppHost.waitFor(() -> results.size() == 2);
        // The order of the two results is not fixed, so each is told apart by its data: a list for
        // the expired tickets, otherwise the token id.
        for (Object result : results) {
            Object data = ((ApiResult.Success<?>) result).getData();
            if (data instanceof List) {
                assertEquals(ticket.getPurchaseId(), ((Purchase) ((List<?>) data).get(0)).getPurchaseId());
                assertEquals(1, ((List<?>) data).size());
            } else {
                // The new token must be the one the server now records for the purchase at index 1
                // of its list, the ticket that was not cancelled.
                assertEquals(server.transport().purchasesOf(AppPrefs.getString("userId")).get(1).get("purchaseTokenId").getAsString(), data);
                // A renewed token has to differ from the token the ticket had before.
                assertTrue(!data.equals(other.getPurchaseTokenId()));
            }
        }
    }

    @Test
    public void theTwoNearestStationsWithin600mAndTheFavouritesAreOffered() throws InterruptedException {
        logIn("36301110013");
        // Favourite stations are stored as a JSON array of station ids; BLAHA is the id whose
        // station is named Blaha Lujza tér.
        AppPrefs.putString("favourite-stations", "[\"BLAHA\"]");
        // 50 m from Ferenciek tere, 350 m from Astoria, 520 m from Deák Ferenc tér.
        Location here = new Location("test");
        // At 50 m, 350 m and 520 m, three stations lie within 600 m, but only the two nearest are
        // offered.
        here.setLatitude(47.4932);
        here.setLongitude(19.0560);
        List<Object> results = new ArrayList<>();
        new PublicTransportViewModel().getUndergroundLines(here).observeForever(results::add);
        // One result is expected: the lines with the nearest and the favourite stations together.
        AppHost.waitFor(() -> results.size() == 1);
        UndergroundLines lines = (UndergroundLines) ((ApiResult.Success<?>) results.get(0)).getData();
        assertEquals(2, lines.getLines().size());
        // The nearest stations come in order of distance, nearest first.
        assertEquals(Arrays.asList("Ferenciek tere", "Astoria"), names(lines.getClosestStations()));
        // The favourite is listed even though it is not among the nearest.
        assertEquals(Collections.singletonList("Blaha Lujza tér"), names(lines.getFavouriteStations()));
    }

    @Test
    public void theWidgetOffersOneTicketOfThisDevicePerProduct() throws Exception {
        logIn("36301110014");
        String userId = AppPrefs.getString("userId");
        // Under Robolectric the device id may be null; the purchases then use an empty string, the
        // same value the app reads for this device.
        String device = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        Instant now = Instant.now();
        // This 24-hour ticket is on this device and valid now, from an hour ago to 23 hours ahead.
        server.transport().addPurchase(userId, "BP-24H", now.minus(1, ChronoUnit.HOURS), now.plus(23, ChronoUnit.HOURS), device == null ? "" : device);
        // A ticket of another device, which the widget must leave out.
        server.transport().addPurchase(userId, "SZ-DAY", now.minus(1, ChronoUnit.HOURS), now.plus(1, ChronoUnit.HOURS), "another device");
        // A single ticket with no validity period, on this device.
        server.transport().addPurchase(userId, "BP-SINGLE", null, null, device == null ? "" : device);
        // A second 24-hour ticket of the same product; only one ticket per product is offered, so
        // it adds nothing to the list.
        server.transport().addPurchase(userId, "BP-24H", now.minus(1, ChronoUnit.HOURS), now.plus(23, ChronoUnit.HOURS), device == null ? "" : device);
        // The preferred product decides which ticket the widget selects first.
        AppPrefs.putString("ticket-widget-preferred-product", "BP-SINGLE");
        TicketWidgetViewModel viewModel = new TicketWidgetViewModel();
        List<Object> results = new ArrayList<>();
        viewModel.getPurchasedProducts(RuntimeEnvironment.getApplication()).observeForever(results::add);
        // The widget's tickets arrive as one result.
        AppHost.waitFor(() -> results.size() == 1);
        List<String> products = new ArrayList<>();
        for (Object purchase : (List<?>) ((ApiResult.Success<?>) results.get(0)).getData()) {
            products.add(((Purchase) purchase).getProductId());
        }
        // The SZ-DAY ticket is left out and the two BP-24H tickets count once, so the list is
        // BP-24H followed by BP-SINGLE.
        assertEquals(Arrays.asList("BP-24H", "BP-SINGLE"), products);
        // The selection follows the preferred product set above, and it is compared with that
        // product's id.
        assertEquals("BP-SINGLE", viewModel.selectedPurchaseId);
    }

    /**
     * Station names in list order, so an assertion also checks the order of the stations.
     */
    private static List<String> names(List<UndergroundStation> stations) {
        List<String> names = new ArrayList<>();
        for (UndergroundStation station : stations) {
            names.add(station.getName());
        }
        return names;
    }
}
