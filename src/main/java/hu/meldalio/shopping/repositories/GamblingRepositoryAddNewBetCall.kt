/*
 * Runs a Retrofit call that adds a new bet and turns every outcome into an ApiResult, so the
 * caller never receives an exception from it.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.models.gambling.Bet
import hu.meldalio.shopping.retrofit.ApiResult
import retrofit2.Call

private suspend fun addNewBetCall(call: Call<Any?>): ApiResult<Any?> = try {
    val response = call.execute()
    // A null body, or a body that is not a Bet, fails this cast and ends up in the outer catch.
    if (response.isSuccessful) ApiResult.Success(response.body() as Bet)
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
