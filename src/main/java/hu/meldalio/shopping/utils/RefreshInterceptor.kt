package hu.meldalio.shopping.utils

import hu.meldalio.shopping.repositories.LoginRepository
import hu.meldalio.shopping.retrofit.ApiResult
import java.util.UUID

class RefreshInterceptor {

    private suspend fun refreshWithRandomId(): Boolean {
        // A new id on every call, e.g. "W_1B4E28BA-2FA1-11D2-883F-0016D3CCA427".
        val newDeviceId = "W_" + UUID.randomUUID().toString().uppercase()
        val response = LoginRepository.refreshToken2(newDeviceId)
        // Any result other than Success gives false.
        return response is ApiResult.Success
    }

    private suspend fun refreshWithoutId(): Boolean {
        // Same refresh, but with a null device id.
        val response = LoginRepository.refreshToken2(null)
        return response is ApiResult.Success
    }
}
