/*
 * Fetches underground lines as a list of T and maps the outcome to an ApiResult. Exceptions from
 * execution or body reading that the inner JsonSyntaxException handler does not catch are passed
 * to ThrowableMapper.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.retrofit.ApiResult
import network.ApiCall

internal suspend fun <T> undergroundLinesCall(
    apiCall: ApiCall<List<T>>
): ApiResult<List<T>?> {
    try {
        val response = apiCall.execute()

        if (response.rawResponse.isSuccessful()) {
            return ApiResult.Success(response.body as List<T>)
        }

        return try {
            // The error body is read as text before parsing, and an empty string counts as a
            // missing body.
            val errorJson = response.errorBody?.string()

            if (errorJson.isNullOrEmpty().not()) {
                // Deserialize the server's error body
                Gson().fromJson(errorJson, ApiResult.ServerError::class.java)
            } else {
                ApiResult.ServerError(null, response.rawResponse.code, null, null)
            }
        } catch (e: JsonSyntaxException) {
            ApiResult.ServerError(null, null, null, null)
        }
    } catch (t: Throwable) {
        return ThrowableMapper.map(t, t)
    }
}
