/*
 * Walks the login flow without the shared logIn helper. Registration returns the user id and login
 * id, the SMS code the test server sent is verified, and the token it returns is stored in
 * AppPrefs. A balance call then succeeds with that token. The same call with a different stored
 * token comes back as a ServerError that isAuthError accepts, so changing only the stored token is
 * enough to change the outcome.
 */
package hu.meldalio.shopping.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.support.AppPrefs;
import app.support.ServerErrorKt;

import hu.meldalio.shopping.models.LoginRequest;
import hu.meldalio.shopping.models.LoginVerificationRequest;
import hu.meldalio.shopping.models.RegistrationData;
import hu.meldalio.shopping.models.TokenData;
import hu.meldalio.shopping.repositories.LoginRepository;
import hu.meldalio.shopping.repositories.MainRepository;

import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hu.meldalio.shopping.StandInTest;

/**
 * The REST client as TelekomApplication sets it up, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest extends StandInTest {
    private static final String MSISDN = "36301234567";

    @Test
    public void logsInWithTheSmsCodeAndMapsAWrongTokenToAnAuthError() throws InterruptedException {
        ApiResult<RegistrationData> registration = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LoginRepository.INSTANCE.registrationAndLoginRequest(new LoginRequest(MSISDN), continuation));
        RegistrationData data = ((ApiResult.Success<RegistrationData>) registration).getData();

        AppPrefs.putString("userId", data.getUi());
        // The code is read back from the server's record of the last SMS sent to this number.
        String code = server.lastSmsCode(MSISDN);
        ApiResult<Pair<TokenData, ZonedDateTime>> verification = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LoginRepository.INSTANCE.loginVerificationRequest(data.getLoginId(), new LoginVerificationRequest(code), continuation));
        // The Pair's first element is the token data; the ZonedDateTime second element is not
        // checked here.
        TokenData token = ((ApiResult.Success<Pair<TokenData, ZonedDateTime>>) verification).getData().getFirst();
        assertEquals(data.getUi(), token.getUi());
        // The mt field is the token value; storing it under token in AppPrefs is what lets the
        // balance call through.
        AppPrefs.putString("token", token.getMt());

        ApiResult<?> balance = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new MainRepository().getBalance2(token.getUi(), continuation));
        assertNotNull(((ApiResult.Success<?>) balance).getData());

        // Only the stored token changes between the two balance calls, so the refusal can come
        // from nothing but the token.
        AppPrefs.putString("token", "wrong");
        ApiResult<?> refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new MainRepository().getBalance2(token.getUi(), continuation));
        assertTrue(ServerErrorKt.isAuthError((ApiResult.ServerError) refused));
    }
}
