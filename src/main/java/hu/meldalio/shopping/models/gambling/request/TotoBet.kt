/*
 * Names one Toto bet and holds its chosen outcomes as strings; both fields can be reassigned.
 */
package hu.meldalio.shopping.models.gambling.request

data class TotoBet(
    var name: String,
    var bet: List<String>
)
