/*
 * Wraps the gambling backend calls in suspend functions that return ApiResult values, and keeps
 * in-memory caches for the general gambling info and the current Toto info. addNewBet reads the
 * gambling info through loadGamblingInfo to price a ticket, picks the tickets to save as
 * favourites, serializes the request to JSON and posts it under the user id.
 * getGamblingInfoAndBets runs the info load and the bet fetch at the same time and joins them into
 * one Triple. Both caches are written only with successful results, so a failed load is tried
 * again on the next call.
 */
package hu.meldalio.shopping.repositories

import hu.meldalio.shopping.models.gambling.GamblingGames
import hu.meldalio.shopping.models.gambling.GamblingInfo
import hu.meldalio.shopping.models.gambling.GamblingInfoItem
import hu.meldalio.shopping.models.gambling.LottoInfo
import hu.meldalio.shopping.models.gambling.ShowGameInfo
import hu.meldalio.shopping.models.gambling.request.FavouritesRequest
import hu.meldalio.shopping.models.gambling.request.GameRequest
import hu.meldalio.shopping.models.gambling.request.GamblingRequest
import hu.meldalio.shopping.models.gambling.request.Lotto6Request
import hu.meldalio.shopping.models.gambling.request.NapiMazliRequest
import hu.meldalio.shopping.models.gambling.request.NumbersRequest
import hu.meldalio.shopping.models.gambling.request.TotoRequest
import hu.meldalio.shopping.models.gambling.request.TwoNumbersRequest
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.retrofit.call
import session.getUserId
import app.support.AppPrefs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object GamblingRepository {
    /**
     * Holds the mapped result of loadGamblingInfo and is written only after a success. It is
     * returned on every call unless fromWeb is true.
     */
    private var cachedGamblingInfo: ApiResult<*>? = null
    /**
     * Nothing here resets this field, so after the first success getCurrentTotoInfo returns it
     * without a network call for the rest of the object's life.
     */
    private var cachedTotoInfo: ApiResult.Success<*>? = null

    suspend fun addNewBet(game: GamblingGames, request: GameRequest, gameName: String?): ApiResult<*> {
        // calculate price
        val gamblingInfo = loadGamblingInfo(false)
        // Price stays null when the info load failed, when no item matches the game, or when its
        // properties are not LottoInfo. Otherwise calculatePrice combines the game's actual price
        // with the joker price, which is null if the item has no joker.
        var price: Long? = (gamblingInfo as? ApiResult.Success<*>)?.let { apiResult ->
            val gamblingInfoItem = (apiResult.data as List<GamblingInfoItem>?)
                ?.find { it.game == game }
            val gameInfo = gamblingInfoItem
                ?.let { it.properties as? LottoInfo }
                ?: return@let null
            val jokerPrice = gamblingInfoItem?.joker?.actualPrice
            val fullPrice = request.calculatePrice(gameInfo.actualPrice, jokerPrice)
            return@let fullPrice
        }

        // price cannot be calculated
        if (price == null)
            // No bet is sent without a price, and a loaded info that lacks the game's is no success.
            return if (gamblingInfo is ApiResult.Success<*>) ApiResult.NetworkError() else gamblingInfo

        // save current tickets to favourites if needed
        var toFavourites = emptyList<String>()

        if (request is FavouritesRequest) {
            if (request is NumbersRequest) {
                toFavourites = request.tickets
                    .filter { request.saveNumbers.getOrDefault(it.key, false) }
                    .map {
                        if (request is NapiMazliRequest)
                            // For NapiMazli only the first three numbers of a ticket are saved,
                            // joined with commas, so numbers [4, 9, 17, 22] give "4,9,17". subList
                            // throws if a ticket holds fewer than three numbers.
                            it.value.numbers.subList(0, 3).joinToString(",") { number -> number.toString() }
                        else
                            it.value.toString()
                    }
            }

            // This check runs after the NumbersRequest branch, so for a request that is both types
            // this list replaces the one built above.
            if (request is TwoNumbersRequest) {
                toFavourites = request.tickets
                    .filter { request.saveNumbers.getOrDefault(it.key, false) }
                    .map { it.value.toString() }
            }
        }

        // Toto requests are sent in the general format
        val generalRequest = if (request is TotoRequest)
            request.toGeneralRequest()
        else
            request

        var fullPrice = price

        // Only the Lotto6 payload goes through a JSON tree so that the "fiveWeeks" key can be
        // removed. If that conversion throws, the whole request, including fiveWeeks, is
        // serialized instead.
        val data = if (generalRequest is Lotto6Request) {
            try {
                // the Lotto6 payload is sent without the "fiveWeeks" field
                val json = ApiManager.gson.toJsonTree(generalRequest).asJsonObject
                json.remove("fiveWeeks")
                ApiManager.gson.toJson(json)
            }
            catch (e: Exception) {
                ApiManager.gson.toJson(generalRequest)
            }
        }
        else ApiManager.gson.toJson(generalRequest)

        val betData = GamblingRequest(game, fullPrice, data, toFavourites, gameName)
        // The user id comes from AppPrefs under "userId", and the `!!` throws if it is missing.
        // The other calls use getUserId instead.
        val addNewBetCall = ApiManager.api.addNewBet(AppPrefs.getString("userId")!!, betData)

        return addNewBetCall.call()
    }

    suspend fun deleteFavouriteNumbers(id: Long): ApiResult<*> {
        return ApiManager.api.deleteFavouriteNumbers(getUserId(), id).call()
    }

    suspend fun getBets(games: GamblingGames): ApiResult<*> {
        return ApiManager.api.getBets(getUserId(), games).call()
    }

    suspend fun getCurrentTotoInfo(): ApiResult<*> {
        cachedTotoInfo?.let { return it }
        val result = ApiManager.api.getCurrentTotoInfo().call()

        (result as? ApiResult.Success<*>)?.let {
            cachedTotoInfo = it
        }

        return result
    }

    suspend fun getFavouriteNumbers(games: GamblingGames): ApiResult<*> {
        return ApiManager.api.getFavouriteNumbers(
            getUserId(),
            games
        ).call()
    }

    suspend fun getGamblingInfo(): ApiResult<*> = ShowGameRepository.getGamblingInfo()

    suspend fun getGamblingInfoAndBets(games: GamblingGames, fromWeb: Boolean): ApiResult<*> {
        // Both requests start at once in GlobalScope. Awaiting the info first means an info
        // failure is returned ahead of any bet failure.
        val gamblingInfoCall = GlobalScope.async { loadGamblingInfo(fromWeb) }
        val betsCall = GlobalScope.async { getBets(games) }

        val gamblingInfo = gamblingInfoCall.await()
        val gamblingBets = betsCall.await()

        if (gamblingInfo !is ApiResult.Success<*>)
            return gamblingInfo.mapSuccess {  }

        if (gamblingBets !is ApiResult.Success<*>)
            return gamblingBets.mapSuccess {  }

        // On success the data becomes Triple(mapped info, games, bets data), the shape the caller
        // must unpack.
        return gamblingInfo.mapSuccess { info ->
            Triple(info, games, gamblingBets.data)
        }
    }

    suspend fun getGameInfo(games: GamblingGames, gameId: Int?): ApiResult<*> {
        return ApiManager.api.run {
            // Each game value maps to its own info endpoint, and gameId is passed on as given,
            // even when it is null.
            when (games) {
                GamblingGames.LOTTO5 -> getLotto5Info(gameId).call()
                GamblingGames.LOTTO6 -> getLotto6Info(gameId).call()
                GamblingGames.LOTTO7 -> getLotto7Info(gameId).call()
                GamblingGames.EUROJACKPOT -> getEurojackpotInfo(gameId).call()
                GamblingGames.PUTTO -> getPuttoInfo(gameId).call()
                GamblingGames.TOTO -> getTotoInfo(gameId).call()
                GamblingGames.KENO -> getKenoInfo(gameId).call()
                GamblingGames.JOKER -> getJokerInfo(gameId).call()
                GamblingGames.NAPIMAZLI -> getNapiMazliInfo(gameId).call()
            }
        }
    }

    suspend fun loadGamblingInfo(fromWeb: Boolean): ApiResult<*> {
        // With fromWeb false a cached result is returned as it is. With fromWeb true the info is
        // always fetched again and the cache is replaced.
        if (!fromWeb)
            cachedGamblingInfo?.let { return it }

        val result = getGamblingInfo()

        if (result !is ApiResult.Success<*>)
            return result.mapSuccess {  }

        val mapped = result.mapSuccess { gamblingInfo ->
            getEnabledGamblingInfoAndJokerWinnings(gamblingInfo as GamblingInfo)
        }

        // The mapped form is what gets cached, so a cached read returns the same shape as a fresh
        // load.
        cachedGamblingInfo = mapped

        return mapped
    }

    /**
     * No caching happens here; fromWeb is passed straight to ShowGameRepository.
     */
    suspend fun getShowGameInfo(fromWeb: Boolean): ShowGameInfo? = ShowGameRepository.getShowGameInfo(fromWeb)
}
