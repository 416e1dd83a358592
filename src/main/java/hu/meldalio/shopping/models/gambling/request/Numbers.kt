/*
 * Wraps a mutable list of picked numbers, which is empty by default.
 */
package hu.meldalio.shopping.models.gambling.request

data class Numbers(
    var numbers: List<Int> = emptyList()
) {
    /**
     * Joins the numbers with commas and no spaces, so [3, 7] prints as 3,7.
     */
    override fun toString(): String = numbers.joinToString(",")
}
