/*
 * Logs the user out through the login repository and emits whatever result it returns into the
 * scope.
 */
package hu.meldalio.shopping.viewmodels

import androidx.lifecycle.LiveDataScope
import hu.meldalio.shopping.repositories.LoginRepository
import hu.meldalio.shopping.retrofit.ApiResult

/**
 * Kijelentkezteti a felhasználót, és kiadja az eredményt.
 */
suspend fun LiveDataScope<ApiResult<*>>.logout() {
    val callResult: ApiResult<*> = LoginRepository.logout()


    emit(callResult)
}
