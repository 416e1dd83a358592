/*
 * Logs in a fresh number in each test and sets the purchase PIN to 1234. It then buys, lists,
 * moves and cancels transport tickets through PublicTransportRepository against the test server.
 * Helpers turn each suspend call into a blocking one: buy builds a one-product PurchaseRequest,
 * purchased unwraps the listed tickets, and code reads the server's error code from a ServerError.
 * Each successful step changes server-side state that later steps read, so the order of calls
 * within a test matters.
 */
package hu.meldalio.shopping.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.support.AppPrefs;

import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.models.transport.ProductRequest;
import hu.meldalio.shopping.models.transport.ProductsResponse;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.PurchaseRequest;
import hu.meldalio.shopping.models.transport.PurchaseResponse;
import hu.meldalio.shopping.models.transport.TicketValidity;
import hu.meldalio.shopping.models.transport.TransportDistanceDetails;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The transport ticket calls of PublicTransportRepository against the stand-in's rules: purchases
 * signed with the purchase PIN and their validity, the token rotation, moving a ticket between
 * devices, auto-repurchase, cancelling, and the facade elements kept until the next day.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicTransportRepositoryTest extends StandInTest {

    /**
     * runBlocking returns whatever the suspend function gives, as Object; callers cast it to
     * ApiResult.
     */
    private static Object call(Function1<Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(continuation));
    }

    /**
     * Needs logIn to have stored loginId, which must parse as an integer, and smsCode, which is
     * the proof setPinCode asks for.
     */
    private static String logInWithPin(String msisdn) throws InterruptedException {
        logIn(msisdn);
        VerificationData proof = new VerificationData(Integer.valueOf(AppPrefs.getString("loginId")), AppPrefs.getString("smsCode"));
        call(c -> LoginRepository.INSTANCE.setPinCode(proof, "1234", c));
        return AppPrefs.getString("userId");
    }

    private static ApiResult<?> buy(String productId, int quantity, Date start, TransportDistanceDetails route, String pin) throws InterruptedException {
        // Only product id, quantity, start and route are filled; the other fields are null in
        // every purchase here.
        ProductRequest product = new ProductRequest(productId, quantity, null, start, null, route, null);
        return (ApiResult<?>) call(c -> PublicTransportRepository.INSTANCE.addPurchase(new PurchaseRequest(Collections.singletonList(product), pin), c));
    }

    private static List<Purchase> purchased() throws InterruptedException {
        ApiResult<?> result = (ApiResult<?>) call(c -> PublicTransportRepository.INSTANCE.getPurchasedProductsWithFacades(null, c));
        // The cast to Success makes a failed listing fail the test with a ClassCastException.
        return ((ProductsResponse) ((ApiResult.Success<?>) result).getData()).getPurchased();
    }

    private static int code(Object result) {
        // This is the server's own error code, not the HTTP status that getStatus gives.
        return ((ApiResult.ServerError) result).getCode();
    }

    @Test
    public void aSignedPurchaseGetsItsValidityAndAWrongPinIsRefused() throws InterruptedException {
        logInWithPin("36301110001");
        // A wrong PIN is refused with 199 and nothing is stored, so the list stays empty.
        assertEquals(199, code(buy("BP-SINGLE", 1, null, null, "9999")));
        assertTrue(purchased().isEmpty());

        PurchaseResponse singles = (PurchaseResponse) ((ApiResult.Success<?>) buy("BP-SINGLE", 2, null, null, "1234")).getData();
        assertEquals(2, singles.getProducts().size());
        // Each product of one purchase gets a group row id counted from 1, so the second of two is
        // 2.
        assertEquals(2, singles.getProducts().get(1).getPurchaseGroupRowId());
        Date tomorrow = Date.from(Instant.now().plus(1, ChronoUnit.DAYS));
        assertTrue(buy("BP-24H", 1, tomorrow, null, "1234") instanceof ApiResult.Success);
        // A start one day ahead is accepted, while one forty days ahead is refused with 7013.
        assertEquals(7013, code(buy("BP-24H", 1, Date.from(Instant.now().plus(40, ChronoUnit.DAYS)), null, "1234")));
        // A distance product without route details is refused with 7015. With the route from S1 to
        // S3 on L1 it costs 250 + 2 × 310 = 870.
        assertEquals(7015, code(buy("VOL-DIST", 1, null, null, "1234")));
        TransportDistanceDetails route = new TransportDistanceDetails("L1", "S1", "S3", false, "", null, null);
        Purchase distance = ((PurchaseResponse) ((ApiResult.Success<?>) buy("VOL-DIST", 1, null, route, "1234")).getData()).getProducts().get(0);
        assertEquals(250 + 2 * 310, distance.getCostInfo());

        List<Purchase> tickets = purchased();
        // Refused purchases leave nothing, so the list holds the two singles, the 24-hour ticket
        // and the distance ticket, in that order.
        assertEquals(4, tickets.size());
        // A single ticket has no start until it is validated.
        assertEquals(TicketValidity.START_ON_VALIDATION, tickets.get(0).getTicketValidity());
        assertNull(tickets.get(0).getValidityStart());
        assertEquals(TicketValidity.FUTURE_VALID, tickets.get(2).getTicketValidity());
        // The 24-hour ticket starting tomorrow spans exactly 24 × 3,600,000 = 86,400,000 ms.
        assertEquals(24 * 3600_000L, tickets.get(2).getValidityEnd().getTime() - tickets.get(2).getValidityStart().getTime());
        assertEquals(TicketValidity.VALID, tickets.get(3).getTicketValidity());
    }

    @Test
    public void theCodeTokenRotatesAndATicketMovesWithinItsDeviceChanges() throws InterruptedException {
        String userId = logInWithPin("36301110002");
        buy("BP-24H", 1, new Date(), null, "1234");
        Purchase ticket = purchased().get(0);
        // A new purchase is tied to no device yet.
        assertNull(ticket.getClientId());

        Object token = call(c -> PublicTransportRepository.INSTANCE.getNewProductToken(ticket.getPurchaseId(), ticket.getPurchaseTokenId(), c));
        String next = ((hu.meldalio.shopping.models.transport.ProductTokenResponse) ((ApiResult.Success<?>) token).getData()).getProduct().getPurchaseTokenId();
        assertNotEquals(ticket.getPurchaseTokenId(), next);
        // ticket still holds the token from before the rotation, so asking with it again is
        // refused with 7017.
        assertEquals(7017, code(call(c -> PublicTransportRepository.INSTANCE.getNewProductToken(ticket.getPurchaseId(), ticket.getPurchaseTokenId(), c))));

        // The first device is free; each move after it costs one of the product's two changes.
        for (String device : new String[] {"A", "B", "A"}) {
            assertTrue(call(c -> PublicTransportRepository.INSTANCE.reassignPurchase(ticket.getPurchaseId(), device, c)) instanceof ApiResult.Success);
        }
        // The moves A, B, A used the free first device and both changes, so a fourth move is
        // refused with 7016 and the ticket stays on A.
        assertEquals(7016, code(call(c -> PublicTransportRepository.INSTANCE.reassignPurchase(ticket.getPurchaseId(), "B", c))));
        assertEquals("A", purchased().get(0).getClientId());
        // Later purchases go to the device the tickets were moved to.
        buy("BP-SINGLE", 1, null, null, "1234");
        // Index 1 is the single bought after the moves, read from the server's own records.
        assertEquals("A", server.transport().purchasesOf(userId).get(1).get("clientId").getAsString());
    }

    @Test
    public void autoRepurchaseAndCancellingFollowTheProduct() throws InterruptedException {
        logInWithPin("36301110003");
        buy("BP-24H", 1, new Date(), null, "1234");
        buy("BP-SINGLE", 1, null, null, "1234");
        List<Purchase> tickets = purchased();
        String started = tickets.get(0).getPurchaseId();
        String unused = tickets.get(1).getPurchaseId();

        Object refused = call(c -> PublicTransportRepository.INSTANCE.updateAutoRePurchase(started, true, c));
        // getStatus gives an Integer, hence the boxed expected value; auto-repurchase for the
        // started 24-hour ticket is refused with HTTP 412.
        assertEquals(Integer.valueOf(412), ((ApiResult.ServerError) refused).getStatus());

        // The started ticket is refused with 7019 even with the right PIN, while the unused single
        // is refused only for the wrong PIN, with 199.
        assertEquals(7019, code(call(c -> PublicTransportRepository.INSTANCE.deletePurchase(started, "token", "1234", c))));
        assertEquals(199, code(call(c -> PublicTransportRepository.INSTANCE.deletePurchase(unused, "token", "0000", c))));
        assertTrue(call(c -> PublicTransportRepository.INSTANCE.deletePurchase(unused, "token", "1234", c)) instanceof ApiResult.Success);
        // A cancelled ticket stays in the list, flagged storno and invalid.
        Purchase cancelled = purchased().get(1);
        assertTrue(cancelled.getStorno());
        assertEquals(TicketValidity.INVALID, cancelled.getTicketValidity());
    }

    @Test
    public void theFacadeElementsAreAskedForOnceUntilTheNextDay() throws InterruptedException {
        logInWithPin("36301110004");
        // Clearing the save time forces the first listing to fetch the facade elements.
        AppPrefs.putString("facade-elements-save-time", null);
        int before = server.transport().facadeRequests();
        purchased();
        purchased();
        // Two listings on the same day make only one facade request.
        assertEquals(before + 1, server.transport().facadeRequests());
        // A save time two days back is older than a day, so the next listing fetches again.
        AppPrefs.putString("facade-elements-save-time", org.joda.time.LocalDateTime.now().minusDays(2).toString());
        purchased();
        assertEquals(before + 2, server.transport().facadeRequests());
    }
}
