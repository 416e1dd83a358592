/*
 * Country record whose toString returns only name, so displays show it.
 */
package hu.meldalio.shopping.models

data class Country(val code: String, val name: String, val displayCode: String) {
    override fun toString(): String {
        return name
    }
}
