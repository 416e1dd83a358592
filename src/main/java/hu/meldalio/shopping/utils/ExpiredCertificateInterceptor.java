/*
 * OkHttp interceptor that records under the AppPrefs key "certExpired" whether the last call
 * failed on an SSL handshake or an expired certificate. On a failure of that kind it gives an
 * ExpiredCertificateInterceptor$intercept$2 block, with a main-dispatcher scope, to a_2.c, sets
 * the flag and rethrows. On the first success after such a failure it gives $intercept$1$1 to
 * a_2.c in the same way. Any other outcome clears the flag.
 */
package hu.meldalio.shopping.utils;

import android.content.Context;

import java.io.IOException;
import java.security.cert.CertificateExpiredException;

import javax.net.ssl.SSLHandshakeException;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.support.AppPrefs;

public final class ExpiredCertificateInterceptor implements Interceptor {
    public final Context context;

    public ExpiredCertificateInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            // proceed may throw, so everything after this line runs only when a response came
            // back.
            Response response = chain.proceed(chain.request());
            com.google.gson.Gson gson = AppPrefs.gson;
            // True only if the previous call ended in a certificate failure, so the recovery block
            // runs once per run of failures and not on every success.
            if (AppPrefs.getBoolean("certExpired")) {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.a_2.c(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new ExpiredCertificateInterceptor$intercept$1$1(this, null), 3);
            }
            AppPrefs.putBoolean("certExpired", false);
            return response;
        } catch (Exception e) {
            if ((e instanceof SSLHandshakeException) || (e instanceof CertificateExpiredException)) {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.a_2.c(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new ExpiredCertificateInterceptor$intercept$2(this, null), 3);
                com.google.gson.Gson gson = AppPrefs.gson;
                AppPrefs.putBoolean("certExpired", true);
                // The exception is rethrown, so the caller still sees the failure after the flag
                // is set.
                throw e;
            }
            // Any other failure, such as a timeout right after a certificate error, clears the
            // flag, so the next success does not start the recovery block.
            com.google.gson.Gson gson = AppPrefs.gson;
            AppPrefs.putBoolean("certExpired", false);
            throw e;
        }
    }
}
