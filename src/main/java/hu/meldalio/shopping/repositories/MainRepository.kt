/*
 * Wraps each remote API call in a suspending method that moves to Dispatchers.IO and returns the
 * ApiResult produced by apiCall. Some methods read the session id from SessionHolder before
 * switching dispatchers, and others take an access token from the caller. A few also touch
 * AppPrefs: the rating call sets a flag first, a successful vignette purchase sets another, and
 * the underground call reads saved favourite stations. The class holds no state, so the six shared
 * instances in the companion behave alike.
 */
package hu.meldalio.shopping.repositories

import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.r1_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hu.meldalio.shopping.models.AppSettings
import hu.meldalio.shopping.models.Balances
import hu.meldalio.shopping.models.DashboardResponse
import hu.meldalio.shopping.models.HighwayInfo
import hu.meldalio.shopping.models.PurchaseRequestData
import hu.meldalio.shopping.models.RatingRequest
import hu.meldalio.shopping.models.Vehicle
import hu.meldalio.shopping.models.VersionInfo
import hu.meldalio.shopping.models.transport.TransportLine
import hu.meldalio.shopping.models.transport.TransportStationDetails
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.retrofit.apiCall
import session.SessionHolder
import app.support.AppPrefs
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainRepository {
    suspend fun getVersionInfo2(): ApiResult<VersionInfo> {
        return withContext(Dispatchers.IO) {
            apiCall(ApiManager.api.getVersionInfo())
        }
    }

    suspend fun getHighwayVignetteInfo2(): ApiResult<HighwayInfo> {
        return withContext(Dispatchers.IO) {
            apiCall(ApiManager.api.getHighwayVignetteInfo())
        }
    }

    /**
     * The ratingSent flag is written before the request runs, so it is true even when the call
     * then fails. The return type is whatever apiCall gives for sendRating.
     */
    suspend fun sendRating2(ratingValue: Int, ratingMessage: String?) = withContext(Dispatchers.IO) {
        val request = RatingRequest(ratingValue, ratingMessage)

        AppPrefs.putBoolean("ratingSent", true)

        apiCall(ApiManager.api.sendRating(SessionHolder.sessionId(), request))
    }

    suspend fun getTransportLines2(): ApiResult<List<TransportLine>> {
        // The session id is read on the caller's context and captured before the switch to IO.
        val sessionId = SessionHolder.sessionId()

        return withContext(Dispatchers.IO) {
            apiCall(ApiManager.api.getTransportLines(sessionId))
        }
    }

    suspend fun getTransportStations2(lineId: String): ApiResult<List<TransportStationDetails>> {
        val sessionId = SessionHolder.sessionId()

        return withContext(Dispatchers.IO) {
            apiCall(ApiManager.api.getTransportStations(sessionId, lineId))
        }
    }

    suspend fun getUndergroundLines2(): ApiResult<UndergroundLineMapWrapper> {
        // A parameterized type is built because generic erasure would otherwise leave Gson unable
        // to produce a Set of String.
        val setType = TypeToken.getParameterized(Set::class.java, String::class.java).type

        // A missing preference gives an empty set. Favourites are read once, before the request,
        // so later changes do not reach this result.
        val favouriteStations = AppPrefs.getString("favourite-stations")
            ?.let { Gson().fromJson<Set<String>>(it, setType) } ?: emptySet()

        val sessionId = SessionHolder.sessionId()

        return withContext(Dispatchers.IO) {
            // The fetched lines are paired with the favourites set through mapSuccess.
            apiCall(ApiManager.api.getUndergroundLines(sessionId)).mapSuccess {
                UndergroundLineMapWrapper(it, favouriteStations)
            }
        }
    }

    /**
     * The instances are separate objects, but none carries state of its own.
     */
    companion object {
        // Uppercased hash of "time;pin;userId", or null when hashing yields nothing
        @JvmStatic
        fun createSignature(pin: String, budapestTime: ZonedDateTime): String? {
            val timeInNanos = d_2.n(budapestTime).toString()
            // If no userId is stored, the template writes the text "null" in its place.
            val userId = AppPrefs.getString("userId")

            // Locale.ROOT keeps uppercasing independent of the device language. A null from the
            // hash call passes straight through as the result.
            return r1_2.h("${timeInNanos};${pin};${userId}")?.uppercase(Locale.ROOT)
        }

        @JvmField
        val unauthorized = MainRepository()
        @JvmField
        val authorized = MainRepository()
        @JvmField
        val authorizedVignette = MainRepository()
        @JvmField
        val authorizedTransport = MainRepository()
        @JvmField
        val authorizedUnderground = MainRepository()
        @JvmField
        val secondary = MainRepository()
    }

    /**
     * From here on, methods take an access token from the caller instead of reading the session
     * id.
     */
    suspend fun getBalance2(accessToken: String): ApiResult<Balances> = withContext(Dispatchers.IO) {
        apiCall(ApiManager.api.getBalance(accessToken))
    }

    suspend fun getDashboard2(accessToken: String): ApiResult<DashboardResponse> = withContext(Dispatchers.IO) {
        apiCall(ApiManager.api.getDashboard(accessToken))
    }

    suspend fun addSettings2(accessToken: String, appSettings: AppSettings) = withContext(Dispatchers.IO) {
        apiCall(ApiManager.api.addSettings(accessToken, appSettings))
    }

    suspend fun purchaseVignette2(accessToken: String, purchaseRequestData: PurchaseRequestData) =
        withContext(Dispatchers.IO) {
            // budapestNow is derived from now, so the value sent with the request and the one used
            // to sign mp come from one clock reading. mp is replaced in the caller's own object,
            // which then holds the signed value.
            val now = d_2.k(Date())
            val budapestNow = d_2.r(now)

            // the mp value, when present, is replaced by its signature
            purchaseRequestData.mp = purchaseRequestData.mp?.let { mp ->
                createSignature(mp, now)
            }

            val result = apiCall(ApiManager.api.purchaseVignette(accessToken, budapestNow, purchaseRequestData))

            // The flag is set only on success and is not cleared anywhere here.
            if (result is ApiResult.Success) {
                AppPrefs.putBoolean("transactionSucceeded", true)
            }

            result
        }

    suspend fun getSettings2(accessToken: String): ApiResult<AppSettings> = withContext(Dispatchers.IO) {
        apiCall(ApiManager.api.getSettings(accessToken))
    }

    suspend fun deleteVehicle2(accessToken: String, basePlate: String) = withContext(Dispatchers.IO) {
        apiCall(ApiManager.api.deleteVehicle(accessToken, basePlate))
    }

    /**
     * basePlate picks the stored vehicle, and vehicle carries its new data.
     */
    suspend fun modifyVehicle2(accessToken: String, basePlate: String, vehicle: Vehicle): ApiResult<Vehicle> {
        return withContext(Dispatchers.IO) {
            apiCall(ApiManager.api.modifyVehicle(accessToken, basePlate, vehicle))
        }
    }

    suspend fun saveVehicle2(accessToken: String, vehicle: Vehicle): ApiResult<Vehicle> {
        return withContext(Dispatchers.IO) {
            apiCall(ApiManager.api.saveVehicle(accessToken, vehicle))
        }
    }

    suspend fun getVehicleList(accessToken: String): ApiResult<List<Vehicle>> {
        return withContext(Dispatchers.IO) {
            // Null entries in the returned list are dropped, so [A, null, B] becomes [A, B].
            apiCall(ApiManager.api.queryVehicles(accessToken)).mapSuccess { it.filterNotNull() }
        }
    }
}
