/*
 * Turns a game-info Retrofit call into an ApiResult: a list on success, a parsed or code-only
 * ServerError on failure, or a mapped throwable.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.retrofit.ApiResult
import retrofit2.Call

private suspend fun gameInfoCall(call: Call<Any?>): ApiResult<Any?> = try {
    val response = call.execute()
    // The List<*> cast checks only that the body is a list, not what its elements are. A null body
    // throws here and reaches the outer catch.
    if (response.isSuccessful) ApiResult.Success(response.body() as List<*>)
    else {
        try {
            val errorString = response.errorBody()?.string()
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
