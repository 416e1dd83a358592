/*
 * Executes one Retrofit user-info request on the calling thread and wraps success, HTTP error
 * statuses and thrown exceptions in an ApiResult, as the textbook loader does.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.models.user.api.UserInfoResponse
import hu.meldalio.shopping.retrofit.ApiResult
import retrofit2.Call

class UserInfoCall(
    private val call: Call<UserInfoResponse>
) {

    /**
     * A Retrofit Call executes only once, so invoking this instance again throws and is passed to
     * ThrowableMapper.
     */
    suspend operator fun invoke(): ApiResult<UserInfoResponse> = try {
        val response = call.execute()

        if (response.isSuccessful) {
            // A null body makes this cast throw into the outer catch.
            ApiResult.Success(response.body() as UserInfoResponse)
        } else {
            try {
                val errorBody = response.errorBody()?.string()
                if (errorBody.isNullOrEmpty())
                    ApiResult.ServerError(null, response.code(), null, null)
                else
                    Gson().fromJson(errorBody, ApiResult.ServerError::class.java)
            } catch (exception: JsonSyntaxException) {
                ApiResult.ServerError(null, null, null, null)
            }
        }
    } catch (exception: Throwable) {
        ThrowableMapper.map(exception, exception)
    }

}
