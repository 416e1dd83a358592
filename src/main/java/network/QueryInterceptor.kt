package network

import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The innermost of the app's interceptors. A request that carries no msgcntx_id gets a fresh one,
 * an uppercase UUID without the "W_" that marks the widgets' requests, so each request reaches the
 * server with an id of its own.
 */
class QueryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("msgcntx_id") != null) {
            return chain.proceed(request)
        }
        val requestId = UUID.randomUUID().toString().uppercase()
        return chain.proceed(request.newBuilder().header("msgcntx_id", requestId).build())
    }
}
