/*
 * Requests version info through the authorized repository client and emits the result unchanged,
 * without looking up a user id.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.repositories.MainRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun getVersionInfo(emitter: LiveDataScope<ApiResult<*>>) {
    val apiResult = MainRepository.authorized.getVersionInfo2()
    emitter.emit(apiResult)
}
