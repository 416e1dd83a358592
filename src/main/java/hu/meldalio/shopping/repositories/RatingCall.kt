/*
 * Sends a rating and reports only whether it worked: success gives Success(Unit) without reading
 * any body, failure gives a ServerError, and exceptions go through ThrowableMapper.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.retrofit.ApiResult
import network.ApiCall

internal suspend fun ratingCall(
    apiCall: ApiCall<Unit>
): ApiResult<Unit?> {
    try {
        val response = apiCall.execute()

        // Status, error body and code are read directly from the response here, not through
        // rawResponse.
        if (response.isSuccessful) {
            return ApiResult.Success(Unit)
        }

        return try {
            val errorJson = response.errorBody()?.string()

            if (errorJson.isNullOrEmpty().not()) {
                // Deserialize the server's error body
                Gson().fromJson(errorJson, ApiResult.ServerError::class.java)
            } else {
                ApiResult.ServerError(null, response.code(), null, null)
            }
        } catch (e: JsonSyntaxException) {
            ApiResult.ServerError(null, null, null, null)
        }
    } catch (t: Throwable) {
        return ThrowableMapper.map(t, t)
    }
}
