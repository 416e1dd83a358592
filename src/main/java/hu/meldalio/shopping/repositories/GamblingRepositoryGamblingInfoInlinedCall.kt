package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.models.gambling.GamblingInfo
import hu.meldalio.shopping.retrofit.ApiResult
import retrofit2.Call

/**
 * Runs a typed gambling-info call and maps a success, an HTTP error or a thrown failure into an
 * ApiResult. gamblingInfoCall runs it on Dispatchers.IO.
 */
internal suspend fun gamblingInfoInlinedCall(call: Call<GamblingInfo>): ApiResult<Any?> = try {
    val response = call.execute()
    if (response.isSuccessful) ApiResult.Success(response.body() as GamblingInfo)
    else {
        try {
            // The error body is read once as text. If it is missing or empty, the ServerError
            // holds only the HTTP code, for example 503.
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
