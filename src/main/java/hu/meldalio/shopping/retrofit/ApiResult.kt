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
    ) : ApiResult<Nothing>() {
        /** The answer's HTTP status as the screens compare it (null: none listed). */
        val responseStatus: Status?
            get() = Status.entries.firstOrNull { it.code == status }
    }

    /** The HTTP statuses the screens tell apart. */
    enum class Status(val code: Int) {
        PRECONDITION_FAILED(412)
    }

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

    /** Runs the action on a success's data; the result is handed on for ifFailure. */
    fun ifSuccess(action: (T) -> Unit): ApiResult<T> {
        if (this is Success) {
            action(data)
        }
        return this
    }

    /** Runs the action on a server error; the result is handed on. */
    fun ifFailure(action: (ServerError) -> Unit): ApiResult<T> {
        if (this is ServerError) {
            action(this)
        }
        return this
    }
}
