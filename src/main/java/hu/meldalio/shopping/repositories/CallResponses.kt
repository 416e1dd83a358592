package hu.meldalio.shopping.repositories

import retrofit2.Response

/*
 * The *Call.kt functions read Retrofit's Response by its fields (rawResponse, body, errorBody) and
 * the raw answer's isSuccessful() and code; these map them to Retrofit's and OkHttp's members
 * (missing from the tree, written from those callers).
 */

internal class RawResponse(private val raw: okhttp3.Response) {
    val code: Int get() = raw.code

    fun isSuccessful(): Boolean = raw.isSuccessful
}

internal val <T> Response<T>.rawResponse: RawResponse get() = RawResponse(raw())

internal val <T> Response<T>.body: T? get() = body()

internal val <T> Response<T>.errorBody: okhttp3.ResponseBody? get() = errorBody()
