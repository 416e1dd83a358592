package interceptors

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import hu.meldalio.shopping.events.MaintenanceEvent
import hu.meldalio.shopping.retrofit.ApiResult
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * The outermost of the app's interceptors, so it sees each reply after the refresh and retry.
 * A failed reply with error code 705, the code the login screens show as maintenance, posts a
 * MaintenanceEvent with the reply's title and detail; BaseActivity opens the maintenance screen
 * on it. The reply itself is returned unchanged.
 */
class ExpiredTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // 401 bodies are read by RefreshInterceptor and cannot be read again. Other bodies are
        // peeked, so the caller still gets the whole body.
        if (!response.isSuccessful && response.code != 401) {
            try {
                val error = Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), ApiResult.ServerError::class.java)
                if (error?.code == 705) {
                    EventBus.getDefault().post(MaintenanceEvent(error.title, error.detail))
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return response
    }
}
