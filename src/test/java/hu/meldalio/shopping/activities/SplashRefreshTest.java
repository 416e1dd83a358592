package hu.meldalio.shopping.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.support.AppPrefs;

import hu.meldalio.shopping.AppHost;
import hu.meldalio.shopping.models.LoginRequest;
import hu.meldalio.shopping.models.LoginVerificationRequest;
import hu.meldalio.shopping.models.RegistrationData;
import hu.meldalio.shopping.models.TokenData;
import hu.meldalio.shopping.repositories.LoginRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hu.meldalio.shopping.StandInTest;
import stubs.StubServer;

/**
 * The start of a returning user: after a login through the stand-in, the launcher refreshes the
 * token and reaches the dashboard; a refresh the stand-in refuses ends on the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRefreshTest extends StandInTest {
    private static final String MSISDN = "36301234567";

    /** Logs in through the stand-in and stores what the login pages store. */
    static void logIn(StubServer server) throws InterruptedException {
        ApiResult<RegistrationData> registration = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LoginRepository.INSTANCE.registrationAndLoginRequest(new LoginRequest(MSISDN), continuation));
        RegistrationData data = ((ApiResult.Success<RegistrationData>) registration).getData();
        AppPrefs.putString("userId", data.getUi());
        AppPrefs.putString("loginId", String.valueOf(data.getLoginId()));
        AppPrefs.putString("msisdn", MSISDN);
        String code = server.lastSmsCode(MSISDN);
        AppPrefs.putString("smsCode", code);
        ApiResult<Pair<TokenData, ZonedDateTime>> verification = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LoginRepository.INSTANCE.loginVerificationRequest(data.getLoginId(), new LoginVerificationRequest(code), continuation));
        AppPrefs.putString("token", ((ApiResult.Success<Pair<TokenData, ZonedDateTime>>) verification).getData().getFirst().getMt());
        AppPrefs.putBoolean("acceptedBothTerms", true);
        AppPrefs.putBoolean("alreadyVisitedApp", true);
    }

    @Test
    public void aLoggedInUserReachesTheDashboard() throws InterruptedException {
        logIn(server);
        Activity screen = AppHost.launch();
        assertEquals(HomeActivity.class, screen.getClass());
    }

    @Test
    public void aRefusedRefreshEndsOnTheLoginPage() throws InterruptedException {
        logIn(server);
        AppPrefs.putString("smsCode", "000000");
        Activity screen = AppHost.launch();
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
