/*
 * Exposes insurance operations as LiveData builders, each of which runs one repository call when
 * observed and emits at most one ApiResult. The nullable insurance field is the shared cache.
 * getInsurance clears it when no insurance is found, except on a network error. cancelInsurance
 * and restoreInsurance need its coverageId and emit nothing without it. isInsuranceUnavailable
 * reads the cache, so its answer depends on what earlier calls left there.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.support.AppPrefs
import com.google.gson.Gson
import hu.meldalio.shopping.models.insurance.api.OrderedInsuranceResponse
import app.shopping.state.EmptyResult
import app.shopping.state.InsuranceOrdered
import app.shopping.state.OrderedInsuranceMapper
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance
import hu.meldalio.shopping.repositories.InsuranceRepository
import hu.meldalio.shopping.repositories.UserRepository
import hu.meldalio.shopping.retrofit.ApiResult

class InsuranceViewModel : ViewModel() {
    @JvmField
    var insurance: OrderedInsurance? = null

    /**
     * A successful user-info call yields true when the user data is null or nothing is cached. A
     * failed call goes through mapSuccess { false } and does not compute a value.
     */
    fun isInsuranceUnavailable() = liveData {
        UserRepository.getUserInfo(true)
            .let { result ->
                emit(
                    if (result is ApiResult.Success) {
                        result.mapSuccess {
                            result.data == null || insurance == null
                        }
                    } else {
                        result.mapSuccess { false }
                    }
                )
            }
    }

    fun getWalletData(coverageId: String?) = liveData {
        // A null coverageId ends the builder with no emission, so observers receive nothing at
        // all.
        if (coverageId == null) {
            return@liveData
        }
        InsuranceRepository.getWalletData(coverageId)
            .let { result ->
                emit(result)
            }
    }

    fun getInsurance() = liveData {
        InsuranceRepository.getOrderedInsurances()
            .mapSuccess { OrderedInsuranceMapper(this@InsuranceViewModel, 0).invoke(it) as OrderedInsurance? }
            .let { result ->
                emit(
                    if (result is ApiResult.Success && result.data != null) {
                        result.mapSuccess { InsuranceOrdered(result.data) }
                    } else if (result is ApiResult.ServerError && result.status != 404) {
                        result
                    } else {
                        // No ordered insurance (empty result or 404); without the network the known one stays
                        if (result is ApiResult.NetworkError) result else { insurance = null; ApiResult.Success(EmptyResult) }
                    }
                )
            }
    }

    fun cancelInsurance(reason: String) = liveData {
        insurance?.let { ordered ->
            val ticketExpired = ordered.contractPeriodExpired
            // When there is no coverageId, the let block ends and nothing is emitted.
            val coverageId = ordered.coverageId ?: return@let
            InsuranceRepository.cancelInsurance(coverageId, reason)
                .let { result ->
                    emit(
                        result.mapSuccess {
                            // An expired contract drops the cache. Otherwise the cache keeps the
                            // cancelled insurance. The emitted value tells observers whether it
                            // expired.
                            OrderedInsurance.from(it).also { cancelled -> insurance = if (ticketExpired) null else cancelled }
                        }
                    )
                }
        }
    }

    fun restoreInsurance(reason: String) = liveData {
        // Like cancelInsurance, this emits nothing when no insurance is cached or the cached one
        // lacks a coverageId.
        insurance?.let {
            val coverageId = it.coverageId ?: return@let
            InsuranceRepository.restoreInsurance(coverageId, reason)
                .let { result ->
                    emit(
                        result.mapSuccess { OrderedInsuranceMapper(this@InsuranceViewModel, 1).invoke(it) as OrderedInsurance }
                    )
                }
        }
    }

    /** The ordered insurance kept in the preferences, null when none or none readable is kept. */
    fun readStoredInsurance(): OrderedInsuranceResponse? = AppPrefs.getString("ordered-insurance")
        ?.let { runCatching { Gson().fromJson(it, OrderedInsuranceResponse::class.java) }.getOrNull() }
}
