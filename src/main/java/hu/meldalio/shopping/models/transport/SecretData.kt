/*
 * Holds an image string with its validity dates and animation type.
 */
package hu.meldalio.shopping.models.transport

import java.util.Date

data class SecretData(
        val image: String,
        val validFrom: Date,
        val validTo: Date,
        val animationType: String
)
