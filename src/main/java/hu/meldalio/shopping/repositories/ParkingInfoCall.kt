/*
 * Executes the parking info request and maps it to an ApiResult: Success holding the ParkingInfo
 * body, a ServerError built from the error JSON or the status code, or whatever ThrowableMapper
 * returns for a thrown exception.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.models.ParkingInfo
import hu.meldalio.shopping.retrofit.ApiResult
import network.ApiCall

internal suspend fun parkingInfoCall(
    apiCall: ApiCall<ParkingInfo>
): ApiResult<ParkingInfo?> {
    try {
        val response = apiCall.execute()

        if (response.rawResponse.isSuccessful()) {
            return ApiResult.Success(response.body as ParkingInfo)
        }

        return try {
            val errorJson = response.errorBody?.string()

            // A null or empty error body skips Gson and falls back to the status code.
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
