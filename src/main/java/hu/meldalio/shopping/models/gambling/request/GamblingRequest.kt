/*
 * Carries one gambling order: the game type, the price as a Long, the bet content as text, the
 * favourites and an optional SMS binding id.
 */
package hu.meldalio.shopping.models.gambling.request

import hu.meldalio.shopping.models.gambling.GamblingGames

data class GamblingRequest(
    val gamblingType: GamblingGames,
    val price: Long,
    val betcontent: String,
    val favourites: List<String>,
    val smsBindId: String?
)
