/*
 * Executes the request that starts a parking session and wraps the outcome: the ParkingTransaction
 * body on success, a ServerError on a non-success status, and ThrowableMapper's result for any
 * exception thrown while calling or reading.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.models.ParkingTransaction
import hu.meldalio.shopping.retrofit.ApiResult
import network.ApiCall

internal suspend fun startParkingCall(
    apiCall: ApiCall<ParkingTransaction>
): ApiResult<ParkingTransaction?> {
    try {
        val response = apiCall.execute()

        if (response.rawResponse.isSuccessful()) {
            // If the body is null this cast throws, so control reaches the outer catch instead of
            // returning a null Success.
            return ApiResult.Success(response.body as ParkingTransaction)
        }

        return try {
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
