/*
 * Runs a game-info call on the calling thread and folds its list body, its error body or any
 * throwable into one ApiResult.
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
    ThrowableMapper.map(e, e)
}
