/*
 * Calls HighwayTicketViewModel.purchaseVignette directly, without the pages, and inspects the
 * ApiResult it delivers. The purchase helper builds a car with the given plate and a request dated
 * now, then blocks until the LiveData gets a value. The single test logs in, sets the PIN, makes
 * three purchases in order (a week with the right code, a day with a wrong code, a month that
 * overlaps the week), and then opens the start page to see what it lists.
 */
package hu.meldalio.shopping.fragments.highway;

import static hu.meldalio.shopping.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import app.support.AppPrefs;
import app.ui.VignetteTransactionView;

import com.google.gson.JsonObject;

import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.ColorsEnum;
import hu.meldalio.shopping.models.PurchaseRequestData;
import hu.meldalio.shopping.models.Vehicle;
import hu.meldalio.shopping.models.VehicleCategory;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.repositories.LoginRepository;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.HighwayTicketViewModel;

import java.time.LocalDate;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The vignette purchase call as the view model makes it (msgcntx_ts and the mp signature of the
 * purchase code): the stand-in charges cost plus fee and computes the validity, refuses a wrong
 * code (512) and an overlapping vignette (1002), and the start page lists the bought one.
 */
@RunWith(RobolectricTestRunner.class)
public class VignettePurchaseCallTest extends StandInTest {

    /**
     * One call per request: a new view model is built each time, and the first non-null value of
     * its LiveData is returned.
     */
    private static ApiResult<?> purchase(VignetteType type, String plate, String code) {
        Vehicle car = new Vehicle(plate, "H", VehicleCategory.CAR, 1L, "Car", ColorsEnum.WHITE, null, null);
        LiveData<?> result = new HighwayTicketViewModel().purchaseVignette(new PurchaseRequestData(new Date(), car, type, false, true, code));
        // The empty observer makes the LiveData active; until it has an active observer it may not
        // start the call.
        result.observeForever(value -> { });
        waitFor(() -> result.getValue() != null);
        return (ApiResult<?>) result.getValue();
    }

    @Test
    public void aPurchaseIsChargedAndListedAndAWrongCodeOrAnOverlapIsRefused() throws InterruptedException {
        logIn("36301234590");
        // setPinCode is a suspend function, so runBlocking calls it from Java with the lambda's
        // continuation, and the test waits until it returns; the loginId and smsCode come from
        // logIn.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoginRepository.INSTANCE.setPinCode(
                new VerificationData(Integer.valueOf(AppPrefs.getString("loginId")), AppPrefs.getString("smsCode")), "1234", continuation));

        // 1234 matches the PIN set above, so this purchase goes through.
        ApiResult<?> bought = purchase(VignetteType.WEEK, "ABC-123", "1234");
        assertTrue(String.valueOf(bought), bought instanceof ApiResult.Success);
        JsonObject trx = (JsonObject) ((ApiResult.Success<?>) bought).getData();
        // The server charges the weekly cost and the fee apart: 6640 plus 250, that is 6890 in
        // all.
        assertEquals(6640, trx.getAsJsonObject("costInfo").get("highwayVignetteCost").getAsInt());
        assertEquals(250, trx.getAsJsonObject("costInfo").get("comfortFee").getAsInt());
        JsonObject vignette = trx.getAsJsonObject("highwayVignette");
        assertEquals("D1", vignette.get("vignetteCategory").getAsString());
        // A week bought today ends on the ninth day from today at 23:59: a start on day d ends on
        // day d+9.
        assertTrue(vignette.get("validityEnd").getAsString().startsWith(LocalDate.now(MyVignettesTest.BUDAPEST).plusDays(9) + "T23:59"));
        assertTrue(AppPrefs.getBoolean("transactionSucceeded"));

        // The wrong code is refused with 512. The cast throws a ClassCastException if the result
        // is not a ServerError.
        assertEquals(512, (int) ((ApiResult.ServerError) purchase(VignetteType.DAY, "XYZ-987", "9999")).getCode());
        // ABC123 is the plate as the server stores the week bought above, so a month for it
        // overlaps and is refused with 1002.
        assertEquals(1002, (int) ((ApiResult.ServerError) purchase(VignetteType.MONTH, "ABC123", "1234")).getCode());

        HighwayStartFragment start = MyVignettesTest.openStartPage();
        // Only the week shows as active: neither refused purchase added a vignette.
        waitFor(() -> start.binding.activeTicketsContainer.getChildCount() == 1);
        VignetteTransactionView row = (VignetteTransactionView) start.binding.activeTicketsContainer.getChildAt(0);
        assertEquals("ABC123", row.getTransaction().getHighwayVignette().getVehicle().getLicensePlateNumber());
        assertEquals(0, start.binding.expiredTicketsContainer.getChildCount());
    }
}
