package hu.meldalio.shopping.viewmodels;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import app.shopping.state.PurchasedProducts;
import app.support.AppPrefs;

import hu.meldalio.shopping.StandInTest;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.models.transport.ProductRequest;
import hu.meldalio.shopping.models.transport.Purchase;
import hu.meldalio.shopping.models.transport.PurchaseRequest;
import hu.meldalio.shopping.repositories.LoginRepository;
import hu.meldalio.shopping.repositories.PublicTransportRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.util.ArrayList;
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

/** The user's tickets as My tickets gets them: split into the valid and the invalid ones. */
@RunWith(RobolectricTestRunner.class)
public class PurchasedProductsTest extends StandInTest {

    private static Object call(Function1<Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(continuation));
    }

    /** Keeps what the block emits. */
    private static final class Emitted implements LiveDataScope<ApiResult<?>> {
        final List<ApiResult<?>> values = new ArrayList<>();

        @Override
        public Object emit(ApiResult<?> value, Continuation<? super Unit> continuation) {
            values.add(value);
            return Unit.INSTANCE;
        }

        @Override
        public Object emitSource(LiveData<ApiResult<?>> source, Continuation<? super DisposableHandle> continuation) {
            throw new UnsupportedOperationException();
        }

        @Override
        public ApiResult<?> getLatestValue() {
            return values.isEmpty() ? null : values.get(values.size() - 1);
        }
    }

    @Test
    public void aCancelledTicketGoesToTheInvalidOnes() throws InterruptedException {
        logIn("36301110011");
        VerificationData proof = new VerificationData(Integer.valueOf(AppPrefs.getString("loginId")), AppPrefs.getString("smsCode"));
        call(c -> LoginRepository.INSTANCE.setPinCode(proof, "1234", c));
        ProductRequest product = new ProductRequest("BP-SINGLE", 2, null, null, null, null, null);
        call(c -> PublicTransportRepository.INSTANCE.addPurchase(new PurchaseRequest(Collections.singletonList(product), "1234"), c));

        Emitted first = new Emitted();
        call(c -> PublicTransportViewModelGetPurchasedProductsKt.getPurchasedProductsBlock(first, RuntimeEnvironment.getApplication(), c));
        PurchasedProducts before = (PurchasedProducts) ((ApiResult.Success<?>) first.values.get(0)).getData();
        assertEquals(2, before.valid.size());
        assertEquals(0, before.invalid.size());

        String cancelled = ((Purchase) before.valid.get(1)).getPurchaseId();
        call(c -> PublicTransportRepository.INSTANCE.deletePurchase(cancelled, "token", "1234", c));
        Emitted second = new Emitted();
        call(c -> PublicTransportViewModelGetPurchasedProductsKt.getPurchasedProductsBlock(second, RuntimeEnvironment.getApplication(), c));
        PurchasedProducts after = (PurchasedProducts) ((ApiResult.Success<?>) second.values.get(0)).getData();
        assertEquals(1, after.valid.size());
        assertEquals(cancelled, ((Purchase) after.invalid.get(0)).getPurchaseId());
    }
}
