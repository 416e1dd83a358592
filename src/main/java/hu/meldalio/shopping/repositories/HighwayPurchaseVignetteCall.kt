/*
 * Performs the vignette purchase request and keeps a successful body as an untyped JsonElement
 * rather than a model class. Like the balance and vignette info wrappers, invoke copies the
 * instance through create and runs invokeSuspend immediately, returning the ApiResult without
 * suspending. Failures are mapped to a ServerError or passed through ThrowableMapper.map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hu.meldalio.shopping.repositories

import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import com.google.gson.JsonElement as i
import kotlinx.coroutines.CoroutineScope as q_2
import hu.meldalio.shopping.retrofit.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import retrofit2.Call
import errors.ThrowableMapper

// Runs the vignette purchase request and maps the response to an ApiResult.
internal class HighwayPurchaseVignetteCall(
    private val call: Call<i>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (q_2, Continuation<Any?>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        HighwayPurchaseVignetteCall(call, completion as Continuation<Any?>)

    override fun invoke(scope: q_2, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as HighwayPurchaseVignetteCall).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return try {
            val response = call.execute()
            if (response.raw().isSuccessful) {
                ApiResult.Success(response.body() as i)
            } else {
                try {
                    var errorJson: String? = null
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // string() reads the error body; an I/O failure here is not a
                        // JsonSyntaxException, so it skips the inner catch and reaches
                        // ThrowableMapper.map.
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
