/*
 * Builds GeneralRepository on ApiManager's API and starts its own StubServer on the port named by
 * the stubs.port system property, instead of the shared server the other tests use. The same
 * getVersionInfo call is made while the server is up and again after stopping it. The second call
 * must come back as an ApiResult value rather than an exception.
 */
package hu.meldalio.shopping.repositories;

import static org.junit.Assert.assertTrue;

import hu.meldalio.shopping.retrofit.ApiManager;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServer;

/**
 * GeneralRepository's calls through the REST client as TelekomApplication sets it up.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralRepositoryTest {

    @Test
    public void aStoppedServerComesBackAsANetworkErrorNotAThrow() throws IOException, InterruptedException {
        GeneralRepository repository = new GeneralRepository(ApiManager.INSTANCE.getApi());
        StubServer server = StubServer.start(Integer.getInteger("stubs.port"));
        ApiResult<?> up = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getVersionInfo(continuation));
        // String.valueOf puts the actual result into the failure message.
        assertTrue(String.valueOf(up), up instanceof ApiResult.Success);

        // After the stop the next request cannot connect, and the repository must turn that into a
        // NetworkError holding the IOException.
        server.stop();
        ApiResult<?> down = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getVersionInfo(continuation));
        assertTrue(String.valueOf(down), down instanceof ApiResult.NetworkError
                && ((ApiResult.NetworkError) down).getError() instanceof IOException);
    }
}
