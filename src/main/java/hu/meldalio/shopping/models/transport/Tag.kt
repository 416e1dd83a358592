package hu.meldalio.shopping.models.transport

import java.io.Serializable

/**
 * A label products are grouped by into ticket categories. Two tags are equal only when both the
 * id and the name match.
 */
data class Tag(
    val tagId: String?,
    val name: String
) : Serializable
