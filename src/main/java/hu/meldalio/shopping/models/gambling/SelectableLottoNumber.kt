/*
 * Pairs a lotto number with whether it is selected, unselected by default.
 */
package hu.meldalio.shopping.models.gambling

data class SelectableLottoNumber(
    var number: Int,
    var selected: Boolean = false
)
