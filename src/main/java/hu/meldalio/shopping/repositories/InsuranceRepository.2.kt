package hu.meldalio.shopping.repositories

import com.bumptech.glide.d_2
import hu.meldalio.shopping.models.insurance.api.InsuranceInfoResponse
import hu.meldalio.shopping.models.insurance.api.InsuranceRequest
import hu.meldalio.shopping.models.insurance.api.ModifyInsuranceRequest
import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse
import hu.meldalio.shopping.models.insurance.api.RestoreInsuranceRequest
import hu.meldalio.shopping.models.insurance.api.WalletRequest
import hu.meldalio.shopping.models.insurance.api.WalletResponse
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.retrofit.ApiResult.ServerError
import hu.meldalio.shopping.retrofit.ApiResult.Success
import hu.meldalio.shopping.retrofit.call
import java.util.Date
import session.SessionHolder

/**
 * Holds a process-wide cache of the last successful insurance list, and every call sends the
 * current session token.
 */
object InsuranceRepository {

    //region Get Insurances

    var cachedInsurances: Success<InsuranceInfoResponse>? = null

    suspend fun getInsurances(refresh: Boolean): ApiResult<InsuranceInfoResponse, *> {
        // Returns the cached result unless refresh is set. With nothing cached yet, it always goes
        // to the network.
        cachedInsurances.takeUnless { refresh }?.let {
            return it
        }

        return ApiManager.api.getInsuranceInfo(
            SessionHolder.authToken()
        ).call().onSuccess {
            // The cache field only holds a Success, so an error never replaces a cached result.
            cachedInsurances = it
            it.value
        }
    }

    //endregion

    //region Order Insurance

    suspend fun orderInsurance(orderInsuranceRequest: InsuranceRequest): ApiResult<String, ServerError?> {
        val date = Date()
        // One timestamp feeds both the session id and the encoding of mp, so both derive from the
        // same instant.
        val timestamp = d_2.k(date)
        val sessionId = d_2.r(timestamp)

        // apply mutates the caller's request, and the result is that same object, so passing it in
        // again would encode mp a second time.
        val orderInsuranceRequestTwo = orderInsuranceRequest.apply {
            mp = mp?.encodeWithTime(timestamp)
        }

        return ApiManager.api.orderInsurance(
            SessionHolder.authToken(),
            sessionId,
            orderInsuranceRequestTwo
        ).call().onSuccess {
            // Only the link from the response reaches the caller.
            it.value.link
        }
    }

    //endregion

    //region Get Ordered Insurances

    suspend fun getOrderedInsurances(): ApiResult<*, ServerError?> =
        ApiManager.api.getOrderedInsurances(
            SessionHolder.authToken()
        ).call().onSuccess {
            it.value
        }

    //endregion

    //region Cancel Insurance

    suspend fun cancelInsurance(
        orderId: String,
        authenticationKey: String
    ): ApiResult<OrderedInsuranceResponse, ServerError?> {
        val date = Date()
        val timestamp = d_2.k(date)
        val sessionId = d_2.r(timestamp)
        // The key is encoded with the same timestamp that produced sessionId.
        val encodedKey = authenticationKey.encodeWithTime(timestamp)

        return ApiManager.api.cancelInsurance(
            SessionHolder.authToken(),
            orderId,
            sessionId,
            encodedKey
        ).call().onSuccess {
            it.value
        }
    }

    //endregion

    //region Modify Insurance

    suspend fun modifyInsurance(
        orderId: String,
        modifyInsuranceRequest: ModifyInsuranceRequest
    ): ApiResult<OrderedInsuranceResponse, ServerError?> {
        val date = Date()
        val timestamp = d_2.k(date)
        val sessionId = d_2.r(timestamp)

        val modifyInsuranceRequestTwo = modifyInsuranceRequest.apply {
            mp = mp?.encodeWithTime(timestamp)
        }

        return ApiManager.api.modifyInsurance(
            SessionHolder.authToken(),
            orderId,
            sessionId,
            modifyInsuranceRequestTwo
        ).call().onSuccess {
            it.value
        }
    }

    //endregion

    //region Restore Insurance

    suspend fun restoreInsurance(
        orderId: String,
        authenticationKey: String
    ): ApiResult<OrderedInsuranceResponse, ServerError?> {
        val date = Date()
        val timestamp = d_2.k(date)
        val sessionId = d_2.r(timestamp)

        return ApiManager.api.restoreInsurance(
            SessionHolder.authToken(),
            orderId,
            sessionId,
            RestoreInsuranceRequest(authenticationKey.encodeWithTime(timestamp))
        ).call().onSuccess {
            it.value
        }
    }

    //endregion

    //region Get Wallet Data

    suspend fun getWalletData(orderId: String): ApiResult<WalletResponse, ServerError?> {
        // The request is built from its default arguments only.
        val walletRequest = WalletRequest()

        return ApiManager.api.getWalletData(
            SessionHolder.authToken(),
            orderId,
            walletRequest
        ).call()
    }

    //endregion

}
