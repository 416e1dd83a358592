/*
 * Holds one placed gambling bet with its price, status, timestamp and partner transaction results.
 * Its details property turns the raw betcontent JSON into the request object for the game type,
 * using the shared Gson instance in ApiManager. It yields null when the game has no mapping or the
 * JSON cannot be parsed.
 */
package hu.meldalio.shopping.models.gambling

import com.google.gson.JsonSyntaxException
import hu.meldalio.shopping.models.gambling.request.EurojackpotRequest
import hu.meldalio.shopping.models.gambling.request.GameRequest
import hu.meldalio.shopping.models.gambling.request.KenoRequest
import hu.meldalio.shopping.models.gambling.request.Lotto5Request
import hu.meldalio.shopping.models.gambling.request.Lotto6Request
import hu.meldalio.shopping.models.gambling.request.Lotto7Request
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest
import hu.meldalio.shopping.models.gambling.request.PuttoRequest
import hu.meldalio.shopping.retrofit.ApiManager
import java.util.Date

data class Bet(val gamblingType: GamblingGames,
               val price: Long,
               val betcontent: String,
               val id: Int, val timestamp: Date,
               val status: BetStatus,
               val smsBindId: String,
               val corsisTrxId: Long,
               val partnerTransactionResultParam1: String,
               val partnerTransactionResultParam2: String,
               val partnerTransactionResultCode: Int
) {


    /**
     * Has no backing field, so the JSON is parsed again on every read. Only JsonSyntaxException is
     * caught, and other errors thrown by Gson propagate. For example, a LOTTO6 bet yields a
     * Lotto6Request.
     */
    val details: GameRequest? get() {
        try {
            // The bet content is parsed into the request type of the game
            val requestClass: Class<out GameRequest>? = when (gamblingType) {
                GamblingGames.LOTTO5 -> Lotto5Request::class.java
                GamblingGames.LOTTO6 -> Lotto6Request::class.java
                GamblingGames.LOTTO7 -> Lotto7Request::class.java
                GamblingGames.EUROJACKPOT -> EurojackpotRequest::class.java
                GamblingGames.PUTTO -> PuttoRequest::class.java
                GamblingGames.KENO -> KenoRequest::class.java
                GamblingGames.NAPIMAZLI -> NapiMazliRequest::class.java
                else -> return null
            }
            // The nullable cast lets a null result from Gson pass through as null.
            return ApiManager.gson.fromJson(betcontent, requestClass) as GameRequest?
        } catch (e: JsonSyntaxException) {
            return null
        }
    }

}
