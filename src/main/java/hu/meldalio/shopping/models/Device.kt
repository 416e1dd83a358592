/*
 * Device whose toString shows name, else address, else an empty string.
 */
package hu.meldalio.shopping.models

data class Device(
    val name: String?,
    val address: String?
) {
    override fun toString(): String {
        return name ?: address ?: ""
    }
}
