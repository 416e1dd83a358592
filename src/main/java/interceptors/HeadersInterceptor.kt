package interceptors

import android.content.Context
import app.support.AppPrefs
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the chosen language, the stored session token and the app's version name with every
 * request and keeps the login cookie the server sets.
 */
class HeadersInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The token goes under msgcntx_token, the header RefreshInterceptor retries with. Without
        // a stored token the request goes out without it.
        val token = AppPrefs.getString("token")
        // The chosen language (Hungarian until one is saved under "lang") goes under
        // Accept-Language, so answers such as the textbook come in that language.
        val builder = request.newBuilder().header("Accept-Language", AppPrefs.getLanguage().code)
        if (token != null) {
            builder.header("msgcntx_token", token)
        }
        // The server compares msgcntx_version with its newest and oldest supported versions to
        // answer the update check.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        if (versionName != null) {
            builder.header("msgcntx_version", versionName)
        }
        val response = chain.proceed(builder.build())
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
