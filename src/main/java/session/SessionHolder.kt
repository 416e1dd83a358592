package session

import app.support.AppPrefs

/**
 * The signed-in user as the API addresses it: the stored user id fills the {userId} segment of
 * the paths. Callers name it as an auth header, a token or a session token; all are the same id.
 * Without a stored id the segment is empty.
 */
object SessionHolder {
    @JvmStatic
    fun getAuthHeader(): String = AppPrefs.getString("userId").orEmpty()

    @JvmStatic
    fun getToken(): String = getAuthHeader()

    @JvmStatic
    fun getSessionToken(): String = getAuthHeader()

    @JvmStatic
    fun sessionId(): String = getAuthHeader()
}
