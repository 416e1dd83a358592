/*
 * Wraps the parking API calls and keeps their results in AppPrefs. Each network call runs on
 * Dispatchers.IO through ApiManager.makeRequestSync, and the success handlers then write to
 * preferences. Starting a parking session stores its transaction under "parking-transaction", and
 * stopping it clears that entry. Parking info is cached together with its save time and reused
 * until 3:00 the next day. Zone data arrives as a Base64 zip inside the parking info and is
 * unpacked into the info's zones before caching, while a fixed Budapest district list and paged
 * transaction history round out the object.
 */
package hu.meldalio.shopping.repositories

import android.util.Base64
import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import hu.meldalio.shopping.models.District
import hu.meldalio.shopping.models.LatLong
import hu.meldalio.shopping.models.ParkingInfo
import hu.meldalio.shopping.models.ParkingRequest
import hu.meldalio.shopping.models.ParkingTransaction
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import session.SessionHolder
import app.support.AppPrefs
import app.countries.ZoneListTypeReference
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.zip.ZipInputStream

object ParkingRepository {
    /**
     * Ends or cancels the session given by zone code and UUID; only a Success result clears the
     * stored transaction, so a failed call leaves it in place.
     */
    suspend fun stopOrCancelParking(zoneCode: String, parkingSessionUuid: String): ApiResult<ParkingTransaction> {
        return withContext(Dispatchers.IO) {
            ApiManager.makeRequestSync(
                ApiManager.api.stopOrCancelParking(
                    zoneCode,
                    parkingSessionUuid
                )
            )
        }.also { response ->
            if (response is ApiResult.Success) {
                // Writes the JSON text for null under the key, replacing any stored transaction
                // rather than removing the key.
                AppPrefs.putString("parking-transaction", Gson().toJson(null as Any?))
            }
        }
    }

    suspend fun startParkingOrPurchaseParkingTicket(request: ParkingRequest): ApiResult<ParkingTransaction> {
        // The same time value feeds both the signature and the formatted time sent with the
        // request, so both derive from one moment.
        val time = d_2.k(Date())
        val formattedTime = d_2.r(time)
        val mp = request.mp
        // Replaces mp on the caller's own request object with its signature, which is then sent in
        // the request body; a null mp stays null.
        request.mp = if (mp != null) MainRepository.createSignature(mp, time) else null

        return withContext(Dispatchers.IO) {
            ApiManager.makeRequestSync(
                ApiManager.api
                    .startParkingOrPurchaseParkingTicket(
                        SessionHolder.getToken(),
                        formattedTime,
                        request
                    )
            )
        }.also { response ->
            if (response is ApiResult.Success) {
                // Copies the request vehicle's bluetooth device onto the returned transaction
                // before it is stored; the assignment happens only when the response has parking
                // details and a vehicle, and it writes null if the request had none.
                response.data.parkingDetails?.vehicle?.bluetoothDevice = request.vehicle?.bluetoothDevice
                // The success flag and the transaction are written only for a Success result; any
                // other result changes neither.
                AppPrefs.putBoolean("transactionSucceeded", true)
                AppPrefs.putString("parking-transaction", Gson().toJson(response.data))
            }
        }
    }

    val districts = listOf(
        District(
            "Budapest I. kerület", LatLong(47.496064,19.0307883)
        ),
        District(
            "Budapest II. kerület", LatLong(47.5138750,19.0270293)
        ),
        District(
            "Budapest III. kerület", LatLong(47.5397190,19.0382643)
        ),
        District(
            "Budapest IV. kerület", LatLong(47.5624460,19.0826143)
        ),
        District(
            "Budapest V. kerület", LatLong(47.4989540,19.0514743)
        ),
        District(
            "Budapest VI. kerület", LatLong(47.5056880,19.0618443)
        ),
        District(
            "Budapest VII. kerület", LatLong(47.5004570,19.0659573)
        ),
        District(
            "Budapest VIII. kerület", LatLong(47.4900160,19.0733083)
        ),
        District(
            "Budapest IX. kerület", LatLong(47.4749020,19.0796523)
        ),
        District(
            "Budapest X. kerület", LatLong(47.4724350,19.1159453)
        ),
        District(
            "Budapest XI. kerület", LatLong(47.4776920,19.0452353)
        ),
        District(
            "Budapest XII. kerület", LatLong(47.4952690,19.0173483)
        ),
        District(
            "Budapest XIII. kerület", LatLong(47.5321110,19.0668563)
        ),
        District(
            "Budapest XIV. kerület", LatLong(47.5145730,19.0943063)
        ),
        District(
            "Budapest XV. kerület", LatLong(47.5548680,19.1260763)
        ),
        District(
            "Budapest XVI. kerület", LatLong(47.512174,19.1801923)
        ),
        District(
            "Budapest XVII. kerület", LatLong(47.4795000,19.2544503)
        ),
        District(
            "Budapest XVIII. kerület", LatLong(47.4404300,19.1828823)
        ),
        District(
            "Budapest XIX. kerület", LatLong(47.4554190,19.1348613)
        ),
        District(
            "Budapest XX. kerület", LatLong(47.4365490,19.1111043)
        ),
        District(
            "Budapest XXI. kerület", LatLong(47.4282342,19.0611957)
        ),
        District(
            "Budapest XXII. kerület", LatLong(47.4275310,19.0367823)
        ),
        District(
            "Budapest XXIII. kerület", LatLong(47.3993960,19.1131173)
        )
    )
    /**
     * Returns the cached parking info while it is still valid, otherwise fetches it, unpacks its
     * zones and caches the result with the current time.
     */
    suspend fun getParkingInfo(): ApiResult<ParkingInfo> {
        var parkingInfoSaveTime = AppPrefs.getString("parking-info-save-time")
        var isParkingInfoValid = false

        // The cached info is reused until 3:00 on the day after it was saved
        if (parkingInfoSaveTime != null)
            // The deadline is 3:00 on the day after saving: info saved at 22:15 expires under five
            // hours later, while info saved at 01:30 lasts past 25 hours. The deadline must be
            // strictly later than now.
            isParkingInfoValid =
                LocalDateTime.parse(parkingInfoSaveTime).plusDays(1).withHourOfDay(3).withMinuteOfHour(0)
                    .compareTo(LocalDateTime()) > 0

        var parkingInfo: ParkingInfo? = null

        if (isParkingInfoValid) {
            // Unreadable cached JSON is treated as a miss, so the code falls through to the
            // network request instead of failing.
            try {
                var parkingInfoString = AppPrefs.getString("parking-info")

                if (parkingInfoString != null)
                    parkingInfo =
                        Gson().fromJson<ParkingInfo>(parkingInfoString, ParkingInfo::class.java)
            } catch (exc: JsonSyntaxException) {
                exc.printStackTrace()
                parkingInfo = null
            }
        }
        if (parkingInfo != null) return ApiResult.Success(parkingInfo)

        // The also block runs on the caller's dispatcher, not on IO; non-Success results are
        // returned unchanged and nothing is cached for them.
        return withContext(Dispatchers.IO) {
            ApiManager.makeRequestSync(ApiManager.api.getParkingInfo())
        }.also { response ->
            if (response !is ApiResult.Success) return@also
            val info = response.data
            var fileData = info.zoneInfo
            // zoneInfo holds a Base64-encoded zip archive.
            var bytes = Base64.decode(fileData, Base64.DEFAULT)

            var inputStream = ByteArrayInputStream(bytes)
            var zipInputStream = ZipInputStream(inputStream)
            var result: String? = null

            zipInputStream.use { stream ->
                var entry = zipInputStream.nextEntry
                // Skips entries until one is named exactly zones.json; if none matches, entry ends
                // as null and nothing is read.
                while (entry != null && entry.getName() != "zones.json") {
                    entry = zipInputStream.getNextEntry()
                }

                if (entry != null) {
                    val content = ByteArrayOutputStream()
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (true) {
                        // ZipInputStream.read returns only the current entry's data and gives -1
                        // at that entry's end, so the loop stops there.
                        bytesRead = stream.read(buffer, 0, buffer.size)
                        if (bytesRead < 0) break
                        content.write(buffer, 0, bytesRead)
                    }
                    // toString decodes the collected bytes with the platform default charset.
                    result = content.toString()
                }
            }

            // Without a zones.json entry, result stays null and Gson returns null for it, so zones
            // becomes null, yet the info is still cached.
            info.zones = Gson().fromJson(result, ZoneListTypeReference().type)
            AppPrefs.putString("parking-info", Gson().toJson(info))
            // Stored in LocalDateTime's ISO text form, which LocalDateTime.parse reads back in the
            // validity check above.
            AppPrefs.putString("parking-info-save-time", LocalDateTime().toString())
        }
    }

    /**
     * Not suspending and with no dispatcher switch, so the request runs on whatever thread calls
     * it. The page helper below maps page 2 with count 20 to limit 20 and offset 40, so its pages
     * count from zero.
     */
    fun fetchParkingTransactions(userId: String, limit: Int = 20, offset: Int = 0, age: String? = null) =
        ApiManager.makeRequestSync(
            ApiManager.api.getParkingTransactions(
                userId,
                limit,
                offset,
                age
            )
        )

    /** The page-th page of count transactions, as the view model asks for them. */
    fun fetchParkingTransactionsPage(id: String, page: Int, count: Int) =
        fetchParkingTransactions(id, count, page * count)
}
