/*
 * Fetches one page of eight parking transactions for the stored user, sets hasMore from the
 * count-reached header (false if missing) on success, and emits the result; with no stored userId
 * nothing is emitted.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope

import hu.meldalio.shopping.repositories.ParkingRepository
import hu.meldalio.shopping.retrofit.ApiResult

import app.support.AppPrefs

internal suspend fun ParkingViewModel.getParkingTransactions1(
    scope: LiveDataScope<ApiResult<*>>, page: Int,
) {
    val userId = AppPrefs.getString("userId") ?: return
    val result = ParkingRepository.fetchParkingTransactionsPage(userId, page, 8)
    if (result is ApiResult.Success) {
        hasMore = result.headers?.get("count-reached")?.toBoolean() ?: false
    }
    scope.emit(result)
}
