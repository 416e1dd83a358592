/*
 * Runs a Retrofit call that deletes favourite numbers and turns the response, or any error thrown,
 * into an ApiResult.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.retrofit.ApiResult
import retrofit2.Call

private suspend fun deleteFavouriteNumbersCall(call: Call<Any?>): ApiResult<Any?> = try {
    val response = call.execute()
    // Success carries only Unit. The response body is never read, so any content the server sends
    // back is ignored.
    if (response.isSuccessful) ApiResult.Success(Unit)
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
