/*
 * One validity window of a product, with optional sale dates.
 */
package hu.meldalio.shopping.models.transport

import com.bumptech.glide.d_2
import java.io.Serializable
import java.util.Date

data class ProductPeriod(
    val validityStart:Date,
    val validityEnd:Date,
    val marketable:Boolean,
    val marketableStart:Date?,
    val marketableEnd:Date?
) : Serializable{
    /**
     * Shows only the validity range, with each date passed through d_2.K.
     */
    override fun toString(): String {
        return d_2.K(validityStart) + " - " + d_2.K(validityEnd)
    }
}
