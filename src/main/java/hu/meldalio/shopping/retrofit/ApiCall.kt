package hu.meldalio.shopping.retrofit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Runs the request on the IO dispatcher and gives its ApiResult, as ApiManager.makeRequestSync
 * builds it. A result type declared nullable is read as present.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> Call<out T?>.call(): ApiResult<T> =
    withContext(Dispatchers.IO) { ApiManager.makeRequestSync(this@call as Call<T>) }

/**
 * Runs the request on the calling thread and gives its ApiResult; callers switch to an IO
 * dispatcher first.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> apiCall(call: Call<out T?>): ApiResult<T> = ApiManager.makeRequestSync(call as Call<T>)

/**
 * The same as apiCall(call), called on the request.
 */
@JvmName("apiCallOn")
fun <T : Any> Call<out T?>.apiCall(): ApiResult<T> = apiCall(this)
