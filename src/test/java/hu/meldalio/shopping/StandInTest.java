/*
 * Starts one stub backend per test class on the port the build passes as stubs.port, shares it
 * through the static server field and stops it after the last test. logIn drives the app's login
 * repository against that server, registration then SMS verification, and writes the results into
 * AppPrefs. startWorkManager installs a WorkManager on the current Robolectric application, and
 * dropWorkManager clears it after every test.
 */
package hu.meldalio.shopping;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.support.AppPrefs;

import hu.meldalio.shopping.models.LoginRequest;
import hu.meldalio.shopping.models.LoginVerificationRequest;
import hu.meldalio.shopping.models.RegistrationData;
import hu.meldalio.shopping.models.TokenData;
import hu.meldalio.shopping.repositories.LoginRepository;
import hu.meldalio.shopping.retrofit.ApiResult;

import java.io.IOException;
import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import stubs.StubServer;

/**
 * Base of the tests that run against the backend stand-in, started where the build points the app
 * (stubs.port).
 */
public abstract class StandInTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Integer.getInteger yields null when stubs.port is unset or not a number; that value goes
        // to StubServer.start as it is.
        server = StubServer.start(Integer.getInteger("stubs.port"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A start is a new process, whose WorkManager runs work in the app's own process (an earlier
     * test's stays in the statics, on its own application).
     */
    public static Context startWorkManager() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowApplication.setProcessName(app.getPackageName());
        // Both the shadow's and the application info's process name are set to the package name,
        // so either one read gives the main process.
        app.getApplicationInfo().processName = app.getPackageName();
        Configuration configuration = new Configuration.Builder().build();
        // Installed as the delegate, this instance is the one WorkManager hands out until
        // dropWorkManager clears it.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        return app;
    }

    @After
    public void dropWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    /** Logs in through the stand-in and stores what the login pages store. */
    public static void logIn(String msisdn) throws InterruptedException {
        ApiResult<RegistrationData> registration = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LoginRepository.INSTANCE.registrationAndLoginRequest(new LoginRequest(msisdn), continuation));
        // The cast to Success makes any other answer fail the login here with a
        // ClassCastException.
        RegistrationData data = ((ApiResult.Success<RegistrationData>) registration).getData();
        AppPrefs.putString("userId", data.getUi());
        AppPrefs.putString("loginId", String.valueOf(data.getLoginId()));
        AppPrefs.putString("msisdn", msisdn);
        String code = server.lastSmsCode(msisdn);
        AppPrefs.putString("smsCode", code);
        ApiResult<Pair<TokenData, ZonedDateTime>> verification = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> LoginRepository.INSTANCE.loginVerificationRequest(data.getLoginId(), new LoginVerificationRequest(code), continuation));
        AppPrefs.putString("token", ((ApiResult.Success<Pair<TokenData, ZonedDateTime>>) verification).getData().getFirst().getMt());
        AppPrefs.putBoolean("acceptedBothTerms", true);
        AppPrefs.putBoolean("alreadyVisitedApp", true);
    }
}
