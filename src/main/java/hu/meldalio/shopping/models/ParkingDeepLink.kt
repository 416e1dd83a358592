package hu.meldalio.shopping.models

import android.net.Uri
import androidx.core.net.toUri

enum class ParkingDeepLink(private val path: String) {
  FIND_CAR("/find-car"),

  START_PARKING("/start"),

  STOP_PARKING("/stop/(.+)");

  /**
   * Fills the group with param, so STOP_PARKING with "42" gives /stop/42; a null param keeps the
   * raw pattern.
   */
  private fun getPathWithParam(param: String?): String {
    return param?.let { path.replace("(.+)",it) }
        ?: path
  }

  fun getPathRegex(): Regex {
    return path.toRegex()
  }

  fun getUri(param: String? = null): Uri {
    return getPathWithParam(param)
        .let { "deeplink://parking$it" }
        .toUri()
  }
}
