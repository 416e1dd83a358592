package hu.meldalio.shopping.models

import android.net.Uri

enum class TicketsDeepLink(private val path: String) {
    NEW_TICKET("/new"),
    VALIDATION("/validation/(.+)"),
    SUBWAY_BOARDING("/subway/(.+)"),
    SHOW_TICKET("/show/(.+)");

    // Puts the parameter in place of the literal "(.+)" group of the path
    private fun getPathWithParam(param: String?) =
        param?.let { path.replace("(.+)", param) } ?: path

    /**
     * Rebuilt on each access; the pattern is unanchored, so use matches for whole paths.
     */
    val pathRegex
        get() = path.toRegex()

    fun getUri(param: String? = null): Uri =
        Uri.parse("deeplink://tickets${getPathWithParam(param)}")
}
