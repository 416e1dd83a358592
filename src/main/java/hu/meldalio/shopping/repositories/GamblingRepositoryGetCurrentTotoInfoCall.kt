/*
 * Runs a Retrofit call for the current Toto info and wraps the Toto body, a ServerError or the
 * mapped throwable in an ApiResult.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.models.gambling.Toto
import hu.meldalio.shopping.retrofit.ApiResult
import retrofit2.Call

private suspend fun getCurrentTotoInfoCall(call: Call<Any?>): ApiResult<Any?> = try {
    val response = call.execute()
    // A body that is null or is not a Toto throws on this cast, and the outer catch turns that
    // into a result.
    if (response.isSuccessful) ApiResult.Success(response.body() as Toto)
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
