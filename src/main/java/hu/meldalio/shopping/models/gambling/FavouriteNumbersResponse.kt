/*
 * Mutable record pairing a stored id and game type with a number string.
 */
package hu.meldalio.shopping.models.gambling

data class FavouriteNumbersResponse(
    var id: Long,
    var type: GamblingGames,
    var number: String
)
