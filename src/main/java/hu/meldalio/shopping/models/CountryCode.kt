package hu.meldalio.shopping.models

import androidx.annotation.StringRes

/**
 * nameRes must be a string resource id. displayCode is null unless it is given.
 */
data class CountryCode(
    val code: String,
    @param:StringRes val nameRes: Int,
    val displayCode: String? = null
)
