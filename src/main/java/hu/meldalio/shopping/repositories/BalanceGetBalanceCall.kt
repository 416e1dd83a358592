/*
 * Wraps one Retrofit balance call as a coroutine body that executes it synchronously and turns
 * every outcome into an ApiResult. invoke makes a copy through create and runs invokeSuspend at
 * once, and nothing suspends, so the ApiResult is returned directly. Non-2xx responses become a
 * ServerError, and anything thrown goes to ThrowableMapper.map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hu.meldalio.shopping.repositories

import com.google.gson.JsonSyntaxException
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope as q_2
import hu.meldalio.shopping.models.Balances
import hu.meldalio.shopping.retrofit.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import retrofit2.Call
import errors.ThrowableMapper

// Runs the balance request and maps the response to an ApiResult.
internal class BalanceGetBalanceCall(
    private val call: Call<Balances>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (q_2, Continuation<Any?>) -> Any? {

    /**
     * The scope value is ignored and the copy shares the same Call; a Retrofit Call runs only
     * once, so a second execute throws and lands in the outer catch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BalanceGetBalanceCall(call, completion as Continuation<Any?>)

    override fun invoke(scope: q_2, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as BalanceGetBalanceCall).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return try {
            val response = call.execute()
            if (response.raw().isSuccessful) {
                ApiResult.Success(response.body() as Balances)
            } else {
                try {
                    var errorJson: String? = null
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        errorJson = errorBody.string()
                    }
                    // An absent or empty body skips Gson: a 503 with no body yields a ServerError
                    // with 503 as its second argument.
                    if (errorJson != null && errorJson.isNotEmpty()) {
                        Gson().fromJson(errorJson, ApiResult.ServerError::class.java)
                    } else {
                        ApiResult.ServerError(null, response.code(), null, null)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.map(throwable, throwable)
        }
    }
}
