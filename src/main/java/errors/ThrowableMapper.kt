package errors

import hu.meldalio.shopping.retrofit.ApiResult

/**
 * Turns whatever a request threw (a failed connection, an IOException while reading, a null body
 * failing its cast) into the ApiResult callers see, as ApiManager.makeRequestSync does: a
 * NetworkError carrying the cause, or the thrown throwable when no cause is given.
 */
object ThrowableMapper {
    @JvmStatic
    fun map(throwable: Throwable, cause: Throwable?): ApiResult<Nothing> =
        ApiResult.NetworkError(cause ?: throwable)
}
