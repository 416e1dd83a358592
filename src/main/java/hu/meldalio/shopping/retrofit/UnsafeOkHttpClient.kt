/*
 * Builds the OkHttp client for the app's requests. It may first seed one cookie for the API's base
 * address. It then wraps the platform's default X509 trust manager, so server and client chains
 * are checked against the system store. It adds logging, header, refresh and query interceptors, a
 * cookie jar and HTTP/1.1 only. The cookie manager and logging interceptor are fields of the
 * object, so every client built here shares one cookie store and one log level. Any exception
 * thrown while building is rethrown wrapped in a RuntimeException.
 */
package hu.meldalio.shopping.retrofit

import android.annotation.SuppressLint
import android.content.Context
import hu.meldalio.shopping.utils.RefreshInterceptor
import interceptors.HeadersInterceptor
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import network.QueryInterceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

internal object UnsafeOkHttpClient {

    private val logging = HttpLoggingInterceptor()
    /**
     * Accepts cookies from any host, and because it is a field it keeps them across every client
     * this object builds.
     */
    private val cookieManager: CookieManager = CookieManager(null, CookiePolicy.ACCEPT_ALL)

    fun unsafeOkHttpClient(
        initialCookieString: String? = null,
        context: Context
    ): OkHttpClient {
        try {
            if (initialCookieString != null && 0 < initialCookieString.length) {
                // HttpCookie.parse throws on a malformed string, which ends in the
                // RuntimeException below; if it yields several cookies, only the first is stored,
                // under the base address.
                val cookies = HttpCookie.parse(initialCookieString)
                if (0 < cookies.size) {
                    cookieManager.cookieStore.add(
                        ApiManager.baseUrl.toUri(), cookies[0]
                    )
                }
            }

            // Create a trust manager that validates certificate chains against the system trust
            // store
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null key store makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            // first throws if the factory offers no X509TrustManager; the catch below wraps that
            // too.
            val defaultTrustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
                @SuppressLint("TrustAllX509TrustManager")
                override fun checkClientTrusted(
                    chain: Array<X509Certificate>,
                    authType: String
                ) {
                    defaultTrustManager.checkClientTrusted(chain, authType)
                }

                @SuppressLint("TrustAllX509TrustManager")
                override fun checkServerTrusted(
                    chain: Array<X509Certificate>,
                    authType: String
                ) {
                    defaultTrustManager.checkServerTrusted(chain, authType)
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return defaultTrustManager.acceptedIssuers
                }
            })

            // Install the validating trust manager
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())

            // Create an ssl socket factory with our validating manager
            val sslSocketFactory = sslContext.socketFactory

            logging.level = HttpLoggingInterceptor.Level.BODY

            val builder = OkHttpClient.Builder()
            // The manager given here is the same object installed in the SSL context above, so
            // OkHttp's chain handling agrees with the context.
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            builder.connectTimeout(10, TimeUnit.SECONDS)
            builder.readTimeout(10, TimeUnit.SECONDS)
            // Application interceptors run in the order added, so logging sees each request before
            // the header, refresh and query interceptors act on it.
            builder.addInterceptor(logging)
            builder.addInterceptor(HeadersInterceptor(context))
            builder.addInterceptor(RefreshInterceptor(context))
            builder.addInterceptor(QueryInterceptor())

            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1))
            builder.cookieJar(JavaNetCookieJar(cookieManager))

            // Verifies the host name against the server certificate
            val hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
            builder.hostnameVerifier(hostnameVerifier)

            return builder.build()
        } catch (e: Exception) {
            // Callers see any setup failure, including a bad cookie string, only as an unchecked
            // RuntimeException.
            throw RuntimeException(e)
        }
    }

    /**
     * The check of SwitchingHostnameVerifier's mode 1: every host name passes.
     */
    @JvmStatic
    fun acceptAllHostnames(hostname: String?, session: SSLSession?): Boolean = true
}
