/*
 * Links a facade element to a target element and carries an optional URL and private
 * Base64-encoded view data. Each read of viewData decodes that data and parses it as JSON, so
 * nothing is cached.
 */
package hu.meldalio.shopping.models.transport

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.Base64

data class FacadeElement(
    val facadeElementId: String,
    val facadeElementType: FacadeElementType,
    val targetElementId: String,
    val targetElementType: TargetElementType,
    val url: String?,
    private val uiViewData: String?
) {

    private fun getUiViewDataDecoded(): String? {
        return uiViewData?.let {
            val arr = Base64.getDecoder().decode(it)
            String(arr)
        }
    }

    val viewData: FacadeElementViewData?
        get() {
            try {
                val viewDataString = getUiViewDataDecoded()

                // Gson matches JSON keys to field names, and keys missing from the JSON leave the
                // nullable fields null.
                return viewDataString?.let { json ->
                    Gson().fromJson(json, FacadeElementViewData::class.java)
                }
            } catch (e: JsonSyntaxException) {
                // JSON that fails to parse is printed and falls through to the null return.
                e.printStackTrace()
            }

            return null
        }
}
