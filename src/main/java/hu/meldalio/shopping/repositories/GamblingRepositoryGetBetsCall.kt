/*
 * Runs a Retrofit call that fetches bets and returns the body as a List on success, a ServerError
 * on HTTP failure, or the mapped throwable.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.retrofit.ApiResult
import retrofit2.Call

private suspend fun getBetsCall(call: Call<Any?>): ApiResult<Any?> = try {
    val response = call.execute()
    if (response.isSuccessful) ApiResult.Success(response.body() as List<*>)
    else {
        try {
            val errorString = response.errorBody()?.string()
            // A failed request with no error text still gives a ServerError carrying its status,
            // for example 401.
            if (errorString.isNullOrEmpty()) ApiResult.ServerError(null,
                response.code(), null, null)
            else Gson().fromJson(errorString, ApiResult.ServerError::class.java)
        } catch (e: JsonSyntaxException) {
            ApiResult.ServerError(null, null, null, null)
        }
    }
} catch (e: Throwable) {
    ThrowableMapper.map(e, e)
}
