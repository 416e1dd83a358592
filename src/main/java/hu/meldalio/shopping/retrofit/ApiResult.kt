package hu.meldalio.shopping.retrofit

import okhttp3.Headers
import java.io.Serializable

/**
 * Wrapper class for the result of an API call.
 */
sealed class ApiResult<out T> : Serializable {
    data class Success<T>(val data: T, val headers: Headers? = null) : ApiResult<T>()

    data class ServerError(
        val title: String?,
        val status: Int?,
        val detail: String?,
        val code: Int?
    ) : ApiResult<Nothing>()

    data class NetworkError(val error: Throwable? = null) : ApiResult<Nothing>()

    fun <V> mapSuccess(mapper: (T) -> V): ApiResult<V> = when (this) {
        is Success -> Success(mapper(data), headers)
        is ServerError -> ServerError(title, status, detail, code)
        is NetworkError -> NetworkError(error)
    }

    fun onSuccess(action: (ApiResult<T>) -> Unit): ApiResult<T> {
        if (this is Success) {
            action(this)
        }
        return this
    }
}
