/*
 * Loads a customer's highway vignette transactions and exposes each call as a liveData builder, so
 * the observer gets a single emitted result. getHighwayTickets fetches a page, sorts it by
 * validity dates into three lists kept as properties, and sets loading from the count-reached
 * header. loadExpiredTickets fetches later pages and filters them itself, updating the same
 * loading flag. Every call except getHighwayVignetteInfo reads userId from AppPrefs first.
 */
package hu.meldalio.shopping.viewmodels

import hu.meldalio.shopping.models.HighwayVignetteTransaction
import hu.meldalio.shopping.models.PurchaseRequestData
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult
import app.support.AppPrefs
import androidx.lifecycle.liveData
import androidx.lifecycle.ViewModel
import java.util.Date

class HighwayTicketViewModel : ViewModel() {

    /**
     * Set from the count-reached response header after each successful fetch; false when the
     * header is missing or not "true".
     */
    var loading = false
    var highwayTickets: List<HighwayVignetteTransaction>? = null
        private set
    var previousTickets: List<HighwayVignetteTransaction>? = null
        private set
    var vignetteInfo: List<HighwayVignetteTransaction>? = null
        private set

    /**
     * Emits null without a request when no userId is stored; otherwise it emits the raw ApiResult,
     * after a success has refilled the three list properties.
     */
    fun getHighwayTickets(count: Int, offset: Int) = liveData {
        val userId = AppPrefs.getString("userId")
        if (userId == null) {
            emit(null)
            return@liveData
        }

        val result =
            ApiManager.makeRequestSync(
                    ApiManager.api.getVignetteTransactionsByCustomer(userId, count, offset)
                )
                .apply {
                    // These locals shadow the properties of the same names, which is why the
                    // assignments below need the this@HighwayTicketViewModel qualifier.
                    val activeTickets = mutableListOf<HighwayVignetteTransaction>()
                    val previousTickets = mutableListOf<HighwayVignetteTransaction>()
                    val vignetteInfo = mutableListOf<HighwayVignetteTransaction>()

                    // Split the list by validity period into active, not yet started and expired tickets
                    if (this is ApiResult.Success) {
                        (data as List<HighwayVignetteTransaction>?)?.forEach {
                            // A transaction whose vignette or either date is null goes into none
                            // of the lists. Each branch calls Date() anew.
                            if (it.highwayVignette?.validityStart != null && it.highwayVignette.validityEnd != null) {
                                if (it.highwayVignette.validityStart.after(Date())) {
                                    previousTickets.add(it)
                                } else if (it.highwayVignette.validityEnd.before(Date())) {
                                    vignetteInfo.add(it)
                                } else {
                                    activeTickets.add(it)
                                }
                            }
                        }

                        this@HighwayTicketViewModel.highwayTickets = activeTickets
                        this@HighwayTicketViewModel.previousTickets = previousTickets
                        this@HighwayTicketViewModel.vignetteInfo = vignetteInfo

                        loading = headers?.get("count-reached")?.toBoolean() ?: false
                    }
                }

        emit(result)
    }

    /**
     * A further page of count vignettes from page * count on (ExpiredTicketsFragment's scroll),
     * its expired ones; loading tells, as on the start page, whether the server has more.
     */
    fun loadExpiredTickets(count: Int, page: Int) = liveData {
        // No userId means nothing is emitted. The offset is page * count, so count 10 and page 2
        // ask for items from 20 on.
        val userId = AppPrefs.getString("userId") ?: return@liveData
        val result = ApiManager.makeRequestSync(ApiManager.api.getVignetteTransactionsByCustomer(userId, count, page * count))
        if (result is ApiResult.Success) {
            loading = result.headers?.get("count-reached")?.toBoolean() ?: false
            // Keeps only vignettes whose end date is before now, with the original headers; error
            // results pass through unfiltered.
            emit(ApiResult.Success(result.data.filter { it.highwayVignette?.validityEnd?.before(Date()) == true }, result.headers))
        } else {
            emit(result)
        }
    }

    fun getHighwayVignetteInfo() = liveData {
        emit(MainRepository.authorizedVignette.getHighwayVignetteInfo2())
    }

    fun purchaseVignette(purchaseRequestData: PurchaseRequestData) = liveData {
        val userId = AppPrefs.getString("userId") ?: return@liveData

        emit(MainRepository.authorizedVignette.purchaseVignette2(userId, purchaseRequestData))
    }
}
