/*
 * Fetches the user's info with the session token and keeps the latest successful result in memory,
 * returning it for calls that do not ask for fresh data.
 */
package hu.meldalio.shopping.repositories

import hu.meldalio.shopping.models.user.api.UserInfoResponse
import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.SessionHolder

object UserRepository {
    var cachedUserInfo: ApiResult.Success<UserInfoResponse>? = null

    suspend fun getUserInfo(fresh: Boolean): ApiResult<UserInfoResponse> {
        if (!fresh)
            // With fresh false and a cache present, returns the cache without a request; while the
            // cache is null, a request is made.
            cachedUserInfo?.apply { return this }

        return withContext(Dispatchers.IO) {
            ApiManager.makeRequestSync(ApiManager.api.getUserInfo(SessionHolder.getToken()))
        }.onSuccess {
            // Casts the result and stores it as the cache used by later non-fresh calls.
            cachedUserInfo = it as ApiResult.Success<UserInfoResponse>
        }
    }

}
