package interceptors

import android.content.Context
import app.support.AppPrefs
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored session token with every request and keeps the login cookie the server sets.
 */
class HeadersInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The token goes under msgcntx_token, the header RefreshInterceptor retries with. Without
        // a stored token the request goes out unchanged.
        val token = AppPrefs.getString("token")
        val response = chain.proceed(
            if (token != null) request.newBuilder().header("msgcntx_token", token).build() else request
        )
        // SafeOkHttpClient seeds its cookie store from log_in_cookie when it builds the client, so
        // the cookie outlives the process. Only the first Set-Cookie of a reply is kept.
        response.header("Set-Cookie")?.let { cookie ->
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .edit()
                .putString("log_in_cookie", cookie)
                .apply()
        }
        return response
    }
}
