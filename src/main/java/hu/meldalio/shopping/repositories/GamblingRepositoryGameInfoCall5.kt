/*
 * Runs a game-info call and wraps a list body, a server error or a thrown failure in an ApiResult.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.retrofit.ApiResult
import retrofit2.Call

private suspend fun gameInfoCall(call: Call<Any?>): ApiResult<Any?> = try {
    val response = call.execute()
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
    // Any throwable, including an IOException from the network or a cast failure above, is passed
    // to ThrowableMapper.map as both of its arguments.
    ThrowableMapper.map(e, e)
}
