/*
 * Groups a game with its draw data; only bets is mutable, defaulting to null.
 */
package hu.meldalio.shopping.models.gambling

data class GamblingInfoItem(
    val game: GamblingGames,
    val properties: GamblingGame,
    var bets: List<Bet>? = null,
    val joker: Joker? = null,
    val showGame: Boolean? = false
)
