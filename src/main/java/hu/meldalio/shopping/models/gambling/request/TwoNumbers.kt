/*
 * Holds two integer lists; toString renders lists [1,2] and [3] as 1,2,B,3.
 */
package hu.meldalio.shopping.models.gambling.request

data class TwoNumbers (var numbersA: List<Int> = emptyList(), var numbersB: List<Int> = emptyList()){

        override fun toString(): String {
            return (numbersA).joinToString(",") +",B,"+(numbersB).joinToString(",")
        }
}
