package hu.meldalio.shopping.repositories

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import errors.ThrowableMapper
import hu.meldalio.shopping.models.insurance.api.InsuranceInfoResponse
import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse
import hu.meldalio.shopping.models.insurance.api.WalletResponse
import hu.meldalio.shopping.retrofit.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Wraps each InsuranceApi call in a suspend function that runs the blocking request on
 * Dispatchers.IO and returns an ApiResult instead of throwing.
 */
class InsuranceRepository(private val api: InsuranceApi) {

    // Executes the call once and maps the response, the error body or the failure to an ApiResult.
    private fun cancelInsuranceResult(body: Call<*>): ApiResult<*> {
        return try {
            val response = body.execute()
            if (response.isSuccessful) {
                val responseBody = response.body()
                // The nullable cast turns an empty success body into Success(null). The other
                // result methods cast to a non-null type, so there a null body throws and the
                // outer catch maps it.
                val cancelInsurance = responseBody as OrderedInsuranceResponse?
                ApiResult.Success(cancelInsurance)
            } else {
                try {
                    // string() consumes the error body stream, so it is read only once and the
                    // result is reused.
                    val errorBody = response.errorBody()?.string()
                    if (errorBody.isNullOrEmpty()) {
                        // A missing or empty error body still reports the HTTP status code.
                        ApiResult.ServerError(null, response.code(), null, null)
                    } else {
                        // The whole error body text is handed to b together with the ServerError
                        // class. A JsonSyntaxException from it falls to the catch below.
                        Gson().b(ApiResult.ServerError::class.java, errorBody)
                    }
                } catch (e: JsonSyntaxException) {
                    // For an unparseable error body every field is null, so the HTTP status code
                    // is not kept here.
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            // Catches every Throwable, including network failures and failed casts of the body.
            // The same throwable is passed for both arguments.
            ThrowableMapper.toApiResultError(throwable, throwable)
        }
    }

    /**
     * Same mapping as cancelInsuranceResult, except that a null success body fails the non-null
     * cast and ends in the outer catch.
     */
    private fun getInsurancesResult(body: Call<*>): ApiResult<*> {
        return try {
            val response = body.execute()
            if (response.isSuccessful) {
                val responseBody = response.body()
                val insuranceInfoResponse = responseBody as InsuranceInfoResponse
                ApiResult.Success(insuranceInfoResponse)
            } else {
                try {
                    val errorBody = response.errorBody()?.string()
                    if (errorBody.isNullOrEmpty()) {
                        ApiResult.ServerError(null, response.code(), null, null)
                    } else {
                        Gson().b(ApiResult.ServerError::class.java, errorBody)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.toApiResultError(throwable, throwable)
        }
    }

    private fun getOrderedInsurancesResult(body: Call<*>): ApiResult<*> {
        return try {
            val response = body.execute()
            if (response.isSuccessful) {
                val responseBody = response.body()
                // The cast only checks that the body is a List. Element types are not checked,
                // because generic types are erased at runtime.
                val orderedInsuranceResponse = responseBody as List<*>
                ApiResult.Success(orderedInsuranceResponse)
            } else {
                try {
                    val errorBody = response.errorBody()?.string()
                    if (errorBody.isNullOrEmpty()) {
                        ApiResult.ServerError(null, response.code(), null, null)
                    } else {
                        Gson().b(ApiResult.ServerError::class.java, errorBody)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.toApiResultError(throwable, throwable)
        }
    }

    /**
     * Same mapping as getInsurancesResult, with the success body cast to WalletResponse.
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
                        Gson().b(ApiResult.ServerError::class.java, errorBody)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.toApiResultError(throwable, throwable)
        }
    }

    /**
     * Same mapping as getInsurancesResult, with the success body cast to a non-null
     * OrderedInsuranceResponse.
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
                        Gson().b(ApiResult.ServerError::class.java, errorBody)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.toApiResultError(throwable, throwable)
        }
    }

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
                        Gson().b(ApiResult.ServerError::class.java, errorBody)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.toApiResultError(throwable, throwable)
        }
    }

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
                        Gson().b(ApiResult.ServerError::class.java, errorBody)
                    }
                } catch (e: JsonSyntaxException) {
                    ApiResult.ServerError(null, null, null, null)
                }
            }
        } catch (throwable: Throwable) {
            ThrowableMapper.toApiResultError(throwable, throwable)
        }
    }

    suspend fun cancelInsurance(insuranceId: String, reason: String): ApiResult<*> {
        val call = api.cancelInsurance(insuranceId, reason)
        // The Call is built on the caller's context but executed on Dispatchers.IO, because
        // execute() blocks the thread. A Retrofit Call can run only once, so each invocation
        // creates a new one.
        return withContext(Dispatchers.IO) { cancelInsuranceResult(call) }
    }

    suspend fun getInsurances(forceRefresh: Boolean): ApiResult<*> {
        val call = api.getInsurances(forceRefresh)
        return withContext(Dispatchers.IO) { getInsurancesResult(call) }
    }

    suspend fun getOrderedInsurances(): ApiResult<*> {
        val call = api.getOrderedInsurances()
        return withContext(Dispatchers.IO) { getOrderedInsurancesResult(call) }
    }

    suspend fun getWalletData(insuranceId: String): ApiResult<*> {
        val call = api.getWalletData(insuranceId)
        return withContext(Dispatchers.IO) { getWalletDataResult(call) }
    }

    suspend fun modifyInsurance(insuranceId: String, productId: String): ApiResult<*> {
        val call = api.modifyInsurance(insuranceId, productId)
        return withContext(Dispatchers.IO) { modifyInsuranceResult(call) }
    }

    suspend fun orderInsurance(productId: String): ApiResult<*> {
        val call = api.orderInsurance(productId)
        return withContext(Dispatchers.IO) { orderInsuranceResult(call) }
    }

    suspend fun restoreInsurance(insuranceId: String, productId: String): ApiResult<*> {
        val call = api.restoreInsurance(insuranceId, productId)
        return withContext(Dispatchers.IO) { restoreInsuranceResult(call) }
    }
}
