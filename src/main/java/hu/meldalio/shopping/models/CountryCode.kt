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
 {
    /**
     * The form CountryCodes calls for an entry without a display code: bit 4 of mask leaves
     * displayCode at its default.
     */
    constructor(code: String, nameRes: Int, displayCode: String?, mask: Int, marker: Any?) :
        this(code, nameRes, if (mask and 4 != 0) null else displayCode)
}
