/*
 * Calls refreshToken2 with a null argument and emits its result; the emitter's type also allows a
 * null value.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.repositories.LoginRepository
import hu.meldalio.shopping.retrofit.ApiResult

suspend fun refreshToken(emitter: LiveDataScope<ApiResult<*>?>) {
    val apiResult = LoginRepository.refreshToken2(null)
    emitter.emit(apiResult)
}
