/*
 * Turns each insurance endpoint of the API into a suspend function that returns an ApiResult
 * instead of throwing. Each public method builds a Retrofit Call with the current session token
 * and passes one of the private result functions to the private mapped extension. mapped runs that
 * function on Dispatchers.IO, and the function executes the call synchronously, turning a 2xx
 * body, an error body or an exception into Success, ServerError or whatever ThrowableMapper
 * returns. The order, modify, cancel and restore calls first take one timestamp and derive both a
 * session id and a time-encoded value from it. Every fetched result except getWalletData's is then
 * handed to an InsuranceResponseStore through onSuccess. mapped casts without checking, so a wrong
 * T surfaces only where the value is used.
 */
package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.models.insurance.api.InsuranceInfoResponse
import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance
import hu.meldalio.shopping.models.insurance.api.WalletResponse
import hu.meldalio.shopping.retrofit.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import app.countries.InsuranceResponseStore
import com.bumptech.glide.d_2
import hu.meldalio.shopping.models.insurance.api.InsuranceRequest
import hu.meldalio.shopping.models.insurance.api.ModifyInsuranceRequest
import hu.meldalio.shopping.models.insurance.api.RestoreInsuranceRequest
import hu.meldalio.shopping.models.insurance.api.WalletRequest
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult.ServerError
import hu.meldalio.shopping.retrofit.ApiResult.Success
import java.util.Date
import session.SessionHolder

/**
 * Wraps each insurance call of the API in a suspend function that runs the blocking request on
 * Dispatchers.IO and returns an ApiResult instead of throwing. Holds a process-wide cache of the
 * last successful insurance list, and every call sends the current session token.
 */
object InsuranceRepository {

    // Executes the call once and maps the response, the error body or the failure to an ApiResult.
    private fun cancelInsuranceResult(body: Call<*>): ApiResult<*> {
        // The outer try covers execute and the cast below, so an IOException from the network, a
        // failed cast or a second execute of the same Call (Retrofit allows only one) all end in
        // the Throwable branch.
        return try {
            val response = body.execute()
            if (response.isSuccessful) {
                val responseBody = response.body()
                // This cast accepts null, so a successful response with no body, such as a 204,
                // becomes Success(null); the other result functions cast to non-null types.
                val cancelInsurance = responseBody as OrderedInsuranceResponse?
                ApiResult.Success(cancelInsurance)
            } else {
                try {
                    // Reading the error body can throw an IOException, which is not a
                    // JsonSyntaxException and so is caught only by the outer catch.
                    val errorBody = response.errorBody()?.string()
                    if (errorBody.isNullOrEmpty()) {
                        // A null or empty error body keeps only the HTTP status: a bare 404
                        // becomes ServerError(null, 404, null, null).
                        ApiResult.ServerError(null, response.code(), null, null)
                    } else {
                        // Gson fills ServerError from the JSON fields alone, so on this path the
                        // status code comes from the body, not from response.code().
                        Gson().fromJson(errorBody, ApiResult.ServerError::class.java)
                    }
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON, such as an HTML error page, yields a ServerError with every
                    // field null, so the HTTP status is lost here.
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            // Every exception, including cast failures, is handed to ThrowableMapper as both
            // arguments, and its result is returned unchanged.
            ThrowableMapper.map(throwable, throwable)
        }
    }

    /**
     * Same flow as cancelInsuranceResult, but a successful body must be an InsuranceInfoResponse.
     */
    private fun getInsurancesResult(body: Call<*>): ApiResult<*> {
        return try {
            val response = body.execute()
            if (response.isSuccessful) {
                val responseBody = response.body()
                // A null body fails this non-null cast and goes to the Throwable branch instead of
                // becoming Success.
                val insuranceInfoResponse = responseBody as InsuranceInfoResponse
                ApiResult.Success(insuranceInfoResponse)
            } else {
                try {
                    val errorBody = response.errorBody()?.string()
                    if (errorBody.isNullOrEmpty()) {
                        ApiResult.ServerError(null, response.code(), null, null)
                    } else {
                        Gson().fromJson(errorBody, ApiResult.ServerError::class.java)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.map(throwable, throwable)
        }
    }

    /**
     * Same flow, used for the list of ordered insurances.
     */
    private fun getOrderedInsurancesResult(body: Call<*>): ApiResult<*> {
        return try {
            val response = body.execute()
            if (response.isSuccessful) {
                val responseBody = response.body()
                // Only the List type is checked; element types are erased, so a wrong element type
                // shows up only when a caller reads the items.
                val orderedInsuranceResponse = responseBody as List<*>
                ApiResult.Success(orderedInsuranceResponse)
            } else {
                try {
                    val errorBody = response.errorBody()?.string()
                    if (errorBody.isNullOrEmpty()) {
                        ApiResult.ServerError(null, response.code(), null, null)
                    } else {
                        Gson().fromJson(errorBody, ApiResult.ServerError::class.java)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.map(throwable, throwable)
        }
    }

    /**
     * Same flow for wallet data; a successful body must be a non-null WalletResponse.
     */
    private fun getWalletDataResult(body: Call<*>): ApiResult<*> {
        return try {
            val response = body.execute()
            if (response.isSuccessful) {
                val responseBody = response.body()
                val walletResponse = responseBody as WalletResponse
                ApiResult.Success(walletResponse)
            } else {
                try {
                    val errorBody = response.errorBody()?.string()
                    if (errorBody.isNullOrEmpty()) {
                        ApiResult.ServerError(null, response.code(), null, null)
                    } else {
                        Gson().fromJson(errorBody, ApiResult.ServerError::class.java)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.map(throwable, throwable)
        }
    }

    /**
     * Same flow for a modification; a null success body ends in the Throwable branch.
     */
    private fun modifyInsuranceResult(body: Call<*>): ApiResult<*> {
        return try {
            val response = body.execute()
            if (response.isSuccessful) {
                val responseBody = response.body()
                val insuranceModificationResponse = responseBody as OrderedInsuranceResponse
                ApiResult.Success(insuranceModificationResponse)
            } else {
                try {
                    val errorBody = response.errorBody()?.string()
                    if (errorBody.isNullOrEmpty()) {
                        ApiResult.ServerError(null, response.code(), null, null)
                    } else {
                        Gson().fromJson(errorBody, ApiResult.ServerError::class.java)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.map(throwable, throwable)
        }
    }

    /**
     * Same flow for a new order; the body is expected to be an OrderedInsuranceResponse.
     */
    private fun orderInsuranceResult(body: Call<*>): ApiResult<*> {
        return try {
            val response = body.execute()
            if (response.isSuccessful) {
                val responseBody = response.body()
                val insuranceResponse = responseBody as OrderedInsuranceResponse
                ApiResult.Success(insuranceResponse)
            } else {
                try {
                    val errorBody = response.errorBody()?.string()
                    if (errorBody.isNullOrEmpty()) {
                        ApiResult.ServerError(null, response.code(), null, null)
                    } else {
                        Gson().fromJson(errorBody, ApiResult.ServerError::class.java)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.map(throwable, throwable)
        }
    }

    /**
     * Same flow for a restore; the body is expected to be an OrderedInsuranceResponse.
     */
    private fun restoreInsuranceResult(body: Call<*>): ApiResult<*> {
        return try {
            val response = body.execute()
            if (response.isSuccessful) {
                val responseBody = response.body()
                val insuranceResponse = responseBody as OrderedInsuranceResponse
                ApiResult.Success(insuranceResponse)
            } else {
                try {
                    val errorBody = response.errorBody()?.string()
                    if (errorBody.isNullOrEmpty()) {
                        ApiResult.ServerError(null, response.code(), null, null)
                    } else {
                        Gson().fromJson(errorBody, ApiResult.ServerError::class.java)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.map(throwable, throwable)
        }
    }

    //region Get Insurances

    var cachedInsurances: Success<InsuranceInfoResponse>? = null

    /**
     * Returns cachedInsurances directly when refresh is false and the cache is non-null; in every
     * other case it makes a network call.
     */
    suspend fun getInsurances(refresh: Boolean): ApiResult<InsuranceInfoResponse> {
        // takeUnless yields null when refresh is true, so the let block and its early return are
        // skipped and the request below runs.
        cachedInsurances.takeUnless { refresh }?.let {
            return it
        }

        return ApiManager.api.getInsuranceInfo(
            SessionHolder.getToken()
        ).mapped<InsuranceInfoResponse>(::getInsurancesResult).onSuccess {
            // Only a freshly fetched result reaches the store; a cached return leaves this step
            // out.
            InsuranceResponseStore(4).invoke(it)
        }
    }

    //endregion

    //region Order Insurance

    suspend fun orderInsurance(orderInsuranceRequest: InsuranceRequest): ApiResult<OrderedInsurance> {
        val date = Date()
        // Date() is read once, so the session id and the encoded mp below are both derived from
        // the same timestamp value.
        val timestamp = d_2.k(date)
        val sessionId = d_2.r(timestamp)

        // apply changes the caller's request in place and returns that same instance, so the
        // caller's mp is replaced with the encoded value. A null mp stays null, and passing the
        // same request again would encode an already encoded mp.
        val orderInsuranceRequestTwo = orderInsuranceRequest.apply {
            mp = mp?.encodeWithTime(timestamp)
        }

        // The token is read from SessionHolder when this line runs, and the session id is passed
        // alongside the updated request.
        return ApiManager.api.orderInsurance(
            SessionHolder.getToken(),
            sessionId,
            orderInsuranceRequestTwo
        ).mapped<OrderedInsuranceResponse>(::orderInsuranceResult).onSuccess {
            // The store receives the OrderedInsuranceResponse result; mapSuccess then converts it
            // into the OrderedInsurance that is returned.
            InsuranceResponseStore(6).invoke(it)
        }.mapSuccess(OrderedInsurance::from)
    }

    //endregion

    //region Get Ordered Insurances

    suspend fun getOrderedInsurances(): ApiResult<List<OrderedInsuranceResponse>> =
        ApiManager.api.getOrderedInsurances(
            SessionHolder.getToken()
        ).mapped<List<OrderedInsuranceResponse>>(::getOrderedInsurancesResult).onSuccess {
            // Unlike getInsurances, this list has no cache check and is fetched on every call.
            InsuranceResponseStore(1).invoke(it)
        }

    //endregion

    //region Cancel Insurance

    suspend fun cancelInsurance(
        orderId: String,
        authenticationKey: String
    ): ApiResult<OrderedInsuranceResponse> {
        val date = Date()
        // As in orderInsurance, a single timestamp feeds both the session id and the encoded key,
        // so they match.
        val timestamp = d_2.k(date)
        val sessionId = d_2.r(timestamp)
        // Here the authentication key itself is encoded with the timestamp and passed as its own
        // argument, not as a request field.
        val encodedKey = authenticationKey.encodeWithTime(timestamp)

        return ApiManager.api.cancelInsurance(
            SessionHolder.getToken(),
            orderId,
            sessionId,
            encodedKey
        ).mapped<OrderedInsuranceResponse>(::cancelInsuranceResult).onSuccess {
            // The store is handed the cancel result, which can hold a null body.
            InsuranceResponseStore(2).invoke(it)
        }
    }

    //endregion

    //region Modify Insurance

    suspend fun modifyInsurance(
        orderId: String,
        modifyInsuranceRequest: ModifyInsuranceRequest
    ): ApiResult<OrderedInsuranceResponse> {
        val date = Date()
        val timestamp = d_2.k(date)
        val sessionId = d_2.r(timestamp)

        // This is the same in-place mp encoding as in orderInsurance, so the caller's
        // ModifyInsuranceRequest is changed as well.
        val modifyInsuranceRequestTwo = modifyInsuranceRequest.apply {
            mp = mp?.encodeWithTime(timestamp)
        }

        return ApiManager.api.modifyInsurance(
            SessionHolder.getToken(),
            orderId,
            sessionId,
            modifyInsuranceRequestTwo
        ).mapped<OrderedInsuranceResponse>(::modifyInsuranceResult).onSuccess {
            InsuranceResponseStore(3).invoke(it)
        }
    }

    //endregion

    //region Restore Insurance

    suspend fun restoreInsurance(
        orderId: String,
        authenticationKey: String
    ): ApiResult<OrderedInsuranceResponse> {
        val date = Date()
        // One timestamp feeds both the session id and the key encoded in the request below.
        val timestamp = d_2.k(date)
        val sessionId = d_2.r(timestamp)

        // The encoded key is wrapped in a new RestoreInsuranceRequest, so no caller object is
        // changed.
        return ApiManager.api.restoreInsurance(
            SessionHolder.getToken(),
            orderId,
            sessionId,
            RestoreInsuranceRequest(authenticationKey.encodeWithTime(timestamp))
        ).mapped<OrderedInsuranceResponse>(::restoreInsuranceResult).onSuccess {
            InsuranceResponseStore(5).invoke(it)
        }
    }

    //endregion

    //region Get Wallet Data

    suspend fun getWalletData(orderId: String): ApiResult<WalletResponse> {
        // A fresh WalletRequest with its default values is built; unlike the order, modify, cancel
        // and restore calls, no timestamp or session id is made.
        val walletRequest = WalletRequest()

        // T is inferred from the declared return type, and this result goes to no store.
        return ApiManager.api.getWalletData(
            SessionHolder.getToken(),
            orderId,
            walletRequest
        ).mapped(::getWalletDataResult)
    }

    //endregion

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Call<*>.mapped(result: (Call<*>) -> ApiResult<*>): ApiResult<T> =
        withContext(Dispatchers.IO) { result(this@mapped) } as ApiResult<T>
}
