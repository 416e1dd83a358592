package interceptors

import android.content.Context
import app.support.AppPrefs
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored session token and the app's version name with every request and keeps the
 * login cookie the server sets.
 */
class HeadersInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The token goes under msgcntx_token, the header RefreshInterceptor retries with. Without
        // a stored token the request goes out unchanged.
        val token = AppPrefs.getString("token")
        val withToken = if (token != null) request.newBuilder().header("msgcntx_token", token).build() else request
        // The server compares msgcntx_version with its newest and oldest supported versions to
        // answer the update check.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val response = chain.proceed(
            if (versionName != null) withToken.newBuilder().header("msgcntx_version", versionName).build() else withToken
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
