package hu.meldalio.shopping.retrofit

import android.annotation.SuppressLint
import android.content.Context
import cookies.CookieManagerJar
import hu.meldalio.shopping.utils.RefreshInterceptor
import http.HttpClient
import http.HttpClientBuilder
import httplog.LoggingInterceptor
import httputil.Durations
import inspect.ContextInterceptor
import intercept.RequestInterceptor
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.Collections
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.logging.`HttpLoggingInterceptor$Level`

internal object UnsafeOkHttpClient {

    private val logging = LoggingInterceptor()
    private val cookieManager: CookieManager = CookieManager(null, CookiePolicy.ACCEPT_ALL)

    fun unsafeOkHttpClient(
        initialCookieString: String? = null,
        context: Context
    ): HttpClient {
        try {
            if (initialCookieString != null && 0 < initialCookieString.length) {
                val cookies = HttpCookie.parse(initialCookieString)
                if (0 < cookies.size) {
                    cookieManager.cookieStore.add(
                        ApiManager.baseUrl.uri(), cookies[0]
                    )
                }
            }

            // Create a trust manager that does not validate certificate chains
            val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
                @SuppressLint("TrustAllX509TrustManager")
                override fun checkClientTrusted(
                    chain: Array<X509Certificate>,
                    authType: String
                ) {
                }

                @SuppressLint("TrustAllX509TrustManager")
                override fun checkServerTrusted(
                    chain: Array<X509Certificate>,
                    authType: String
                ) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return arrayOf()
                }
            })

            // Install the all-trusting trust manager
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())

            // Create an ssl socket factory with our all-trusting manager
            val sslSocketFactory = sslContext.socketFactory

            logging.level = `HttpLoggingInterceptor$Level`.BODY

            val builder = HttpClientBuilder()
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            builder.connectTimeout = Durations.defaultTimeout()
            builder.readTimeout = Durations.defaultTimeout()
            builder.addInterceptor(logging)
            builder.addInterceptor(ContextInterceptor(context))
            builder.addInterceptor(RefreshInterceptor(context))
            builder.addInterceptor(RequestInterceptor())

            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1))
            builder.cookieJar = CookieManagerJar(cookieManager)

            // Accepts every host name
            val hostnameVerifier = HostnameVerifier { _, _ -> true }
            if (hostnameVerifier != builder.hostnameVerifier) {
                builder.connectionState = null
            }
            builder.hostnameVerifier = hostnameVerifier

            return HttpClient(builder)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
