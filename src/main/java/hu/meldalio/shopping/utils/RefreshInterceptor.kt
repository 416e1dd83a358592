/*
 * Retries OkHttp requests that fail with HTTP 401 after refreshing the session token, letting only
 * one thread refresh at a time. intercept parses the 401 body as ApiResult.ServerError. Some codes
 * end the session without a refresh, auth errors go through a refresh guarded by refreshLock, and
 * everything else passes through unchanged. The companion fields are shared by all instances:
 * pendingRequests counts callers in the auth path, refreshLatch releases waiters, and
 * refreshSucceeded decides the retry.
 */
package hu.meldalio.shopping.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import hu.meldalio.shopping.events.LoginAgainEvent
import hu.meldalio.shopping.repositories.LoginRepository
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.widgets.ParkingWidgetManager
import hu.meldalio.shopping.widgets.TicketWidgetUpdater
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import app.support.AppPrefs
import app.support.ServerErrorKt.isAuthError
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class RefreshInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        var response = chain.proceed(request)
        var waitForRefresh = false
        try {
            if (response.code == 401) {
                // peekBody copies the body without consuming it, so the original response can
                // still be returned and read; an empty body parses to null and is returned as is.
                val error = Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), ApiResult.ServerError::class.java)
                        ?: return response
                // No refresh for these codes. Requests whose msgcntx_id starts with "W_" clear the
                // stored token, user id and terms flag and show unauthorized widgets, others post
                // LoginAgainEvent, and the 401 is returned.
                if ((error.code ?: 0) in setOf(702, 708, 709)) {
                    val requestIdStr = request.header("msgcntx_id")
                    val requestIdVal = requestIdStr?.startsWith("W_") ?: false
                    if (requestIdVal) {
                        AppPrefs.putString("token", null)
                        AppPrefs.putString("userId", null)
                        AppPrefs.putBoolean("acceptedBothTerms", false)
                        ParkingWidgetManager.showUnauthorizedWidgets(context)
                        TicketWidgetUpdater.showUnauthorizedWidgets(context)
                    } else {
                        EventBus.getDefault().post(LoginAgainEvent())
                    }
                    return response
                } else if (isAuthError(error)) {
                    pendingRequests.incrementAndGet()
                    var refresh = false
                    // Read before taking the lock, so a token replaced by another thread while
                    // this one waited shows up as a mismatch inside.
                    val oldToken = AppPrefs.getString("token")
                    synchronized(RefreshInterceptor.refreshLock) {
                        // Only start a new refresh if nobody has replaced the token in the meantime
                        if (!refreshing && oldToken.equals(AppPrefs.getString("token"), ignoreCase = false)) {
                            refreshLatch = CountDownLatch(1)
                            refreshing = true
                            refreshSucceeded = false
                        }
                        if (refreshing) {
                            try {
                                val requestIdStr = request.header("msgcntx_id")
                                val requestIdVal = requestIdStr?.startsWith("W_") ?: false
                                if (requestIdVal) {
                                    runBlocking {
                                        refresh = refreshWithRandomId()
                                    }
                                } else {
                                    runBlocking {
                                        refresh = refreshWithoutId()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                pendingRequests.decrementAndGet()
                                // A failed refresh with callers still counted leaves refreshing
                                // set, so the next caller retries while this one waits. Example: A
                                // and B get 401 with one token, count 2; A fails, count 1, A
                                // waits; B refreshes, count 0, records its result and releases A.
                                if (refresh || pendingRequests.get() == 0L) {
                                    refreshing = false
                                    refreshSucceeded = refresh
                                    refreshLatch.countDown()
                                } else {
                                    waitForRefresh = true
                                }
                            }
                        } else {
                            // The token changed, so no refresh is run; refreshSucceeded still
                            // holds the last recorded outcome, which decides the retry below.
                            pendingRequests.decrementAndGet()
                            refreshLatch.countDown()
                        }
                    }
                } else {
                    return response
                }
            } else {
                return response
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return response
        }
        try {
            // Modify our request with the new token and start a new request.
            if (waitForRefresh) {
                Thread.currentThread().id.log("waiting...")
                // The await result is ignored: after 30 seconds the thread continues and reads
                // whatever refreshSucceeded holds then.
                refreshLatch.await(30, TimeUnit.SECONDS)
                Thread.currentThread().id.log("unlocked!")
            }
            if (refreshSucceeded) {
                val token = AppPrefs.getString("token")
                if (token != null) {
                    // The stored token goes into a msgcntx_token header; the 401 response is
                    // closed before the retry, since only the new response is returned.
                    val newRequest = request
                            .newBuilder()
                            .addHeader("msgcntx_token", token)
                            .build()
                    newRequest.toString().log("new request building...")
                    response.close()
                    return chain.proceed(newRequest)
                }
            }
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            return response
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return response
        }
    }

    private suspend fun refreshWithRandomId(): Boolean {
        // Uses the same "W_" prefix that intercept checks for, and returns true only for
        // ApiResult.Success.
        val newDeviceId = "W_" + UUID.randomUUID().toString().uppercase()
        val response = LoginRepository.refreshToken2(newDeviceId)
        return response is ApiResult.Success
    }

    private suspend fun refreshWithoutId(): Boolean {
        val response = LoginRepository.refreshToken2(null)
        return response is ApiResult.Success
    }

    companion object {
        private var refreshing = false
        private val pendingRequests = AtomicLong(0)
        private val refreshLock = Any()
        private var refreshLatch: CountDownLatch = CountDownLatch(1)
        private var refreshSucceeded = true
    }
}
