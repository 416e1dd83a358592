/*
 * Builds the app's OkHttpClient. It restores a saved login cookie, trusts two certificates bundled
 * as raw resources through a CompositeTrustManager, sets timeouts, an interceptor chain, a cookie
 * jar and a hostname verifier, and turns off redirects. build is the entry point and calls
 * loadCertificateFromRawResource for the certificates. verifyHostname is the static hook that
 * SwitchingHostnameVerifier calls in mode 0. Any checked exception during setup escapes through
 * sneakyThrow unwrapped.
 */
package hu.meldalio.shopping.retrofit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RawRes;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.utils.ExpiredCertificateInterceptor;
import hu.meldalio.shopping.utils.RefreshInterceptor;

import interceptors.ExpiredTokenInterceptor;
import interceptors.HeadersInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.support.CompositeTrustManager;
import network.QueryInterceptor;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

public final class SafeOkHttpClient {
    private static final String PREFS_NAME = "preferences";
    public static final SafeOkHttpClient INSTANCE = new SafeOkHttpClient();

    private SafeOkHttpClient() {

    }

    /**
     * Delegates to the platform's default HostnameVerifier for the given host and session.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }


    /**
     * Opens the raw resource and parses one X.509 certificate from it. The finally block closes
     * the stream even when parsing throws CertificateException.
     */
    @NotNull
    private final Certificate loadCertificateFromRawResource(@NotNull Context context, @RawRes int resId)
            throws IOException, CertificateException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Intrinsics.checkNotNullExpressionValue(cf, "getInstance(...)");
        InputStream input = context.getResources().openRawResource(resId);
        Intrinsics.checkNotNullExpressionValue(input, "openRawResource(...)");

        try {
            return cf.generateCertificate(input);
        } finally {
            input.close();
        }
    }

    @NotNull
    public final OkHttpClient build(final Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(settings, "getSharedPreferences(...)");
            // The empty default means no cookie is restored when the key is absent.
            String logInCookie = settings.getString("log_in_cookie", "");

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
            if (logInCookie != null && logInCookie.length() > 0) {
                // HttpCookie.parse can return several cookies for one header string; only the
                // first is added, and it is stored against the API base URL's URI.
                List<HttpCookie> cookies = HttpCookie.parse(logInCookie);
                if (cookies.size() > 0) {
                    cookieManager.getCookieStore().add(ApiManager.INSTANCE.getBaseUrl().uri(), cookies.get(0));
                }
            }

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            Intrinsics.checkNotNullExpressionValue(keyStore, "getInstance(...)");
            // load(null, null) creates an empty store; setCertificateEntry throws
            // KeyStoreException unless the store has been loaded first.
            keyStore.load(null, null);

            Certificate wildcardCertificate = loadCertificateFromRawResource(context, R.raw.wildcard_telekom_hu_2024);
            Certificate prodCertificate = loadCertificateFromRawResource(context, R.raw.prod_telekom_2025);

            // Each alias must be distinct within this store, since reusing one replaces the
            // earlier certificate.
            keyStore.setCertificateEntry("wildcard_telekom_hu_2024", wildcardCertificate);
            keyStore.setCertificateEntry("prod_telekom_2025", prodCertificate);

            SSLContext sslContext = SSLContext.getInstance("TLS");

            TrustManager[] trustManagers = new TrustManager[]{ new CompositeTrustManager(keyStore) };

            // Null key managers and a null random source make the context fall back to its
            // provider defaults for those parts.
            sslContext.init(null, trustManagers, null);

            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            Intrinsics.checkNotNullParameter(unit, "unit");
            // Ten seconds each for connecting and reading; the write timeout keeps the builder's
            // default.
            builder.connectTimeout(10, unit);
            Intrinsics.checkNotNullParameter(unit, "unit");
            builder.readTimeout(10, unit);

            // Application interceptors see each request in the order added here, logging first and
            // QueryInterceptor last, and see responses in reverse, so reordering changes
            // behaviour; Level.NONE makes the logging interceptor record nothing.
            builder.addInterceptor(logging);
            builder.addInterceptor(new ExpiredTokenInterceptor());
            builder.addInterceptor(new ExpiredCertificateInterceptor(context));
            builder.addInterceptor(new HeadersInterceptor(context));
            builder.addInterceptor(new RefreshInterceptor(context));
            builder.addInterceptor(new QueryInterceptor());

            // The jar wraps the CookieManager seeded above, so the restored login cookie is sent.
            // With ACCEPT_ALL and a null store, cookies from any server are kept in memory for
            // this client.
            JavaNetCookieJar cookieJar = new JavaNetCookieJar(cookieManager);

            builder.cookieJar(cookieJar);

            // sslSocketFactory needs an X509TrustManager; if the first entry is not one, the
            // builder keeps its own TLS setup and the bundled certificates are not applied.
            if (trustManagers[0] instanceof X509TrustManager) {
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                Intrinsics.checkNotNullExpressionValue(sslSocketFactory, "getSocketFactory(...)");
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            }

            // 3xx responses reach callers and interceptors as they are instead of being followed,
            // including switches between http and https.
            builder.followRedirects(false);
            builder.followSslRedirects(false);

            // Mode 0 selects verifyHostname, the platform check.
            SwitchingHostnameVerifier hostnameVerifier = new SwitchingHostnameVerifier(0);
            builder.hostnameVerifier(hostnameVerifier);

            return builder.build();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // callers are never forced to catch it.
        throw (T) thrown;
    }

}
