package hu.meldalio.shopping.models

/**
 * A loaded value as the pages observe it: loading, the data, or an error with the server's
 * message. data is null but for a success.
 */
sealed class DataResult<out T>(val data: T?) {
    object Loading : DataResult<Nothing>(null)
    class Success<T>(data: T) : DataResult<T>(data)
    class Error(val message: String?) : DataResult<Nothing>(null)
}
