package hu.meldalio.shopping.models

/**
 * Pairs a menu title with an optional Int icon, which may be null.
 */
data class CardMenuItem(
    val title: String,
    val icon: Int?
)
