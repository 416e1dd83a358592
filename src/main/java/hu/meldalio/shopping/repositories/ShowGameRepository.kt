/*
 * Fetches the gambling info and keeps two parts of it in AppPrefs: the sendSMSHash flag and the
 * show-game flags. getShowGameInfo returns the stored flags unless a refresh is asked for or none
 * are stored. Only in those cases does it call the server through getGamblingInfo.
 */
package hu.meldalio.shopping.repositories

import hu.meldalio.shopping.models.gambling.GamblingInfo
import hu.meldalio.shopping.models.gambling.ShowGameInfo
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult
import hu.meldalio.shopping.retrofit.call
import app.support.AppPrefs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The gambling info call and the show-game flags it carries, which the dashboard reads before it
 * opens a game (GamblingRepository delegates both here).
 */
object ShowGameRepository {
    suspend fun getGamblingInfo(): ApiResult<*> {
        // The request runs in GlobalScope and is awaited at once, so the caller still suspends
        // until it ends.
        val gamblingInfoCall = GlobalScope.async {
            ApiManager.api.getGamblingInfo().call()
        }
        val result = gamblingInfoCall.await()

        (result as? ApiResult.Success)?.let { successResponse ->
            (successResponse.data!! as GamblingInfo).let { gamblingInfo ->
                AppPrefs.putBoolean("sendSMSHash", gamblingInfo.sendSMSHash)
            }
        }

        return result
    }

    suspend fun getShowGameInfo(refresh: Boolean): ShowGameInfo? {
        val showGameInfo: ShowGameInfo? = AppPrefs.getShowGameInfo()

        // Stored flags win unless refresh is true: refresh=false with stored flags makes no
        // network call.
        if (showGameInfo != null && !refresh)
            return showGameInfo

        val gamblingInfoResult = getGamblingInfo()

        // A failed call gives null, even when older flags are stored.
        if (gamblingInfoResult !is ApiResult.Success)
            return null

        val showGame = (gamblingInfoResult.data as GamblingInfo).showGame
        // The flags are saved as JSON under showGameInfo before they are returned.
        AppPrefs.putString("showGameInfo", AppPrefs.gson.toJson(showGame))
        return showGame
    }
}
