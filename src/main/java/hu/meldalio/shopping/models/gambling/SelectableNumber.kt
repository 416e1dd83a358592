/*
 * A text number with selected and isActionBtn flags; description defaults to number.
 */
package hu.meldalio.shopping.models.gambling

data class SelectableNumber(
    var number: String,
    var selected: Boolean = false,
    var isActionBtn: Boolean = false,
    val description: String = number
)
