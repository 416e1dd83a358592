/*
 * Executes the stored vignette info Call on the current thread and reports the outcome as an
 * ApiResult instead of letting it escape. Each invoke clones the instance via create with the
 * given continuation, then calls invokeSuspend with a successful Unit result, so control never
 * suspends. A 2xx status yields Success with the body, other statuses a ServerError, and
 * exceptions the value from ThrowableMapper.map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hu.meldalio.shopping.repositories

import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope as q_2
import hu.meldalio.shopping.models.HighwayInfo
import hu.meldalio.shopping.retrofit.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import retrofit2.Call
import errors.ThrowableMapper

// Runs the highway vignette info request and maps the response to an ApiResult.
internal class HighwayGetVignetteInfoCall(
    private val call: Call<HighwayInfo>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (q_2, Continuation<Any?>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        HighwayGetVignetteInfoCall(call, completion as Continuation<Any?>)

    override fun invoke(scope: q_2, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as HighwayGetVignetteInfoCall).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the coroutine was resumed with a failure; invoke always passes success, so
        // this only matters for other resumers.
        result.getOrThrow()
        return try {
            val response = call.execute()
            if (response.raw().isSuccessful) {
                // A null body on a 2xx response fails this non-null cast and is handled by the
                // outer catch.
                ApiResult.Success(response.body() as HighwayInfo)
            } else {
                try {
                    var errorJson: String? = null
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        errorJson = errorBody.string()
                    }
                    if (errorJson != null && errorJson.isNotEmpty()) {
                        Gson().fromJson(errorJson, ApiResult.ServerError::class.java)
                    } else {
                        ApiResult.ServerError(null, response.code(), null, null)
                    }
                } catch (neverThrown: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.map(throwable, throwable)
        }
    }
}
