/*
 * Builds the gambling-info call from ApiManager.api and executes it on Dispatchers.IO, which keeps
 * the blocking execute off the caller's thread.
 */
package hu.meldalio.shopping.repositories

import hu.meldalio.shopping.retrofit.ApiManager
import hu.meldalio.shopping.retrofit.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend inline fun gamblingInfoCall(): ApiResult<Any?> {
    val gamblingInfo = ApiManager.api.getGamblingInfo()
    return withContext(Dispatchers.IO) { gamblingInfoInlinedCall(gamblingInfo) }
}
